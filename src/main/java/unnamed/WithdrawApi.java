package unnamed;

import androidx.annotation.NonNull;

import com.common.withdraw.bean.WithdrawResult;
import com.common.withdraw.bean.YiDunVerifyErrorBean;
import com.common.withdraw.bean.YiDunVerifyModel;
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 提现相关接口
 */
public interface WithdrawApi {
    /**
     * 易盾验证
     * @param token 请求头HEADER
     * @param params 参数
     * @return 易盾验证结果
     */
    @FormUrlEncoded
    @POST("Yidun/verify")
    Call<QdResponse<YiDunVerifyModel.Result>> verifyYidun(@Header("HEADER") String token,
                                                          @FieldMap @NonNull Map<String, String> params);
    /**
     * 易盾一键验证
     * @param token 请求头HEADER
     */
    @FormUrlEncoded
    @POST("Yidun/oneclick")
    Call<QdResponse> oneClickVerify(@Header("HEADER") String token, @FieldMap @NonNull Map<String, String> params);

    /**
     * 标记已读
     * @param token 请求头HEADER
     */
    @FormUrlEncoded
    @POST("Withdraw/detxsmRead")
    Call<QdResponse<Object>> markWithdrawRead(@Header("HEADER") String token,  @FieldMap @NonNull Map<String, String> params);

    /**
     * 易盾验证失败上传
     * @param token 请求头HEADER
     * @param params 参数
     */
    @FormUrlEncoded
    @POST("Yidun/errRecord")
    Call<QdResponse<YiDunVerifyErrorBean.Result>> reportVerifyError(@Header("HEADER") String token, @FieldMap @NonNull Map<String, String> params);


    /**
     * 提现
     * @param token 请求头HEADER
     * @param params 参数
     */
    @FormUrlEncoded
    @POST("Users/withdraw")
    Call<QdResponse<WithdrawResult>> withdraw(@Header("HEADER") String token, @FieldMap @NonNull Map<String, String> params);




    /**
     * 提现（v2）
     *
     * @param token 请求头HEADER
     * @param params 参数
     */
    @FormUrlEncoded
    @POST("v2/Withdraw")
    Call<QdResponse<WithdrawResult>> withdrawV2(@Header("HEADER") String token, @FieldMap @NonNull Map<String, String> params);
}
