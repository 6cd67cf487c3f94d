/*
 * Wraps the quick-login SDK as a process-wide singleton. initAndPrefetch initialises the SDK,
 * installs the dialog UI and prefetches the phone number, and loginWithOnePass then requests a
 * token. A flag that is set only on a successful prefetch decides whether the one-pass request is
 * made at all. Failures report two empty strings to the caller, while a cancel reports nothing.
 */
package com.common.withdraw.util

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.garrilix.common.WxConfig
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.netease.nis.quicklogin.utils.LoginUiHelper
import unnamed.BinaryFunction
import unnamed.LogUtil
import unnamed.ResultSupplier

class YiDunAuthUtil private constructor() {

    private var quickLogin: QuickLogin? = null
    /**
     * Set only in the prefetch success callback and never cleared here, so a later failed prefetch
     * leaves it true.
     */
    private var mobileNumberReady = false

    private val tag: String = YiDunAuthUtil::class.java.simpleName

    companion object {
        /**
         * The getter creates the instance on first read, so the !! in getInstance cannot fail.
         */
        private var sInstance: YiDunAuthUtil? = null
            get() {
                if (field == null) {
                    field = YiDunAuthUtil()
                }
                return field
            }

        @Synchronized
        fun getInstance(): YiDunAuthUtil {
            return sInstance!!
        }
    }

    /**
     * 一键登录
     */
    fun loginWithOnePass(callback: BinaryFunction<String, String, Unit>) {
        // Without a successful prefetch, the SDK activity is closed and the caller gets ("", "")
        // immediately.
        if (mobileNumberReady) {
            quickLogin?.onePass(object : QuickLoginTokenListener {
                override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                    LogUtil.logCat(tag, "onGetTokenSuccess")
                    quickLogin?.quitActivity()
                    Log.d("一键登录成功", "")
                    // Both tokens must be non-empty; otherwise the caller gets the same empty pair
                    // as on error.
                    if (!TextUtils.isEmpty(YDToken)
                        && !TextUtils.isEmpty(accessCode)
                    ) {
                        callback.invoke(YDToken, accessCode)
                    } else {
                        callback.invoke("", "")
                    }

                }

                override fun onGetTokenError(YDToken: String, msg: String) {
                    LogUtil.logCat(tag, "onGetTokenError YDToken==$YDToken,msg==$msg")
                    Log.d("一键登录失败", "$YDToken  $msg")
                    quickLogin?.quitActivity()
                    callback.invoke("", "")

                }

                // Cancelling only logs; callback is not invoked on this path.
                override fun onCancelGetToken() {
                    Log.d("一键登录取消", "")
                }
            })
        } else {
            quickLogin?.quitActivity()
            callback.invoke("", "")
        }
    }

    fun initAndPrefetch(
        activity: Activity,
        callback: ResultSupplier<Unit>,
        preFetchListener: PreFetchListener
    ) {
        quickLogin = QuickLogin.getInstance()
        quickLogin?.init(activity, WxConfig.yiDunOneClickBusinessId.trim())
        if (quickLogin != null) {
            // The custom "other phone" view closes the SDK activity and then calls callback.
            val buildUiConfig = LoginUiConfigFactory.createUiConfig(activity, LoginUiHelper.CustomViewListener { context, view ->
                quickLogin?.quitActivity()
                callback.invoke()
            })
            quickLogin?.setUnifyUiConfig(buildUiConfig)
        }
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener{
            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                LogUtil.logCat(tag, "预取号失败")
                Log.d("一键登录预取号失败", "$YDToken  $msg")
                // Called on both failure and success, so it only signals completion;
                // loginWithOnePass decides from mobileNumberReady.
                preFetchListener.onPreFetchFinished()
            }

            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                LogUtil.logCat(tag, "预取号成功")
                Log.d("一键登录预取号成功", "$YDToken  $mobileNumber")
                mobileNumberReady = true
                preFetchListener.onPreFetchFinished()
            }
        })
    }


    interface PreFetchListener {
        fun onPreFetchFinished()
    }
}
