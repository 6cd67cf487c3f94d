/*
 * Connects a web game's JavaScript bridge to native backend requests, ad display and LiveData
 * outputs that the hosting screen observes. initJsInteraction must run first: it stores the
 * activity and builds a GameJsBridge. The bridge's callbacks route each JavaScript method name to
 * a request method. Each request method calls createStore(), switches the success result to the
 * main dispatcher, and passes it on with the method name. Failures go to errorData as [method,
 * error]. Ad methods report outcomes as "onAdClose-…", "onAdFail-…" or "onAdSkip-…" strings, and
 * EventBus subscribers copy incoming events into LiveData. A repeating timer, cancelled in clear
 * and onCleared, drives small feed ad requests, and downloadGame fetches, unzips and registers a
 * local copy of the game.
 */
package com.daltalin.gm.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.anythink.core.api.ATAdInfo
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.model.AppConfigModel
import com.daltalin.gm.GameJsBridge
import unnamed.AdDisplayHelper
import unnamed.AdEventListener
import unnamed.CallbackPair
import unnamed.DownloadCallback
import unnamed.FileDownloader
import unnamed.FlagHolder
import unnamed.FlagState
import unnamed.GameResourceManager
import unnamed.PreferenceStore
import unnamed.StringPair
import unnamed.TabChangeEvent
import unnamed.WebglLossHandler
import unnamed.WxConstants
import unnamed.createStore
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameViewModel : WithdrawBaseViewModel() {

    /**
     * Only read and written through isWithdrawing2 and setWithdrawing2; no logic in this class
     * branches on it.
     */
    private var withdrawing2 = false

    /**
     * Assigned only by initJsInteraction. The lint suppression is needed because a ViewModel
     * holding an Activity outlives configuration changes, so the reference is kept until the next
     * initJsInteraction call.
     */
    @SuppressLint("StaticFieldLeak")
    var activity: Activity? = null
        private set
    /**
     * Internal so same-module code can flip it directly; otherwise read and written through
     * isAdReady and setAdReady.
     */
    internal var adReady = false
    var gameReady = false
    private val tag = GameViewModel::class.java.simpleName
    /**
     * Stays null until initJsInteraction runs, so getJsInteraction returns null before that.
     */
    private var jsInteraction: GameJsBridge? = null
    /**
     * Holds at most one live timer: startSmallFeedTimer cancels the previous one before replacing
     * it, and clear and onCleared cancel it.
     */
    private var feedTimer: Timer? = null

    internal val pageResult = MutableLiveData<Array<String>>()
    internal val dataList = MutableLiveData<Array<String>>()
    /**
     * Each failed store request sets this to [method name or "", error], so an observer can tell
     * which JavaScript call failed.
     */
    internal val errorData = MutableLiveData<Array<Any>>()
    internal val resultData = MutableLiveData<Any>()
    /**
     * Reward and skip-5 ad outcomes as "<event>-<scene>" strings. Close events add
     * "-<publisherRevenue>", which becomes "null" when no ad info arrives.
     */
    internal val adEvent = MutableLiveData<String>()
    /**
     * Interstitial outcomes from showAdWithText are kept apart from adEvent so observers can
     * answer the right JavaScript callback.
     */
    internal val videoEvent = MutableLiveData<String>()
    internal val gameReloadRequest = MutableLiveData<Boolean>()
    internal val tabIndex = MutableLiveData<Int>()
    internal val withdrawSuccess = MutableLiveData<Boolean>()
    internal val shareSuccess = MutableLiveData<Boolean>()
    internal val gameInitSuccess = MutableLiveData<Boolean>()
    internal val smallFeedAdRequest = MutableLiveData<Boolean>()

    /**
     * Receives events only while this object is registered with EventBus. A null event clears the
     * tab index to null, not leaving it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTab(tabChangeEvent: TabChangeEvent?) {
        tabIndex.value = tabChangeEvent?.tabIndex
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: FlagHolder?) {
        shareSuccess.value = event?.flag
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdrawSuccess(event: FlagState?) {
        withdrawSuccess.value = event?.enabled
    }

    /**
     * Forwards the code only when first is non-empty and second equals EVENT_TYPE converted to
     * text. The "" + forces a string comparison whatever EVENT_TYPE's type is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxEvent(event: StringPair?) {
        if (event != null && !TextUtils.isEmpty(event.first) && TextUtils.equals(
                "" + WxConstants.EVENT_TYPE, event.second
            )
        ) {
            submitBindCode(event.first)
        }
    }

    /**
     * Template for every request method below. The success callback may arrive off the main
     * thread, so it launches on Dispatchers.Main before the handler touches LiveData. The same
     * method name is passed through so results and errors are tagged for the JavaScript side.
     */
    fun getTxPage(method: String?) {
        createStore().getWithdrawInfo(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadTxPage(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getCtxInfo(txIndex: String?, method: String?) {
        createStore().getQuizContext(txIndex, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadCtxInfo(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getDailyTask(method: String?) {
        createStore().getDailyTask(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadDailyTask(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    /**
     * These getters return the same MutableLiveData instances the class writes to, so observers
     * could also write values.
     */
    fun getPageResult(): MutableLiveData<Array<String>> {
        return pageResult
    }

    fun getTabIndex(): MutableLiveData<Int> {
        return tabIndex
    }

    fun isAdReady(): Boolean {
        return adReady
    }

    fun getShareSuccess(): MutableLiveData<Boolean> {
        return shareSuccess
    }

    fun getErrorData(): MutableLiveData<Array<Any>> {
        return errorData
    }

    fun getZjtcbufuhuo(method: String?) {
        createStore().getZjtReplenish(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                zjtcbufuhuoSuspend(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun newerRedReport(method: String?) {
        createStore().getNuerRedReport(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                newerRedReportSuspend(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getVideoEvent(): MutableLiveData<String> {
        return videoEvent
    }

    fun getWalletDetailPage(method: String?) {
        createStore().getWallet(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadWalletDetailPage(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getGameInitSuccess(): MutableLiveData<Boolean> {
        return gameInitSuccess
    }

    /**
     * The loader is built with the result, this ViewModel and the method name, then invoked as a
     * function. The lucky-value and mine-page loaders are started with run() instead.
     */
    fun getJstxReward(method: String?) {
        createStore().getInstantWithdraw(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                JstxRewardLoader(it, this@GameViewModel, method)()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getLuckyReward(rewardType: String?, method: String?) {
        createStore().getLuckyValue(rewardType, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                LuckyRewardLoader(it, this@GameViewModel, method).run()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getSpeedUpExp(method: String?) {
        createStore().getExperiencePopupRed(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                // Calls the two-argument overload of the same name with the result, not this
                // one-argument method, so it does not recurse.
                getSpeedUpExp(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getMinePageInfo(method: String?) {
        createStore().getMyQuizInfo(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                MinePageInfoLoader(it, this@GameViewModel, method).run()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getHaveNuserRed(method: String?) {
        createStore().checkNewUserRed(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                HaveNuserRedLoader(it, this@GameViewModel, method)()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun startAnswer(answer: String?, method: String?) {
        createStore().submitAnswer(answer, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                startAnswerSuspend(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    /**
     * Runs the login body on the IO dispatcher inside viewModelScope, so it is cancelled once the
     * ViewModel is cleared.
     */
    fun handleLoginWx() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                handleLoginWxBody()
            }
        }
    }

    /**
     * Overrides the base class's clear; cancelling here as well as in onCleared stops the feed
     * timer whichever teardown path runs first.
     */
    override fun clear() {
        super.clear()
        feedTimer?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        feedTimer?.cancel()
    }

    /**
     * An ad_refresh_time of 0 disables the refresh entirely. Otherwise the value is in seconds: 30
     * gives a 30000 ms period, and the delay of 0 fires the first request at once.
     */
    fun startSmallFeedTimer() {
        if (AppConfigModel.config.ad_refresh_time == 0) {
            return
        }
        feedTimer?.cancel()
        feedTimer = Timer()
        feedTimer?.schedule(object : TimerTask() {
            // TimerTask.run executes on the timer's own background thread. Launching into
            // viewModelScope moves requestSmallFeedAd onto the scope's main dispatcher.
            override fun run() {
                viewModelScope.launch {
                    requestSmallFeedAd()
                }
            }
        }, 0, AppConfigModel.config.ad_refresh_time * 1000L)
    }

    fun getWithdrawSuccess(): MutableLiveData<Boolean> {
        return withdrawSuccess
    }

    fun getTag(): String {
        return tag
    }

    fun getNewerRedLingQu(method: String?) {
        createStore().getNewUserRed(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getNewerRedLingQu(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getGameReloadRequest(): MutableLiveData<Boolean> {
        return gameReloadRequest
    }

    fun getAllTxPageInfo(method: String?) {
        createStore().getAllWithdrawIndex(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadAllTxPageInfo(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    /**
     * The zip is downloaded into the same "game" directory under the external cache that it is
     * later unzipped into.
     */
    fun downloadGame(gameDownloadUrl: String) {
        val dirFile = File(AppContext.instance.getExternalCacheDir().toString() + "/game")
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val downloadCallback: DownloadCallback = object : DownloadCallback {
            override fun start() {

            }

            override fun onProgress(total: Int, current: Int) {
                // One decimal place; for example current 512 and total 2048 gives "25.0". A total
                // of 0 does not throw in double arithmetic and prints NaN or Infinity instead.
                val text = String.format("%.01f", current * 100.0 / total)
                Log.e(tag, "downloading-progress:$current/$total $text%")
            }

            override fun onSuccess(file: File?) {
                Log.e(
                    tag,
                    "download-finish:" + file?.absolutePath + ",thread:" + Thread.currentThread().name
                )
                // A null file turns into an empty path for unzip.
                val absolutePath: String = file?.absolutePath ?: ""
                val resourceManager = GameResourceManager
                resourceManager.unzip(absolutePath, dirFile.absolutePath)

                // The stored URL is built from the cache directory plus the resource manager's
                // indexPath rather than from dirFile.
                PreferenceStore.put(
                    "game_web_url",
                    "file://" + AppContext.instance.getExternalCacheDir().toString() + "/" + resourceManager.indexPath
                )
            }

            override fun cancel() {}

            override fun onError(e: Exception?) {
            }
        }
        val downloader = FileDownloader(AppContext.instance.getExternalCacheDir().toString() + "/game")
        downloader.download(gameDownloadUrl, "game_h5.zip", downloadCallback)
    }

    /**
     * A non-numeric scene becomes type 0; for example "3" gives 3 and "abc" gives 0. Nothing
     * happens once activityRef no longer holds an activity. Arguments are positional, so a bridge
     * call showRewardVideo(type, id, did) sets tag to the JavaScript id, id to did, and did to "".
     */
    fun showRewardVideo(videoScene: String, tag: String? = "", id: String? = "", did: String? = "") {
        val type = videoScene.toIntOrNull() ?: 0
        val ref = activityRef
        ref?.get()?.let {
            val param = RewardVideoParam()
            param.setType(type)
            param.setTaskId(id)
            param.setDid(did)
            param.setModuleType(tag)
            AdDisplayHelper.showRewardAd(it, tag ?: "", object :
                AdEventListener {
                override fun onAdVideoStart(adInfo: ATAdInfo?) {
                    super.onAdVideoStart(adInfo)
                    // Video start is reported with the "onAdSkip" label.
                    adEvent.value = "onAdSkip-${videoScene}"
                }

                override fun onAdLoadFailed(code: String?, message: String?) {
                    super.onAdLoadFailed(code, message)
                    adEvent.value = "onAdFail-${videoScene}"
                }

                override fun onAdClosed(adInfo: ATAdInfo?) {
                    super.onAdClosed(adInfo)
                    adEvent.value = "onAdClose-${videoScene}-${adInfo?.publisherRevenue}"
                }
            })
        }
    }

    /**
     * Resets captchaShown before verifyAndWithdraw, so every new withdrawal starts its checks
     * afresh.
     */
    fun startWithdraw(model: WithdrawInfoBean?) {
        captchaShown = false
        verifyAndWithdraw(model, 0)
    }

    fun getJsInteraction(): GameJsBridge? {
        return jsInteraction
    }

    fun getDataList(): MutableLiveData<Array<String>> {
        return dataList
    }

    fun getAdEvent(): MutableLiveData<String> {
        return adEvent
    }

    fun getFuHuoLianDui(method: String?) {
        createStore().getReviveStreak(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                FuHuoLianDuiLoader(it, this@GameViewModel, method)()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getSmallFeedAdRequest(): MutableLiveData<Boolean> {
        return smallFeedAdRequest
    }

    fun getSpeedUpRedInfo(method: String?) {
        createStore().getUpgradeSpeedRed(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getSpeedUpRedInfo(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getIsRealRenwuRed(did: String?, method: String?) {
        createStore().checkRealTaskRed(did, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                IsRealRenwuRedLoader(it, this@GameViewModel, method)()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getResultData(): MutableLiveData<Any> {
        return resultData
    }

    fun isWithdrawing2(): Boolean {
        return withdrawing2
    }

    fun setAdReady(adReady: Boolean) {
        this.adReady = adReady
    }

    fun getLevelProgress(method: String?) {
        createStore().getExperiencePopup(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                LevelProgressLoader(it, this@GameViewModel, method)()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun setWithdrawing2(withdrawing: Boolean) {
        this.withdrawing2 = withdrawing
    }

    /**
     * The activity!! relies on initJsInteraction having run, which holds because the only caller
     * is the bridge that method installs. The tag parameter also labels the LiveData events, while
     * id goes to showRewardSkip5Ad.
     */
    private fun showRewardSkip5Video(tag: String, id: String?) {
        AdDisplayHelper.showRewardSkip5Ad(activity!!, id ?: "", object : AdEventListener {
            // 广告关闭
            override fun onAdClosed(adInfo: ATAdInfo?) {
                super.onAdClosed(adInfo)
                adEvent.value = "onAdClose-${tag}-${adInfo?.publisherRevenue}"
            }

            // Unlike the other overrides, this one does not call super before posting the failure.
            override fun onAdLoadFailed(code: String?, message: String?) {
                adEvent.value = "onAdFail-$tag"
            }

            override fun onAdVideoStart(adInfo: ATAdInfo?) {
                super.onAdVideoStart(adInfo)
                adEvent.value = "onAdSkip-$tag"
            }
        })
    }

    /**
     * Returns silently without an activity. Only close and load-failure are reported, and they go
     * to videoEvent tagged with adScene.
     */
    fun showAdWithText(adScene: String, videoText: String) {
        val act = activityRef?.get() ?: return
        AdDisplayHelper.showInterstitialAd(act, videoText, object : AdEventListener {
            override fun onAdClosed(adInfo: ATAdInfo?) {
                super.onAdClosed(adInfo)
                videoEvent.value = "onAdClose-${adScene}-${adInfo?.publisherRevenue}"
            }

            override fun onAdLoadFailed(code: String?, message: String?) {
                super.onAdLoadFailed(code, message)
                videoEvent.value = "onAdFail-$adScene"
            }
        })
    }

    /**
     * Must run before any JavaScript callbacks are expected. Calling it again replaces both the
     * stored activity and the bridge, and the old bridge keeps its listener.
     */
    fun initJsInteraction(activity: Activity) {
        this.activity = activity
        jsInteraction = GameJsBridge(activity)
        Log.e("mingyu", "初始化jsInteraction---")

        jsInteraction?.setGameBridge(object : GameJsBridge.GameBridge {

            // Reloads through WebglLossHandler first, then signals observers through
            // gameReloadRequest so the screen can reload its game view.
            override fun onReloadGameWhenWebglLoss() {
                WebglLossHandler.getInstance().reload()
                gameReloadRequest.value = true
            }

            // The bridge's id becomes the event tag and did becomes the ad id; the bridge's own
            // tag argument is not passed on.
            override fun onShowRewardSkip5Video(id: String?, did: String?, tag: String?) {
                showRewardSkip5Video(id ?: "", did)
            }
            // Only type and id are forwarded, so id becomes the tag and did is dropped.
            override fun onShowDoubleRewardVideo(type: String?, id: String?, did: String?) {
                showRewardVideo(type ?: "", id)
            }
            override fun onShowRewardVideo(type: String?, id: String?, did: String?) {
                showRewardVideo(type ?: "", id, did)
            }

            override fun onPreloadRewardVideo() {

            }

            // Only raises a flag; the screen observing smallFeedAdRequest shows the ad.
            override fun onShowSmallFeedAd() {
                smallFeedAdRequest.value = true
            }

            override fun onShowInterFullAd(type: String?, videoText: String?) {
                showAdWithText(type ?: "", videoText ?: "")
            }

            // A null or empty JSON payload is ignored. Otherwise the withdrawal runs on the main
            // dispatcher together with its scene.
            override fun onStartWithdraw(scene: String?, json: String?) {
                if (TextUtils.isEmpty(json)) {
                    return
                }
                viewModelScope.launch(Dispatchers.Main) {
                    startWithdrawFromJs(json, scene)
                }
            }

            // Maps each JavaScript method name to a request, passing the name back as the tag for
            // the reply. data is used only by the entries that take an argument. A null or unknown
            // name matches no branch and is ignored.
            override fun onInvokeAndroid(method: String?, data: String?) {
                when (method) {
                    "zndnMy" -> getMinePageInfo(method)
                    "zndnCtx" -> getCtxInfo(data, method)
                    "zjtcbufuhuo" -> getZjtcbufuhuo(method)
                    "fuhuoliandui" -> getFuHuoLianDui(method)
                    "zjtanchuangjl" -> getZjtanchuangjl(method)
                    "zndnTx" -> getTxPage(method)
                    "zndnAllTxIndex" -> getAllTxPageInfo(method)
                    "isRealRenwuRed" -> getIsRealRenwuRed(data, method)
                    "zndnJstx" -> getJstxReward(method)
                    "getLianDuiRed" -> getLianDuiRed(data, method)
                    "getAnswerReward" -> getAnswerReward(data, method)
                    "lianduiTanChuang" -> getLianDuiDialogInfo(method)
                    "zndnWallet" -> getWalletDetailPage(method)
                    "zndnLuckyVal" -> getLuckyReward(data, method)
                    "answer" -> startAnswer(data, method)
                    "getQianDaoRed" -> getSignRed(data, method)
                    "jingyanTanChuang" -> getLevelProgress(method)
                    "haveNuserRed" -> getHaveNuserRed(method)
                    "jingyanTanChuangRed" -> getSpeedUpExp(method)
                    "zndnTxRule" -> getTxRule(method)
                    "meirirenwu" -> getDailyTask(method)
                    "getShengjiJiaSuRed" -> getSpeedUpRedInfo(method)
                    "meirirewuRed" -> getTaskRed(data, method)
                    "nuersRedRport" -> newerRedReport(method)
                    "getnewUserRed" -> getNewerRedLingQu(method)
                    "getQuestion" -> getQuestion(method)
                }
            }

            override fun onLoginWx() {
                handleLoginWx()
            }

            // Reported on gameInitSuccess for observers; gameReady is not changed here.
            override fun onGameInitSuccess() {
                Log.e("mingyu", "gameInitSuccess---")
                gameInitSuccess.value = true
            }
        })
    }

    /**
     * Same request pattern; the result goes to loadZjtanchuangjl with the method name.
     */
    fun getZjtanchuangjl(method: String?) {
        createStore().getZjtPopupReward(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadZjtanchuangjl(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    /**
     * The answer text from JavaScript is sent with the claim, and the result goes to
     * loadAnswerReward.
     */
    fun getAnswerReward(answer: String?, method: String?) {
        createStore().claimAnswerReward(answer, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadAnswerReward(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    /**
     * jb comes from the JavaScript data argument and is passed unchanged to the store.
     */
    fun getTaskRed(jb: String?, method: String?) {
        createStore().getDailyTaskRed(jb, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadTaskRed(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    /**
     * jb also comes from the JavaScript data argument and is passed unchanged to getSignInRed.
     */
    fun getSignRed(jb: String?, method: String?) {
        createStore().getSignInRed(jb, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getSignRed(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    /**
     * The withdraw-rule result goes to loadTxRule, and failures are tagged like every other
     * request.
     */
    fun getTxRule(method: String?) {
        createStore().getWithdrawRule(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                loadTxRule(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getQuestion(method: String?) {
        createStore().getQuestion(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                // Resolves to the two-argument overload with the fetched result, not to this
                // one-argument method.
                getQuestion(it, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    /**
     * jb is the JavaScript data argument, and the result goes to a loader started with run().
     */
    fun getLianDuiRed(jb: String?, method: String?) {
        createStore().getStreakRed(jb, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                LianDuiRedLoader(it, this@GameViewModel, method).run()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }


    /**
     * The streak popup result goes to a loader started with run(), and failures go to errorData
     * tagged with the method.
     */
    fun getLianDuiDialogInfo(method: String?) {
        createStore().getStreakPopup(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                LianDuiDialogInfoLoader(it, this@GameViewModel, method).run()
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }
}
