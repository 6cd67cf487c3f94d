/*
 * Mutable holder for one tab, with a fixed position and type; the fragment, icons and title are
 * set afterwards.
 */
package unnamed

import androidx.fragment.app.Fragment

class TabEntry(val position: Int, val type: Int) {
    var fragment: Fragment? = null
    var iconNormal: Int = -1
    var iconPressed: Int = -1

    var title: String = ""
}
