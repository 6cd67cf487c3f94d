package unnamed

import androidx.fragment.app.Fragment

interface FragmentPair {

    /**
     * Both fragments are non-null and always present.
     */
    val primaryFragment: Fragment

    val secondaryFragment: Fragment
}
