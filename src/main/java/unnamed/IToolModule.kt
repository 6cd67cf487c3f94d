package unnamed

import androidx.fragment.app.Fragment

/** The tool module loaded by name: its splash fragment. */
interface IToolModule {
    fun getPrimaryFragment(): Fragment
}
