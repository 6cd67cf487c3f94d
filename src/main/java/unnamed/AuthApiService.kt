/*
 * Declares Retrofit endpoints under the AliPay, Users and Index paths: two for Alipay
 * authorization, one to clear a user and one to check for an app update. Each method sends its map
 * as URL-encoded form fields and the given string in a header named HEADER. Each returns an
 * unexecuted Call whose body is a QdResponse wrapping the endpoint's bean type. Nothing is sent
 * until the caller executes or enqueues that Call.
 */
package unnamed

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.ZfbAuthBean
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApiService {

    @FormUrlEncoded
    @POST("AliPay/userAuth")
    fun bindALiPayInfo( @Header("HEADER") HEADER:String, @FieldMap map:MutableMap<String,String?>): Call<QdResponse<BaseRequestModel>>

    @FormUrlEncoded
    @POST("Users/clearUser")
    fun requestClearUser(   @Header("HEADER") HEADER:String,
                            @FieldMap map:MutableMap<String,String?>):Call<QdResponse<BaseRequestModel>>

    @FormUrlEncoded
    @POST("AliPay/authStr")
    fun requestGetALiPayAuth( @Header("HEADER") HEADER:String, @FieldMap  map:MutableMap<String,String?>): Call<QdResponse<ZfbAuthBean>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the relative paths above.
     */
    @FormUrlEncoded
    @POST("/Index/appUpdate")
    fun requestNewVersion( @Header("HEADER") HEADER:String,   @FieldMap map:MutableMap<String,String?>):Call<QdResponse<UpdateInfoBean>>
}
