/*
 * Retrofit declaration of the form-encoded POST to Users/advert, which takes a header string and a
 * map of report fields.
 */
package com.garrilix.common.ad.report.net

import com.garrilix.common.bean.AdReportBean
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AdReportApi {
    @POST("Users/advert")
    @FormUrlEncoded
    fun postAdvert(
        @Header("HEADER") header: String?,
        @FieldMap maps: MutableMap<String, String>): Call<QdResponse<AdReportBean?>?>
}
