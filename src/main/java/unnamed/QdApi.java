package unnamed;

import androidx.annotation.NonNull;

import com.daltalin.gm.bean.WithdrawRecordBean;
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints, each a form-encoded POST relative to the base URL of the Retrofit instance
 * that creates this interface. The tokenType value is sent in a header literally named HEADER. A
 * null tokenType omits that header. The fields map becomes the form body. A null map, or a null
 * key or value in it, makes Retrofit throw when the call is built. A returned Call sends nothing
 * until execute or enqueue. Each Call can run only once, so use clone to retry. Most methods
 * return a raw QdResponse whose payload type is left to the caller.
 */
public interface QdApi {

    @FormUrlEncoded
    @POST("Dati/zndnWallet")
    Call<QdResponse> getWallet(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnCtx")
    Call<QdResponse> getQuizContext(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/isRealRenwuRed")
    Call<QdResponse> checkRealTaskRed(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/lianduiTanChuang")
    Call<QdResponse> getStreakPopup(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnJstx")
    Call<QdResponse> getInstantWithdraw(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnTx")
    Call<QdResponse> getWithdrawInfo(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getLianDuiRed")
    Call<QdResponse> getStreakRed(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getShengjiJiaSuRed")
    Call<QdResponse> getUpgradeSpeedRed(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/zjtcbufuhuo")
    Call<QdResponse> getZjtReplenish(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/meirirenwu")
    Call<QdResponse> getDailyTask(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getQianDaoRed")
    Call<QdResponse> getSignInRed(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getAnswerReward")
    Call<QdResponse> claimAnswerReward(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnTxRule")
    Call<QdResponse> getWithdrawRule(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/jingyanTanChuang")
    Call<QdResponse> getExperiencePopup(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/meirirewuRed")
    Call<QdResponse> getDailyTaskRed(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnAllTxIndex")
    Call<QdResponse> getAllWithdrawIndex(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getnewUserRed")
    Call<QdResponse> getNewUserRed(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/haveNuserRed")
    Call<QdResponse> checkNewUserRed(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/zjtanchuangjl")
    Call<QdResponse> getZjtPopupReward(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnLuckyVal")
    Call<QdResponse> getLuckyValue(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * Unlike most methods here, the payload type is declared, as Object.
     */
    @FormUrlEncoded
    @POST("NumberGame/exceptionReport")
    Call<QdResponse<Object>> reportException(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * The payload is converted to WithdrawRecordBean by the converter that Retrofit is configured
     * with.
     */
    @FormUrlEncoded
    @POST("Withdraw/getList")
    Call<QdResponse<WithdrawRecordBean>> getWithdrawList(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getQuestion")
    Call<QdResponse> getQuestion(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/answer")
    Call<QdResponse> submitAnswer(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnMy")
    Call<QdResponse> getMyQuizInfo(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/fuhuoliandui")
    Call<QdResponse> getReviveStreak(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/jingyanTanChuangRed")
    Call<QdResponse> getExperiencePopupRed(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/nuersRedRport")
    Call<QdResponse> sendNuerRedReport(
            @Header("HEADER") String tokenType,
            @FieldMap @NonNull Map<String, String> fields
    );

}
