/*
 * Hosts a splash ad that was loaded elsewhere. start stores the SplashAdManager in a static slot
 * and launches this activity. onCreate sets the layout and calls showAd, which takes the stored
 * manager, registers for its events and finishes the activity when the ad is dismissed. The slot
 * holds one manager, so a second start before the activity reads it replaces the first.
 */
package com.garrilix.lib_ad_topon.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.garrilix.lib_ad_topon.R
import unnamed.StatusBarUtils

class SplashAdActivity : AppCompatActivity() {
    companion object {
        /**
         * Static, so it outlives any instance and keeps the manager, along with the context it
         * holds, referenced until showAd reads it or setPendingAd(null) runs.
         */
        private var pendingSplashAd: SplashAdManager? = null
        fun setPendingAd(splashAd: SplashAdManager?) {
            pendingSplashAd = splashAd
        }

        fun start(context: Context, splashAd: SplashAdManager) {
            val intent = Intent(context, SplashAdActivity::class.java)
            // Set before startActivity, so the value is already in place when the new instance's
            // onCreate reads it.
            setPendingAd(splashAd)
            context.startActivity(intent)
        }
    }

    private val adContainer: FrameLayout by lazy {
        // Lazy, so the lookup happens on first use in showAd, after setContentView. The !! throws
        // if the layout has no such id.
        findViewById<FrameLayout>(R.id.splash_ad_container)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_core_splash_bidding)
        StatusBarUtils.setStatusBarDarkMode(this, false)
        // Back press is ignored while the splash ad is shown
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        })
        showAd()
    }

    fun showAd() {
        //没有广告直接finish
        val splashAd = pendingSplashAd
        // Cleared on read, so a recreated or second instance never shows the same ad again. With
        // nothing pending or no ready ad, the activity just closes.
        pendingSplashAd = null
        if (splashAd == null || !splashAd.isReady()) {
            finish()
            return
        }
        if (splashAd.isReady()) {
            // Uses the second slot, so a callback set through setCallback keeps getting events.
            // Only onAdDismiss acts; any earlier second callback is replaced.
            splashAd.setSecondCallback(object :SplashAdManager.SplashCallback {
                override fun onAdShow(adInfo: ATAdInfo?) {

                }

                override fun onAdClick(adInfo: ATAdInfo?) {

                }

                override fun onAdDismiss(adInfo: ATAdInfo?) {
                    finish()
                }

                override fun onNoAdError(code: String?, desc: String?) {

                }

                override fun onAdLoaded() {

                }

                override fun onAdLoadTimeout() {

                }

            })
            // show checks readiness again and does nothing if the ad has become unready.
            splashAd.show(this, adContainer)
        }
    }
}
