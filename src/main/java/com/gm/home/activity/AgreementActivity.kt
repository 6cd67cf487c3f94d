/*
 * Runs the splash and user-agreement step. initView shows a splash fragment, parses the agreement
 * JSON from a string resource and, after a 200 ms delay, shows UserAgreementDialog. Agreeing leads
 * either straight to initAppAndLoad or, below API 28 when PermissionHelper.check() is true,
 * through a runtime permission request whose result does the same setup. Ad SDK start-up runs at
 * once below API 28 or once an OAID event has set isValidOaid; otherwise needStartAd defers it
 * until onOaidEvent. initAdSdk also requests the app config, and the ApiCallback methods move on
 * to HomeSplashActivity on success or after repeated failure.
 */
package com.gm.home.activity

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gm.home.dialog.UserAgreementDialog
import com.gm.home.fragment.FeedSplashFragment
import com.gm.home.viewmodel.AgreementViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.home.activity.R
import com.garrilix.common.app.AppContext
import com.garrilix.common.app.AppKT
import com.garrilix.common.app.AppManager
import com.garrilix.common.base.base.BaseNoDbActivity
import com.garrilix.common.bean.AgreementBean
import com.garrilix.common.model.AndroidAppViewModel
import com.garrilix.common.model.AppConfigModel
import com.garrilix.lib_ad_topon.TopOnSdkInitializer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiCallback
import unnamed.AgreementListener
import unnamed.AppInfoProvider
import unnamed.AdIdUtils
import unnamed.DensityUtils
import unnamed.EmptyMarker
import unnamed.IToolModule
import unnamed.LogUtil
import unnamed.PreferenceStore
import unnamed.UiThread
import unnamed.UmengEventTracker
import unnamed.WordFilter
import unnamed.PermissionHelper
import unnamed.SplashLoadingView
import unnamed.AgreementHelper

