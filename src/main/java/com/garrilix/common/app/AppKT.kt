package com.garrilix.common.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.garrilix.common.model.AppViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.AgreementHelper
import unnamed.EmptyMarker
import unnamed.PreferenceStore
import unnamed.WordFilter

/**
 * Base Application: fills [AppContext], loads the text filter, and starts the SDKs once the user
 * has agreed to the privacy terms (at once on later starts, else from [initAfterAgree]).
 */
open class AppKT : Application() {

    @JvmField
    val TAG = "App"

    @JvmField
    var isDebug = false

    /** Set when the UI has gone to the background; read when an activity starts again. */
    @JvmField
    var wentToBackground = false

    @JvmField
    var foregroundStartTime = 0L

    @JvmField
    var backgroundStartTime = 0L

    /** Started activities less stopped ones: 0 means the app is in the background. */
    @JvmField
    var activityCount = 0

    @JvmField
    var enableVideoTips = true

    private var adDisabled = false

    /** Set when a full-screen ad (not a feed ad) is shown. */
    @JvmField
    var adShowing = false

    /** Set by the app config: true in tool mode (toolSwitch 1), false while the game runs. */
    var webViewRequesting = false

    /** The channel the build was published in. */
    val channelId: String
        get() = AppContext.channel

    override fun onCreate() {
        super.onCreate()
        AppContext.attach(this)
        isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        WordFilter.loadWords()
        if (!AgreementHelper.canShowAgreement()) {
            initSdks()
        }
    }

    /** The SDKs that may start only after the privacy terms are agreed. */
    open fun initSdks() {
    }

    open fun initMSdkModule() {
    }

    fun initAfterAgree() {
        initSdks()
        // The device id (OAID) may be read once the terms are agreed; the agreement screen waits for this.
        EventBus.getDefault().postSticky(EmptyMarker())
    }

    /** This process's agreement state: "0" while the agreement dialog shows, "1" once one of its policy pages opened. */
    private var agreementState = "0"

    fun setAgreementState(state: String) {
        agreementState = state
    }

    fun isAgreed(): Boolean = agreementState == "1"

    fun isPrivacyAgreed(): Boolean = isAgreed()

    /** The agreement dialog asks for its box to be ticked. */
    fun shouldShowAgreement(): Boolean = true

    fun isSplashProgressEnabled(): Boolean = true

    /** Runtime permission prompts are asked (below API 28). */
    fun isSkipPermissionRequest(): Boolean = false

    /** No feed (xxl) splash is preloaded in this build. */
    fun isXxlAvailable(): Boolean = false

    private var splashShowing = false

    fun setSplashShowing(showing: Boolean) {
        splashShowing = showing
    }

    fun isSplashShowing(): Boolean = splashShowing

    fun setAdDisabled(disabled: Boolean) {
        adDisabled = disabled
    }

    /** Interstitials are allowed while the config leaves ads on. */
    fun isCpAllowed(): Boolean = !adDisabled

    /** Off while a full-screen popup (BaseFullPopupView) shows. */
    var fullScreenMode = true
        private set

    fun setFullScreen(full: Boolean) {
        fullScreenMode = full
    }

    companion object {
        @JvmStatic
        val context: Context
            get() = AppContext.context

        @JvmStatic
        fun getAppViewModel(): AppViewModel = appViewModel

        /** Tool mode: the config's toolSwitch 1 (the default until a config says otherwise). */
        @JvmStatic
        fun isToolApp(): Boolean = PreferenceStore.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1

        @JvmStatic
        fun isToolMode(): Boolean = isToolApp()
    }
}
