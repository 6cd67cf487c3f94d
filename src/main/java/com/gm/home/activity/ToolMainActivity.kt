/*
 * Applies status bar styling, then fills the fragment container with the secondary fragment of the
 * same reflectively loaded FragmentPair that the splash screen uses for its primary fragment.
 */
package com.gm.home.activity

import android.os.Bundle
import android.view.KeyEvent
import com.home.activity.R
import com.home.activity.databinding.ActivityToolMainBinding
import com.garrilix.common.base.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.FragmentPair
import unnamed.StatusBarHelper

class ToolMainActivity : BaseDbActivity<BaseViewModel, ActivityToolMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyStatusBar(this)
        try {
            // If loading, casting or fragment creation throws, the error is swallowed and the
            // container stays empty.
            Class.forName("\u0754").newInstance()
                .let { it as FragmentPair }
                .getSecondaryFragment()
                .let {
                    replaceFragment(it, R.id.fragmentContainer)
                }
        } catch (e: Throwable) {

        }
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyUp(keyCode, event)
    }

}
