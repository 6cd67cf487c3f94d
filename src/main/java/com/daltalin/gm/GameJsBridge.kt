/*
 * Lets game JavaScript in a WebView call into the app. Getter methods answer at once from
 * AppConfigModel.config, PreferenceStore or DeviceUtils. Action methods post a UiTask through
 * UiThread.runOnUiThread, then either open a screen from hostActivity or pass the event to the
 * GameBridge listener. Most action methods quietly do nothing once hostActivity is finishing. The
 * listener must be registered with setGameBridge before the page calls in; until then, forwarded
 * events are dropped.
 */
package com.daltalin.gm

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import com.azhon.appupdate.helper.UpdateAppHelper
import com.garrilix.common.app.AppContext
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.ui.BaseReplaceFragmentActivity
import com.garrilix.common.webview.JsBridge
import com.garrilix.common.webview.WebViewActivity
import com.daltalin.gm.activity.GMAboutUsWebActivity
import com.daltalin.gm.fragment.WithdrawalRecordFragment
import com.daltalin.gm.web.WebViewWithdrawActivity
import me.hgj.jetpackmvvm.network.NetworkUtil
import unnamed.DeviceUtils
import unnamed.PreferenceStore
import unnamed.ShareHelper
import unnamed.UiTask
import unnamed.UiThread

class GameJsBridge(activity: Activity) : JsBridge(activity) {

    /**
     * Implemented by the screen that hosts the game. Each callback arrives on the UI thread,
     * because the bridge methods post to UiThread before calling it.
     */
    interface GameBridge {
        fun onStartWithdraw(scene: String?, json: String?)
        /**
         * idx defaults to "0". showRewardVideo and showWithdrawRewardVideo rely on that default
         * because they pass only two arguments.
         */
        fun onShowRewardVideo(scene: String?, money: String?, idx: String? = "0")
        fun onShowDoubleRewardVideo(scene: String?, money: String?, idx: String?)
        fun onShowInterFullAd(scene: String?, money: String?)
        fun onShowRewardSkip5Video(scene: String?, money: String?, idx: String? = "0")
        fun onReloadGameWhenWebglLoss()
        fun onLoginWx()
        fun onPreloadRewardVideo()
        fun onGameInitSuccess()
        fun onInvokeAndroid(method: String?, data: String?)
        fun onShowSmallFeedAd()
    }

    private val tag = "GameJsInteraction"
    /**
     * Nullable, so every forward uses ?. and a call made while it is null is discarded, not
     * queued.
     */
    private var gameBridge: GameBridge? = null
    /**
     * Activity used as the launch context for every screen opened from JS; its isFinishing state
     * gates most actions.
     */
    var hostActivity: Activity = activity
        private set

    /**
     * Passing null detaches the listener, so later forwarded JS events are ignored.
     */
    fun setGameBridge(bridge: GameBridge?) {
        gameBridge = bridge
    }


