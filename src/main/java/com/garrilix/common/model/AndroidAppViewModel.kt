/*
 * Asks the server whether the app has passed review for its channel and publishes the answer.
 * checkAppState builds the query URL and fetches it on the IO dispatcher through fetchText. It
 * parses the reply as AppEnterBean and posts the bean to appEnterLiveData. The boolean result is
 * saved in PreferenceStore and posted to passTrialLiveData.
 */
package com.garrilix.common.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.ServerConfig
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.AppEnterBean
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GsonUtils
import unnamed.LogUtil
import unnamed.PreferenceStore
import unnamed.StreamUtils

object AndroidAppViewModel {

    val passTrialKey = "KEY_IS_PASS_TRIAL"

    /**
     * Nothing in this object cancels the scope, so launched work lasts as long as the process.
     */
    private val mainScope: CoroutineScope by lazy {
        MainScope()
    }

    val appEnterLiveData: MutableLiveData<AppEnterBean> = MutableLiveData()

    val passTrialLiveData = MutableLiveData<Boolean>()


    fun checkAppState() {
        // Any earlier result, true or false, ends the call.
        if (passTrialLiveData.value != null) {
            return
        }
        val stsServer = ServerConfig.getBaseUrl() + "Index/appIsOverReview?app_id=YOUR_APP_ID&channel=" + AppContext.channel
        mainScope.launch {
            var passTrial = false
            withContext(Dispatchers.IO) {
                val preGo = fetchText(stsServer)
                LogUtil.d("Exb_Debug", "$preGo")
                try {
                    // On an empty or malformed response, fromJson fails or returns null, and !!
                    // turns a null into an exception. Every such case ends with passTrial = false.
                    val appEnterBean = GsonUtils.fromJson(preGo, AppEnterBean::class.java)!!
                    passTrial = appEnterBean.data
                    appEnterLiveData.postValue(appEnterBean)
                }catch (e:Throwable){
                    passTrial = false
                }
                // This is saved on every run, including failures, where the stored value is false.
                PreferenceStore.put(passTrialKey, passTrial)
                passTrialLiveData.postValue(passTrial)
            }
        }
    }


    private suspend fun fetchText(str: String): String {
        // Stays empty on any exception or a null read. The connect timeout is 5000 ms; the read
        // timeout keeps its default.
        var preGo = ""
        try {
            val url = URL(str)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.connectTimeout = 5000
            val inputStream = urlConnection.inputStream
            preGo = StreamUtils.readToString(inputStream) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return preGo
    }




}
