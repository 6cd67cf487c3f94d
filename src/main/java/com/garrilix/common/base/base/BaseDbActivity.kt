/*
 * Base activity for data-bound screens that keeps text at its designed size and reports pause and
 * resume to Umeng analytics. attachBaseContext builds the activity's context with fontScale forced
 * to 1 on API levels above N, and getResources resets the scale on each lookup on N_MR1 and below.
 * onCreate calls checkOriginal on the inflater and tries to install a SensitiveInflaterFactory
 * before super.onCreate inflates anything. It then runs ActivityHelper.setup and paints the status
 * bar white. The loading and observer hooks are empty so subclasses need not implement them.
 */
package com.garrilix.common.base.base

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.library_mvvm.R
import com.umeng.analytics.MobclickAgent
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ActivityHelper
import unnamed.SensitiveInflaterFactory
import unnamed.checkOriginal

abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>(){

    override fun showLoading(message: String) {}
    override fun dismissLoading() {}
    override fun createObserver() {}

    /**
     * Sets fontScale on the configuration read from newBase, then attaches a context made from it
     * with createConfigurationContext. For example, a system font scale of 1.3 becomes 1.0, so sp
     * text is laid out as designed.
     */
    override fun attachBaseContext(newBase: Context) {
        //禁止系统字体修改字号字体大小
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val resourcesConfiguration = newBase.resources.configuration
            if (resourcesConfiguration.fontScale!=1f){
                resourcesConfiguration.fontScale=1f
            }
            super.attachBaseContext(newBase.createConfigurationContext(resourcesConfiguration))
        }else{
            super.attachBaseContext(newBase)
        }

        //针对的是Configuration.fontScale，这个属性是缩放密度系数，默认为1.0。
    }

    /**
     * Runs each time resources are requested. On N_MR1 and older it writes fontScale 1 back
     * through updateConfiguration, because attachBaseContext passes newBase through unchanged on N
     * and below.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val configuration = resources.configuration
            if (resources != null) {
                if (configuration.fontScale != 0f) {
                    configuration.fontScale = 1f
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                }
            }
        }
        return resources
    }

    override fun finish() {
        super.finish()
    }

    /**
     * 用指定的 fragment 替换容器 viewId 中的内容
     */
    fun replaceFragment(fragment: Fragment,viewId: Int){
        try {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(viewId, fragment)
            // commitAllowingStateLoss lets the replace go through after onSaveInstanceState, where
            // commit would throw, at the cost of losing it if the activity is recreated. Any
            // exception is logged under the BaseDbActivity tag and swallowed.
            beginTransaction.commitAllowingStateLoss()
        }catch (ex:Exception){
            android.util.Log.e("BaseDbActivity","" + ex.message)
        }
    }


    /**
     * A LayoutInflater accepts a factory only once, so it is set before super.onCreate, which may
     * install its own. If a factory is already set, the setter throws and the empty catch lets
     * creation continue without it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (layoutInflater!=null){
            layoutInflater.checkOriginal()
        }
        //设置自定义的 View 创建工厂
        try {
            layoutInflater.factory = SensitiveInflaterFactory()
        }catch (e:java.lang.Exception){ }
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        window.statusBarColor = getColor(R.color.white)

    }


    /**
     * super.onPause runs first, then MobclickAgent.onPause. An exception from either is logged
     * under JL-Umeng and not rethrown, so a failing super.onPause also skips the analytics call.
     */
    override fun onPause() {
        try {
            super.onPause()
            MobclickAgent.onPause(this)

        }catch (ex:Exception){
            android.util.Log.e("JL-Umeng","" +ex.message)
        }

    }

    /**
     * Pairs with onPause to bound the analytics session, with the same ordering and the same
     * logging of exceptions.
     */
    override fun onResume() {
        try {
            super.onResume()
            MobclickAgent.onResume(this)

        }catch (ex:Exception){
            android.util.Log.e("JL-Umeng","" +ex.message)
        }

    }

    /**
     * Becomes true as soon as finish() is called or once onDestroy has run, so late callbacks can
     * skip UI work.
     */
    fun isDestroyedOrFinishing(): Boolean {
        return isDestroyed || isFinishing
    }
}
