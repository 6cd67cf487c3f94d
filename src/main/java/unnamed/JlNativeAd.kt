/*
 * Loads a native ad for one placement and renders it into a caller's container as a large or a
 * small card. Load, impression, click and close events go to a single NativeAdCallback. The
 * ATNative instance is created with the object and reports load results through that callback, so
 * setCallback should run before loadAd or the result is dropped. Both show methods take the same
 * path: enter the scenario, require a ready cache, inflate a card layout, swap it into the
 * container, attach listeners, bind content, then prepare the ad view. They differ only in the
 * layout and in the flag passed to TextViewTextSetter.renderMaterial.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd
import com.garrilix.lib_ad_topon.R

class JlNativeAd(val context: Context, private val placementId: String) {

    private val TAG = "JlNativeAd"

    /**
     * Null until setCallback runs; every relay uses a safe call, so events that arrive earlier are
     * ignored rather than failing.
     */
    private var callback: NativeAdCallback? = null

    interface NativeAdCallback {

        fun onAdLoaded()

        fun onAdLoadFailed(code: String?, desc: String?)

        fun onAdClick(info: ATAdInfo?)

        fun onAdShow(info: ATAdInfo?)

        fun onAdDislike(info: ATAdInfo?)
    }

    /**
     * Created at construction; the listener reads callback when an event fires, so a callback set
     * after construction but before the load completes still gets the result.
     */
    private val atNative: ATNative = ATNative(context, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                Log.d(TAG, "onNativeAdLoaded() called")
                callback?.onAdLoaded()
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                Log.d(TAG, "onNativeAdLoadFail() called with: adError = $adError")
                callback?.onAdLoadFailed(adError?.code, adError?.desc)
            }
        })


    fun setCallback(callback: NativeAdCallback) {
        this.callback = callback
    }

    /**
     * The outcome is delivered to the listener passed to ATNative, not returned here.
     */
    fun loadAd() {
        atNative.makeAdRequest()
    }

    // 展示信息流广告（大卡片）
    fun showSelfRenderAd(adContainer: ViewGroup, scenarioId: String?) {
        // Runs before the readiness check, so it happens even when the method then returns without
        // showing anything.
        ATNative.entryAdScenario(placementId, scenarioId)

        val checkAdStatus = atNative.checkAdStatus()

        //isReady() == true 代表广告缓存有效可以展示
        if (checkAdStatus.isReady.not()) {
            Log.w(TAG, "mATNative.checkAdStatus().isReady = false, scenarioID = $scenarioId")
            // Returns before the container is touched, so any card already in it stays as it was.
            return
        }
        val selfRenderRoot =
            LayoutInflater.from(context).inflate(R.layout.libadtopon_view_nativead_selfrender, adContainer, false)
        // The inflated layout must contain native_ad_view; if it is absent, the non-null assertion
        // throws.
        val selfRenderView: ATNativeView = selfRenderRoot.findViewById(R.id.native_ad_view)!!

        val selfRenderViewMain = selfRenderRoot.findViewById<RelativeLayout>(R.id.native_selfrender_view)

        // 通过 mATNative.getNativeAd().isNativeExpress() == true, 来判断广告是模板广告还是自渲染广告
        val nativeAd: NativeAd? = atNative.nativeAd
        // Checked before the container is cleared, so a missing ad leaves the container unchanged
        // and the inflated view is dropped.
        if (nativeAd == null) {
            return
        }

        // Replaces the container's contents, so repeated calls swap cards instead of stacking
        // them.
        adContainer.removeAllViews()
        adContainer.addView(selfRenderRoot)

        // Listeners are set on the ad object, so showing the same ad again replaces them; the
        // video callbacks do nothing.
        nativeAd.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                Log.d(TAG, "onAdImpressed() called with: adNativeView = $view, adInfo = $atAdInfo")
                callback?.onAdShow(atAdInfo)
            }

            override fun onAdClicked(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                Log.d(TAG, "onAdClicked() called with: adNativeView = $view, adInfo = $atAdInfo")
                callback?.onAdClick(atAdInfo)
            }

            override fun onAdVideoStart(view: ATNativeAdView?) {}
            override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}
            override fun onAdVideoEnd(view: ATNativeAdView?) {}
        })

        nativeAd.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView, adInfo: ATAdInfo) {
                Log.d(TAG, "onAdCloseButtonClick() called with: view = $view, adInfo = $adInfo")
                callback?.onAdDislike(adInfo)
            }
        })
        // Clears the children inflated into native_ad_view, so it holds only what
        // renderAdContainer adds.
        selfRenderView.removeAllViews()
        // One info object is shared by renderMaterial, setCtaDownloadListener and prepare, so any
        // CTA view that renderMaterial stores on it is the one the download listener check reads.
        val nativePrepareInfo = ATNativePrepareExInfo()
        // Template ads render into the ad view with no custom content; self-rendered ads first get
        // their material bound into selfRenderViewMain, which is then passed as the content.
        if (nativeAd.isNativeExpress) {
            nativeAd.renderAdContainer(selfRenderView, null)
        } else {
            TextViewTextSetter.renderMaterial(context, nativeAd.adMaterial, selfRenderViewMain, nativePrepareInfo, false)
            nativeAd.renderAdContainer(selfRenderView, selfRenderViewMain)
        }
        // Must come after renderMaterial so ctaView can already be set, and before prepare.
        setCtaDownloadListener(nativeAd, nativePrepareInfo)
        nativeAd.prepare(selfRenderView, nativePrepareInfo)
    }

    // 展示信息流广告（小卡片）
    fun showSmallSelfRenderAd(adContainer: ViewGroup, scenarioId: String?) {
        ATNative.entryAdScenario(placementId, scenarioId)

        val checkAdStatus = atNative.checkAdStatus()

        //isReady() == true 代表广告缓存有效可以展示
        if (checkAdStatus.isReady.not()) {
            Log.w(TAG, "mATNative.checkAdStatus().isReady = false, scenarioID = $scenarioId")
            return
        }
        val selfRenderRoot =
            LayoutInflater.from(context).inflate(R.layout.libadtopon_view_nativead_selfrender_small, adContainer, false)
        val selfRenderView: ATNativeView = selfRenderRoot.findViewById(R.id.native_ad_view)!!

        val selfRenderViewMain = selfRenderRoot.findViewById<RelativeLayout>(R.id.native_selfrender_view)

        // 通过 mATNative.getNativeAd().isNativeExpress() == true, 来判断广告是模板广告还是自渲染广告
        val nativeAd: NativeAd? = atNative.nativeAd
        if (nativeAd == null) {
            return
        }

        adContainer.removeAllViews()
        adContainer.addView(selfRenderRoot)

        nativeAd.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                Log.d(TAG, "onAdImpressed() called with: adNativeView = $view, adInfo = $atAdInfo")
                callback?.onAdShow(atAdInfo)
            }

            override fun onAdClicked(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                Log.d(TAG, "onAdClicked() called with: adNativeView = $view, adInfo = $atAdInfo")
                callback?.onAdClick(atAdInfo)
            }

            override fun onAdVideoStart(view: ATNativeAdView?) {}
            override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}
            override fun onAdVideoEnd(view: ATNativeAdView?) {}
        })

        nativeAd.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView, adInfo: ATAdInfo) {
                Log.d(TAG, "onAdCloseButtonClick() called with: view = $view, adInfo = $adInfo")
                callback?.onAdDislike(adInfo)
            }
        })
        selfRenderView.removeAllViews()
        val nativePrepareInfo = ATNativePrepareExInfo()
        if (nativeAd.isNativeExpress) {
            nativeAd.renderAdContainer(selfRenderView, null)
        } else {
            // Same path as showSelfRenderAd; only the small layout and true as the last
            // renderMaterial argument differ.
            TextViewTextSetter.renderMaterial(context, nativeAd.adMaterial, selfRenderViewMain, nativePrepareInfo, true)
            nativeAd.renderAdContainer(selfRenderView, selfRenderViewMain)
        }
        setCtaDownloadListener(nativeAd, nativePrepareInfo)
        nativeAd.prepare(selfRenderView, nativePrepareInfo)
    }

    /**
     * Attaches a download listener only for self-rendered ads whose material reports interaction
     * type 1 and whose CTA view is a TextView; in every other case no listener is set.
     */
    private fun setCtaDownloadListener(nativeAd: NativeAd, nativePrepareInfo: ATNativePrepareInfo) {
        if (!nativeAd.isNativeExpress) {
            val materialType = nativeAd.adMaterial.nativeAdInteractionType
            // 控制是否在媒体侧监听下载
            val needDownloadListener = materialType == 1
            if (needDownloadListener && nativePrepareInfo.ctaView != null) {
                val ctaView = nativePrepareInfo.ctaView
                if (ctaView is TextView) {
                    // TextViewAspect rewrites this CTA label as the download state changes.
                    nativeAd.setAdDownloadListener(TextViewAspect(ctaView as TextView))
                }
            }
        }
    }

}
