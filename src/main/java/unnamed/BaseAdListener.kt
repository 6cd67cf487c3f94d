package unnamed

import com.anythink.core.api.ATAdInfo

/**
 * Events the lib_ad_topon managers send to the app. Every callback has an empty default.
 */
interface BaseAdListener {
    fun onAdLoaded() {}
    fun onAdLoadFailed(code: String?, msg: String?) {}
    fun onAdShow(info: ATAdInfo?) {}
    fun onAdClick(info: ATAdInfo?) {}
    fun onAdDismiss(info: ATAdInfo?) {}
    fun onAdClose(info: ATAdInfo?) {}
    fun onAdFinish(info: ATAdInfo?) {}
}