open class AgreementActivity : BaseNoDbActivity<AgreementViewModel>(),ApiCallback {
    private val TAG = "HomeSplashViewModel"
    private var mUserAgreementDialog: UserAgreementDialog? = null
    /**
     * Counts failed config requests; onFail retries through initAdSdk until this count exceeds 3.
     */
    private var failTimes = 0
    private var mFragment: SplashLoadingView? = null
    private var agreementBean: AgreementBean? = null
    /**
     * Set only by onOaidEvent; it gates initAdSdk on API 28 and above.
     */
    private var isValidOaid = false
    /**
     * Records that ad start-up was skipped for lack of an OAID, so onOaidEvent can run it later.
     */
    private var needStartAd: Boolean = false
    private var configLoader: AppConfigModel? = null
    /**
     * Kept so onRequestPermissionsResult can dismiss the tips popup that is shown while the system
     * request is open.
     */
    private var mPermissionWindow: PopupWindow? = null

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .statusBarColor("#ffffff")
            .navigationBarColor("#ffffff")
            .init()
    }

    private fun toHomeActivity() {
        // onSuccess and onFail can both end here, so a call after finish() must not start
        // HomeSplashActivity a second time.
        if (isDestroyedOrFinishing() || isFinishing) {
            return
        }
        // The full progress bar is shown only when the stored flag is 1 (its default when unset)
        // and the app enables splash progress.
        if (PreferenceStore.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1 && AppContext.mApp.isSplashProgressEnabled()) {
            mFragment?.setProgress(100)
            mFragment?.setDescText(getString(R.string.tool_start_page_loading_text))
        }
        startActivity(Intent(this, HomeSplashActivity::class.java))
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
        finish()
        UmengEventTracker.getInstance().onEvent(AppContext.mApp.applicationContext, "count_xieyi_to_home")
    }

    private fun initAdSdk() {
        // Each call re-runs SDK init, including every retry from onFail and the deferred call from
        // onOaidEvent.
        TopOnSdkInitializer.init(AppContext.mApp, AdIdUtils.getAppId(), AdIdUtils.getAppKey(), false, null) {}

        // A new AppConfigModel is built from this activity, which implements ApiCallback, and then
        // asked for the config.
        configLoader = AppConfigModel(this)
        configLoader!!.requestConfig()
    }

    private fun showPermissionTips() {
        // A null window means there is no decor view to anchor the popup to.
        if (window == null) return
        val inflater = LayoutInflater.from(this)
        val popupView: View = inflater.inflate(R.layout.window_permissions_tips, null)
        val tvDes: TextView = popupView.findViewById(R.id.textTv)!!
        tvDes.text = "为了能正常读取设备号码，保证您能正常保存图片、视频或者缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外部存储卡权限”。"
        val popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        mPermissionWindow = popupWindow
        // 设置PopupWindow的属性
        popupWindow.isTouchable = true
        // Returning false lets touches go on to normal handling instead of being consumed here.
        popupWindow.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // 不拦截触摸事件
                return false
            }
        })

        // 设置背景颜色或透明效果
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 显示PopupWindow
        try {
            // Anchored top-center, 50 dp below the top of the decor view; a failure to show is
            // only printed.
            popupWindow.showAtLocation(
                window.decorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(this, 50f)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showAgreementDialog() {
        // The delayed block rechecks the lifecycle and skips while isSaveInstance is true, because
        // the activity may have finished or saved its state during the 200 ms wait.
        UiThread.postDelayed({
            if (isDestroyed || isFinishing || isSaveInstance) return@postDelayed
            if (AgreementHelper.canShowAgreement()) {
                // 只创建一次，之后复用
                if (mUserAgreementDialog == null) {
                    mUserAgreementDialog = UserAgreementDialog.newInstance()
                    mUserAgreementDialog?.showWithAgreement(
                        supportFragmentManager, "UserAgreementDialog", agreementBean
                    )
                } else if (!mUserAgreementDialog!!.isViewsInitialized) {
                    // An existing dialog whose views are not yet initialized is shown again rather
                    // than recreated; an initialized one is left as it is.
                    mUserAgreementDialog!!.showWithAgreement(
                        supportFragmentManager, "UserAgreementDialog", agreementBean
                    )
                }

                // The listener is set on every pass, after the dialog is shown, so the current
                // instance has it.
                mUserAgreementDialog!!.setAgreeListener(object : AgreementListener {
                    override fun onAgree() {
                        // From API 28 on, or when the app skips permission requests, no runtime
                        // request is made. Below API 28, the request runs only when
                        // PermissionHelper.check() returns true.
                        if (AppContext.mApp.isSkipPermissionRequest() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            initAppAndLoad()
                        } else {
                            if (PermissionHelper.check()) {
                                requestPermissions()
                            } else {
                                initAppAndLoad()
                            }
                        }
                    }

                    override fun onCancel() {
                        // Declining the agreement exits the whole app, not just this activity.
                        AppManager.getInstance().exitApp()
                    }
                })
            } else {
                // When the agreement need not be shown, the activity only finishes, without
                // opening HomeSplashActivity.
                finish()
            }
        }, 200)
    }

    private fun parseAgreePolicy() {
        val jsonAgreement = getString(R.string.user_agreement)
        // The resource text goes through WordFilter before Gson maps it onto AgreementBean, which
        // is then handed to the dialog.
        val newAgreementJson = WordFilter.filter(jsonAgreement)
        agreementBean = Gson().fromJson(newAgreementJson, AgreementBean::class.java)
        showAgreementDialog()
    }


    private fun initAppAndLoad() {
        AppContext.mApp.initAfterAgree()
        DensityUtils.init(AppContext.mApp.applicationContext)
        // Example: on API 26, ads start at once. On API 30 with no OAID event yet, needStartAd is
        // set and onOaidEvent starts them later.
        if (isValidOaid || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            LogUtil.d(TAG, " getAppConfig 0 ")
            initAdSdk()
        } else {
            needStartAd = true
        }
        PermissionHelper.check()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        try {
            // A true passTrialLiveData selects FeedSplashFragment with its progress layout hidden.
            // Any other value, including null, loads the fragment from an IToolModule created by
            // reflection.
            var fragment = if (AndroidAppViewModel.passTrialLiveData.value == true) {
                FeedSplashFragment().apply {
                    isShowProgressLayout(false)
                }
            } else {
                val pair: IToolModule = Class.forName("\u0754").newInstance() as IToolModule
                pair.getPrimaryFragment()
            }
            // Only a SplashLoadingView is kept in mFragment; for any other fragment, every later
            // mFragment call does nothing.
            if (fragment is SplashLoadingView) {
                mFragment = fragment
            }
            replaceFragment(fragment, R.id.splash_content)
            try {
                mFragment?.setDescText("")
                mFragment?.setTitle(AppInfoProvider.getAppName(AppContext.mApp))
                val drawable = AppInfoProvider.getAppIcon(AppContext.mApp)
                if (drawable != null) {
                    mFragment?.setIcon(drawable)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        } catch (t: Throwable) {
            // If fragment setup throws, the error is printed and the agreement flow below still
            // runs.
            t.printStackTrace()
        }
        parseAgreePolicy()
        UmengEventTracker.getInstance().onEvent(this, "count_xieyi")
        mFragment?.setProgress(0)
        mFragment?.setDescText(getString(R.string.tool_start_page_loading_text))
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onSuccess(code: Int, msg: String) {
        // Marks the config as loaded in the shared app view model before leaving.
        AppKT.getAppViewModel().getConfigLoadedLiveData().value = true
        toHomeActivity()
    }

    override fun onFail(code: Int, errMsg: String) {
        // Example: failures 1 to 3 call initAdSdk again. The fourth makes failTimes 4 and goes to
        // HomeSplashActivity without a config.
        failTimes++
        if (failTimes > 3) {
            toHomeActivity()
        } else {
            initAdSdk()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_agree
    }

    /**
     * Runs on the main thread. Being sticky, it also receives an OAID event that was posted before
     * register() in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOaidEvent(event: EmptyMarker?) {
        Log.e(TAG, "收到oaid回调---")
        isValidOaid = true
        // Ads start here only if initAppAndLoad or a permission path deferred them earlier.
        if (needStartAd) {
            initAdSdk()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1000 matches the code passed in requestPermissions; setup continues whatever the grant
        // results are.
        if (requestCode == 1000) {       //权限申请返回
            AppContext.mApp.initAfterAgree()
            DensityUtils.init(AppContext.mApp.applicationContext)
            // Progress moves to 1, then to 4 once ads start.
            mFragment?.setProgress(1)
            if ( isValidOaid) {
                initAdSdk()
                mFragment?.setProgress(4)
            } else {
                needStartAd = true
            }
            LogUtil.d(TAG, "onRequestPermissionsResult ")
            // The tips popup from showPermissionTips is closed once the system request returns.
            mPermissionWindow?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Cleared on restore and on resume, so the delayed agreement dialog may be shown again.
        isSaveInstance = false
    }

    override fun onResume() {
        super.onResume()
        isSaveInstance = false
    }

    private var isSaveInstance: Boolean = false
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // While this is true, the delayed block in showAgreementDialog returns without showing the
        // dialog.
        isSaveInstance = true
    }


    @TargetApi(23)
    fun requestPermissions() {
        // Collects only the permissions not yet granted. With none missing, the same setup as a
        // permission result runs without asking.
        val permissions = ArrayList<String>()
        //判断动态权限
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        } //end if
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        //权限均已授予，无需申请
        if (permissions.size == 0) {
            AppContext.mApp.initAfterAgree()
            DensityUtils.init(AppContext.mApp.applicationContext)
            if (isValidOaid) {
                initAdSdk()
            } else {
                needStartAd = true
            }
        } else {
            showPermissionTips()
            // Request code 1000 routes the answer to onRequestPermissionsResult.
            requestPermissions(permissions.toTypedArray(), 1000)
        }
    }
}
