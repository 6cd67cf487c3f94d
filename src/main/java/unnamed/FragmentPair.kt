/*
 * Requires implementers to supply both a primary and a secondary Fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

interface FragmentPair {

    fun getPrimaryFragment(): Fragment

    fun getSecondaryFragment(): Fragment
}
