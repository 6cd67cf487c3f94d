/*
 * Declares the Retrofit calls behind the settings screens. Each one sends a form-encoded POST with
 * a "HEADER" header and a field map built by the caller. Each returns a Call that has not started,
 * so the caller must execute or enqueue it.
 */
package com.common.setting.net

import com.garrilix.common.bean.UpdateInfoBean
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.AboutResult

/**
 * requestNewVersion has no fixed path, so its url argument sets the whole target. The leading
 * slash in requestMine's path makes it resolve from the host root, while Users/clearUser resolves
 * under the base URL's path.
 */
interface SettingApiService {

    /**
     * 检测新版本
     * @param map Map<String,String>
     * @return Call<QdResponse<UpdateInfoBean>>
     */
    @FormUrlEncoded
    @POST
    fun requestNewVersion(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>,
        @Url url: String
    ): Call<QdResponse<UpdateInfoBean>>


    /**
     * 个人中心
     * @param header String
     * @param map Map<String, String>
     * @return Call<QdResponse<AboutResult>>
     */
    @FormUrlEncoded
    @POST("/PersonalCenter/GetData")
    fun requestMine(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<AboutResult>>

    /**
     * 注销接口
     */
    @FormUrlEncoded
    @POST("Users/clearUser")
    fun requestClearUser(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<Any>>

}
