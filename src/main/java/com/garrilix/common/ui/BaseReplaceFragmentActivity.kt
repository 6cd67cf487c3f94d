/*
 * Hosts a single Fragment in a generic screen. A caller stores a Fragment instance in the static
 * currentFragment field and starts this activity, and initView then places that instance in the
 * R.id.content container. The fragment itself travels only through that field, while an optional
 * Bundle travels as the Intent's extras. Every start call assigns the field before startActivity,
 * and onDestroy clears it again.
 */
package com.garrilix.common.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.example.library_mvvm.R
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.common.base.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BaseReplaceFragmentActivity : BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>() {

    private val finishEvent = MutableLiveData<Boolean>()

    override fun initView(savedInstanceState: Bundle?) {
        val fragment = currentFragment
        // Recreated (rotation, process restart): the fragment manager has already put the page back.
        if (savedInstanceState != null) {
            return
        }
        // Nothing was handed over. Closing here avoids showing an empty container.
        if (fragment == null) {
            finish()
        } else {
            // Because the container id is an Int, this call resolves to the inherited two-argument
            // replaceFragment, not the companion's replaceFragment, whose second parameter is an
            // Activity.
            replaceFragment(fragment, R.id.content)
        }
    }

    override fun finish() {
        super.finish()
        finishEvent.setValue(true)
        // The null check covers a page that closed in initView because no fragment was handed
        // over.
        if (currentFragment != null) {
            currentFragment!!.onDestroyView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared static field stops it from holding this page's fragment after the
        // page is gone.
        currentFragment = null
    }

    companion object {
        private var currentFragment: Fragment? = null

        /**
         * 跳转页面
         */
        fun startFragmentPage(fragment: Fragment, context: Activity?) {
            if (context != null) {
                // The field is stored before startActivity because the new page reads it in
                // initView. A second call made before then replaces the fragment that page will
                // show.
                currentFragment = fragment
                Log.e("jdoe", "跳转--fragment：$fragment")

                context.startActivity(Intent(context, BaseReplaceFragmentActivity::class.java))
            }
        }

        /**
         * 跳转页面
         *
         * @param arguments 传递的参数
         */
        fun startFragmentPageWithArgs(fragment: Fragment, activity: Activity?, arguments: Bundle) {
            if (activity != null) {
                currentFragment = fragment
                val intent = Intent(activity, BaseReplaceFragmentActivity::class.java)
                // Only the Intent carries the bundle, and the fragment instance receives no
                // arguments here.
                intent.putExtras(arguments)
                activity.startActivity(intent)
            }
        }

        /** The names callers use for the two above. */
        fun start(fragment: Fragment, context: Activity?) = startFragmentPage(fragment, context)
        fun startFragment(fragment: Fragment, context: Activity?) = startFragmentPage(fragment, context)
        fun startFragment(fragment: Fragment, activity: Activity?, arguments: Bundle) =
            startFragmentPageWithArgs(fragment, activity, arguments)
        /**
         * Despite its name, this starts a new page rather than swapping a fragment inside the
         * current one.
         */
        fun replaceFragment(fragment: Fragment, context: Activity?) = startFragmentPage(fragment, context)
    }
}
