/*
 * Declares the Retrofit endpoints this module calls, each a form-encoded POST whose field map
 * becomes the request body and whose header argument is sent as "HEADER". It extends
 * AuthApiService, overriding four of its calls with concrete paths and adding requestMine; every
 * call returns a Call of QdResponse that the caller must still execute or enqueue.
 */
package com.garrilix.qwdp.network

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.ZfbAuthBean
import com.garrilix.qwdp.bean.ToolWalkUserModel
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import unnamed.AuthApiService

interface CljbApiService: AuthApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL; the other paths are appended to the base URL.
     */
    @FormUrlEncoded
    @POST("/Index/appUpdate")
    override fun requestNewVersion(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String?>
    ): Call<QdResponse<UpdateInfoBean>>

    @FormUrlEncoded
    @POST("Users/clearUser")
    override fun requestClearUser(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String?>
    ): Call<QdResponse<BaseRequestModel>>


    @FormUrlEncoded
    @POST("JibuTool/ydxhjMy")
    fun requestMine(
        @Header("HEADER") header: String,
        @FieldMap map: Map<String, String>
    ): Call<QdResponse<ToolWalkUserModel.Result>>

    @FormUrlEncoded
    @POST("AliPay/authStr")
    override fun requestGetALiPayAuth(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String?>
    ): Call<QdResponse<ZfbAuthBean>>

    @FormUrlEncoded
    @POST("AliPay/userAuth")
    override fun bindALiPayInfo(
        @Header("HEADER") header: String,
        @FieldMap map: MutableMap<String, String?>
    ): Call<QdResponse<BaseRequestModel>>
}
