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

    private var withdrawing2 = false

    @SuppressLint("StaticFieldLeak")
    var activity: Activity? = null
        private set
    private var adReady = false
    private val tag = GameViewModel::class.java.simpleName
    private var jsInteraction: GameJsBridge? = null
    private var feedTimer: Timer? = null

    private val pageResult = MutableLiveData<Array<String>>()
    private val dataList = MutableLiveData<Array<String>>()
    private val errorData = MutableLiveData<Array<Any>>()
    private val resultData = MutableLiveData<Any>()
    private val adEvent = MutableLiveData<String>()
    private val videoEvent = MutableLiveData<String>()
    private val dialogVisible = MutableLiveData<Boolean>()
    private val tabIndex = MutableLiveData<Int>()
    private val withdrawSuccess = MutableLiveData<Boolean>()
    private val shareSuccess = MutableLiveData<Boolean>()
    private val gameInitSuccess = MutableLiveData<Boolean>()
    private val pendingDialog = MutableLiveData<Boolean>()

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxEvent(event: StringPair?) {
        if (event != null && !TextUtils.isEmpty(event.code) && TextUtils.equals(
                "" + WxConstants.EVENT_TYPE, event.second
            )
        ) {
            submitBindCode(event.code)
        }
    }

    fun getTxPage(method: String?) {
        createStore(this).getTxPage(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getTxPageResult(it, this@GameViewModel, method)
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getCtxInfo(txIndex: String?, method: String?) {
        createStore(this).getCtxInfo(txIndex, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getCtxInfoResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getDailyTask(method: String?) {
        createStore(this).getDailyTask(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getDailyTaskResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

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
        createStore(this).getZjtcbufuhuo(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getZjtcbufuhuoResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun newerRedReport(method: String?) {
        createStore(this).newerRedReport(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                newerRedReportResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getVideoEvent(): MutableLiveData<String> {
        return videoEvent
    }

    fun getWalletDetailPage(method: String?) {
        createStore(this).getWalletDetailPage(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getWalletDetailPageResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getGameInitSuccess(): MutableLiveData<Boolean> {
        return gameInitSuccess
    }

    fun getJstxReward(method: String?) {
        createStore(this).getJstxReward(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getJstxRewardResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getLuckyReward(rewardType: String?, method: String?) {
        createStore(this).getLuckyReward(rewardType, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getLuckyRewardResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getSpeedUpExp(method: String?) {
        createStore(this).getSpeedUpExp(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getSpeedUpExpResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getMinePageInfo(method: String?) {
        createStore(this).getMinePageInfo(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getMinePageInfoResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getHaveNuserRed(method: String?) {
        createStore(this).getHaveNuserRed(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getHaveNuserRedResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun startAnswer(answer: String?, method: String?) {
        createStore(this).startAnswer(answer, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                startAnswerResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    override fun handleLoginWx() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loginWxTask(this@GameViewModel)
            }
        }
    }

    fun startSmallFeedTimer() {
        if (AppConfigModel.config.ad_refresh_time == 0) {
            return
        }
        feedTimer = Timer()
        feedTimer?.schedule(object : TimerTask() {
            override fun run() {
                viewModelScope.launch {
                    smallFeedRefresh(this@GameViewModel)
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
        createStore(this).getNewerRedLingQu(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getNewerRedLingQuResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getDialogVisible(): MutableLiveData<Boolean> {
        return dialogVisible
    }

    fun getAllTxPageInfo(method: String?) {
        createStore(this).getAllTxPageInfo(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getAllTxPageInfoResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun downloadGame(gameDownloadUrl: String) {
        val dirFile = File(AppContext.instance.getExternalCacheDir().toString() + "/game")
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val downloadCallback: DownloadCallback = object : DownloadCallback {
            override fun start() {

            }

            override fun onProgress(total: Int, current: Int) {
                val text = String.format("%.01f", current * 100.0 / total)
                Log.e(tag, "downloading-progress:$current/$total $text%")
            }

            override fun onSuccess(file: File?) {
                Log.e(
                    tag,
                    "download-finish:" + file?.absolutePath + ",thread:" + Thread.currentThread().name
                )
                val absolutePath: String = file?.absolutePath ?: ""
                val resourceManager = GameResourceManager
                resourceManager.unzip(absolutePath, dirFile.absolutePath)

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
                    adEvent.value = "onAdFail-${videoScene}"
                }

                override fun onAdVideoPlayFailed(code: String?, message: String?) {
                    super.onAdVideoPlayFailed(code, message)
                    adEvent.value = "onAdSkip-${videoScene}"
                }

                override fun onAdClose(adInfo: ATAdInfo?) {
                    super.onAdClose(adInfo)
                    adEvent.value = "onAdClose-${videoScene}-${adInfo?.publisherRevenue}"
                }
            })
        }
    }

    fun startWithdraw(model: WithdrawInfoBean?) {
        setCaptchaShown(false)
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
        createStore(this).getFuHuoLianDui(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getFuHuoLianDuiResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getPendingDialog(): MutableLiveData<Boolean> {
        return pendingDialog
    }

    fun getSpeedUpRedInfo(method: String?) {
        createStore(this).getSpeedUpRedInfo(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getSpeedUpRedInfoResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getIsRealRenwuRed(did: String?, method: String?) {
        createStore(this).getIsRealRenwuRed(did, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getIsRealRenwuRedResult(
                    it,
                    this@GameViewModel,
                    method
                )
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
        createStore(this).getLevelProgress(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getLevelProgressResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun setWithdrawing2(withdrawing: Boolean) {
        this.withdrawing2 = withdrawing
    }

    private fun showRewardSkip5Video(tag: String, id: String?) {
        AdDisplayHelper.showRewardSkip5Ad(activity!!, id ?: "", object : AdEventListener {
            // 广告关闭
            override fun onAdClose(adInfo: ATAdInfo?) {
                super.onAdClose(adInfo)
                adEvent.value = "onAdClose-${tag}-${adInfo?.publisherRevenue}"
            }

            override fun onAdVideoPlayFailed(code: String?, message: String?) {
                adEvent.value = "onAdFail-$tag"
            }

            override fun onAdVideoStart(adInfo: ATAdInfo?) {
                super.onAdVideoStart(adInfo)
                adEvent.value = "onAdSkip-$tag"
            }
        })
    }

    fun showAdWithText(adScene: String, videoText: String) {
        val act = activityRef?.get() ?: return
        AdDisplayHelper.showInterstitialAd(act, videoText, object : AdEventListener {
            override fun onAdClose(adInfo: ATAdInfo?) {
                super.onAdClose(adInfo)
                videoEvent.value = "onAdClose-${adScene}-${adInfo?.publisherRevenue}"
            }

            override fun onAdVideoPlayFailed(code: String?, message: String?) {
                super.onAdVideoPlayFailed(code, message)
                videoEvent.value = "onAdFail-$adScene"
            }
        })
    }

    fun initJsInteraction(activity: Activity) {
        this.activity = activity
        jsInteraction = GameJsBridge(activity)
        Log.e("mingyu", "初始化jsInteraction---")

        jsInteraction?.setGameBridge(object : GameJsBridge.GameBridge {

            override fun reloadGameWhenWebglLoss2() {
                WebglLossHandler.getInstance().reload()
                dialogVisible.value = true
            }

            override fun showRewardSkip5Video2(id: String?, did: String?, tag: String?) {
                showRewardSkip5Video(id ?: "", did)
            }
            override fun showDoubleRewardVideo2(type: String?, id: String?, did: String?) {
                showRewardVideo(type ?: "", id)
            }
            override fun showRewardVideo2(type: String?, id: String?, did: String?) {
                showRewardVideo(type ?: "", id, did)
            }

            override fun preloadRewardVideo2() {

            }

            override fun showSmallFeedAd2() {
                pendingDialog.value = true
            }

            override fun showInterFullAd2(type: String?, videoText: String?) {
                showAdWithText(type ?: "", videoText ?: "")
            }

            override fun startWithdraw2(method: String?, step: String?) {
                if (TextUtils.isEmpty(step)) {
                    return
                }
                viewModelScope.launch(Dispatchers.Main) {
                    startWithdrawResult(step, this@GameViewModel, method)
                }
            }

            override fun invokeAndroid2(method: String?, data: String?) {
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

            override fun loginWx2() {
                handleLoginWx()
            }

            override fun gameInitSuccess2() {
                Log.e("mingyu", "gameInitSuccess---")
                gameInitSuccess.value = true
            }
        })
    }

    fun getZjtanchuangjl(method: String?) {
        createStore(this).getZjtanchuangjl(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getZjtanchuangjlResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getAnswerReward(answer: String?, method: String?) {
        createStore(this).getAnswerReward(answer, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getAnswerRewardResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getTaskRed(jb: String?, method: String?) {
        createStore(this).getTaskRed(jb, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getTaskRedResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getSignRed(jb: String?, method: String?) {
        createStore(this).getSignRed(jb, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getSignRedResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getTxRule(method: String?) {
        createStore(this).getTxRule(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getTxRuleResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getQuestion(method: String?) {
        createStore(this).getQuestion(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getQuestionResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }

    fun getLianDuiRed(jb: String?, method: String?) {
        createStore(this).getLianDuiRed(jb, CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getLianDuiRedResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }


    fun getLianDuiDialogInfo(method: String?) {
        createStore(this).getLianDuiDialogInfo(CallbackPair({
            viewModelScope.launch(Dispatchers.Main) {
                getLianDuiDialogInfoResult(
                    it,
                    this@GameViewModel,
                    method
                )
            }
        }) { errorData.value = arrayOf(method ?: "", it) })
    }
}
