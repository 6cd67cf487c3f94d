/*
 * Supplies the tool module's two fragments: a new ToolSplashFragment as primary and a new
 * ToolMainFragmentChengyu as secondary, on every call.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.gallalor.tool.ui.fragment.ToolMainFragmentChengyu
import com.gallalor.tool.ui.fragment.ToolSplashFragment

open class ToolFragmentFactory : FragmentPair, IToolModule {
    override fun getPrimaryFragment(): Fragment {
        return ToolSplashFragment()
    }

    override fun getSecondaryFragment(): Fragment {
        return ToolMainFragmentChengyu()
    }

}