    @JavascriptInterface
    override fun cacheAd() {
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {

            }
        })
    }

    @JavascriptInterface
    override fun checkAppUpdate(force: Boolean) {
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                UpdateAppHelper.getInstance().checkUpdate(hostActivity, force)
            }
        })
    }

    @JavascriptInterface
    fun gameInitSuccess() {
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                gameBridge?.onGameInitSuccess()
            }
        })
    }

    @JavascriptInterface
    fun getConcealUrl(): String {
        return AppConfigModel.config.conceal_url ?: ""
    }

    @JavascriptInterface
    fun getIsLoginWx(): Boolean {
        Log.e(tag, "getIsLoginWx")
        if (PreferenceStore.getBoolean("is_login", false)) {
            return true;
        }
        return AppConfigModel.config.isIs_show_wechat_sign_in
    }

    @JavascriptInterface
    fun getIsNeedPlayMusic(): Boolean {
        Log.e(tag, "js调用android:getIsNeedPlayMusic-${AppConfigModel.config?.isNeedPlayMusic}")
        return AppConfigModel.config?.isNeedPlayMusic ?: false
    }

    @JavascriptInterface
    fun getNewUserNeedVideo(): String {
        return AppConfigModel.config?.nuser_red_is_jili.toString()
    }
    @JavascriptInterface
    fun getNewUserRedIsJiLi(): String {
        return AppConfigModel.config?.nuser_red_is_jili.toString()
    }

    @JavascriptInterface
    fun getNewUserRedMoney(): String {
        return AppConfigModel.config?.userData?.nuser_red_money.toString()
    }

    @JavascriptInterface
    fun getNewUserRedSwitch(): String {
        return AppConfigModel.config?.userData?.nuserRedSwitch.toString()
    }

    @JavascriptInterface
    fun getNewUserRedTime(): String {
        return AppConfigModel.config?.nuser_red_atuo_time.toString()
    }

    @JavascriptInterface
    fun getProtocolUrl(): String {
        return AppConfigModel.config?.protocol_url ?: ""
    }

    @JavascriptInterface
    fun getSimCardStatus(): String {
        return DeviceUtils.getSimCardStatus(AppContext.mApp.applicationContext).toString()
    }

    @JavascriptInterface
    fun getTaskAdType(): String {
        return AppConfigModel.config.task_ad_type ?: "0"
    }

    @JavascriptInterface
    override fun go2CommonWeb(url: String?, title: String?) {
        Log.e(tag, "go2CommonWeb:$url,title:$title")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                // hostActivity is declared non-null, so this reduces to a plain isFinishing check.
                // Starting an activity from a finishing host is skipped.
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                WebViewActivity.launch(hostActivity, url ?: "", title ?: "", false)
            }
        })
    }

    @JavascriptInterface
    override fun go2CommonWebNoTitle(url: String) {
        Log.e(tag, "go2CommonWebNoTitle:$url")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                WebViewActivity.launchNoTitle(hostActivity, url)
            }
        })
    }

    @JavascriptInterface
    fun go2InteractionWeb(url: String) {
        Log.e(tag, "go2InteractionWeb:$url")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                GMAboutUsWebActivity.launch(hostActivity, url, "", false)

            }
        })
    }

    @JavascriptInterface
    fun go2Kefu(url: String) {
        Log.e(tag, "go2Kefu:$url")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                WebViewActivity.launch(hostActivity, url, "客服反馈", true)
            }
        })
    }

    @JavascriptInterface
    fun go2Privacy(url: String?) {
        Log.e(tag, "go2Privacy:$url")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                WebViewActivity.launch(hostActivity, url ?: "", "隐私政策", false)
            }
        })
    }

    @JavascriptInterface
    fun go2Protocol(url: String?) {
        Log.e(tag, "go2Protocol:$url")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                WebViewActivity.launch(hostActivity, url ?: "", "用户协议", false)
            }
        })
    }

    @JavascriptInterface
    fun go2WithdrawAllPage(url: String?) {
        Log.e(tag, "go2WithdrawAllPage:$url")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                WebViewWithdrawActivity.launch(hostActivity, url, "全部tx;", false)


            }
        })
    }

    @JavascriptInterface
    fun go2WithdrawRecord() {
        Log.e(tag, "go2WithdrawRecord:${NetworkUtil.url}")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                // WithdrawalRecordFragment receives "type" = "2" through its arguments Bundle;
                // BaseReplaceFragmentActivity then hosts the fragment.
                var args = Bundle()
                args.putString("type", "2")
                BaseReplaceFragmentActivity.startFragment(WithdrawalRecordFragment(), hostActivity, args)

            }
        })
    }

    @JavascriptInterface
    fun go2WithdrawWeb(url: String) {
        Log.e(tag, "go2WithdrawWeb:$url")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                WebViewWithdrawActivity.launch(hostActivity, url, "全部tx;", false)
            }
        })
    }

    @JavascriptInterface
    fun invokeAndroid(url: String?) {
        Log.e(tag, "invokeAndroid:$url")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                // With only a method name from JS, data is sent as an empty string and a null name
                // becomes "".
                gameBridge?.onInvokeAndroid(url ?: "", "")
            }
        })
    }
    @JavascriptInterface
    fun loginWx() {
        Log.e(tag, "loginWx:")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                // Any exception thrown by onLoginWx is caught and discarded, so a failing login
                // attempt does not crash the UI thread.
                runCatching {
                    gameBridge?.onLoginWx();
                }
            }
        })
    }

    @JavascriptInterface
    fun preloadRewardVideo() {
        Log.e(tag, "preloadRewardVideo:")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                gameBridge?.onPreloadRewardVideo()
            }
        })
    }

    @JavascriptInterface
    fun reloadGameWhenWebglLoss() {
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                gameBridge?.onReloadGameWhenWebglLoss()
            }
        })
    }

    @JavascriptInterface
    fun share2Wechat() {
        Log.e(tag, "share2Wechat:")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                ShareHelper.shareApp()
            }
        })
    }

    @JavascriptInterface
    fun showDoubleRewardVideo(videoScene: String, money: String?, idx: String?) {
        Log.e(tag, "showDoubleRewardVideo:$videoScene")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                gameBridge?.onShowDoubleRewardVideo(videoScene, money, idx)
            }
        })
    }

    @JavascriptInterface
    fun showInterFullAd(adScene: String, videoText: String) {
        Log.e(tag, "showInterFullAd:$adScene")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                gameBridge?.onShowInterFullAd(adScene, videoText)
            }
        })
    }

    @JavascriptInterface
    fun showRewardSkip5Video(videoScene: String, videoText: String) {
        Log.e(tag, "showRewardSkip5Video:$videoScene")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                gameBridge?.onShowRewardSkip5Video(videoScene, videoText)
            }
        })
    }

    @JavascriptInterface
    fun showRewardVideo(videoScene: String, videoText: String) {
        Log.e(tag, "showRewardVideo:$videoScene")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                gameBridge?.onShowRewardVideo(videoScene, videoText)

            }
        })
    }

    @JavascriptInterface
    fun showSmallFeedAd() {
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                gameBridge?.onShowSmallFeedAd()
            }
        })
    }

    @JavascriptInterface
    fun showWithdrawRewardVideo(videoScene: String, money: String) {
        Log.e(tag, "showWithdrawRewardVideo-videoScene:$videoScene")
        Log.e(tag, "showWithdrawRewardVideo-money:$money")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                // money fills the money slot and idx defaults to "0". For example, a call with
                // ("withdraw", "0.3") reaches onShowRewardVideo("withdraw", "0.3", "0").
                gameBridge?.onShowRewardVideo(videoScene, money)
            }
        })
    }

    @JavascriptInterface
    fun startWithdraw(path: String?) {
        Log.e(tag, "startWithdraw:$path")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                // The scene is always "0" from this entry point.
                gameBridge?.onStartWithdraw("0", path)

            }
        })
    }

    @JavascriptInterface
    fun invokeAndroid(method: String?, params: String?) {
        Log.e(tag, "invokeAndroid:$method,params:$params")
        UiThread.runOnUiThread(object : UiTask() {
            override fun run() {
                if (hostActivity?.isFinishing ?: true) {
                    return;
                }
                gameBridge?.onInvokeAndroid(method ?: "", params)
            }
        })
    }


}
