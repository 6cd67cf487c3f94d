/*
 * Declares the app's server endpoints as Retrofit methods, each taking a header map and a field
 * map and returning a Call. Callers get an implementation from Retrofit's create, build both maps,
 * then run the Call. The Retrofit instance needs a converter that can produce QdResponse,
 * otherwise Retrofit throws when it sets up a method.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.daltalin.gm.bean.WithdrawRecordBean;
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit endpoints, each a form-encoded POST relative to the base URL of the Retrofit instance
 * that creates this interface. Each entry of the headers map is sent as a request header. A
 * null headers map makes Retrofit throw. The fields map becomes the form body. A null map, or a null
 * key or value in it, makes Retrofit throw when the call is built. A returned Call sends nothing
 * until execute or enqueue. Each Call can run only once, so use clone to retry. Most methods
 * return a raw QdResponse whose payload type is left to the caller.
 */
public interface QdApi {

    @FormUrlEncoded
    @POST("Dati/zndnWallet")
    Call<QdResponse> getWallet(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * The maps are read when the request is built at execute or enqueue, not when this method
     * returns. A map changed in between sends the changed values.
     */
    @FormUrlEncoded
    @POST("Dati/zndnCtx")
    Call<QdResponse> getQuizContext(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * FieldMap keys and values are URL-encoded by Retrofit before they go into the form body, so
     * callers pass them unencoded.
     */
    @FormUrlEncoded
    @POST("Zndndt/isRealRenwuRed")
    Call<QdResponse> checkRealTaskRed(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * execute blocks the calling thread. On Android's main thread the network access throws, so
     * use enqueue or a background thread there.
     */
    @FormUrlEncoded
    @POST("Zndndt/lianduiTanChuang")
    Call<QdResponse> getStreakPopup(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * With enqueue on Android, Retrofit delivers the callback on the main thread by default.
     */
    @FormUrlEncoded
    @POST("Dati/zndnJstx")
    Call<QdResponse> getInstantWithdraw(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * A non-2xx reply still reaches onResponse or the execute result. Its body is null, and the
     * content is in errorBody.
     */
    @FormUrlEncoded
    @POST("Dati/zndnTx")
    Call<QdResponse> getWithdrawInfo(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getLianDuiRed")
    Call<QdResponse> getStreakRed(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getShengjiJiaSuRed")
    Call<QdResponse> getUpgradeSpeedRed(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/zjtcbufuhuo")
    Call<QdResponse> getZjtReplenish(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/meirirenwu")
    Call<QdResponse> getDailyTask(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getQianDaoRed")
    Call<QdResponse> getSignInRed(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getAnswerReward")
    Call<QdResponse> claimAnswerReward(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnTxRule")
    Call<QdResponse> getWithdrawRule(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/jingyanTanChuang")
    Call<QdResponse> getExperiencePopup(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/meirirewuRed")
    Call<QdResponse> getDailyTaskRed(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnAllTxIndex")
    Call<QdResponse> getAllWithdrawIndex(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getnewUserRed")
    Call<QdResponse> getNewUserRed(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/haveNuserRed")
    Call<QdResponse> checkNewUserRed(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/zjtanchuangjl")
    Call<QdResponse> getZjtPopupReward(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnLuckyVal")
    Call<QdResponse> getLuckyValue(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * The only endpoint under NumberGame/. Its payload type is Object, so whatever structure the
     * converter produces arrives untyped.
     */
    @FormUrlEncoded
    @POST("NumberGame/exceptionReport")
    Call<QdResponse<Object>> reportException(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    /**
     * The only endpoint under Withdraw/, and one of the two with a typed payload. The converter
     * fills QdResponse's payload as a WithdrawRecordBean.
     */
    @FormUrlEncoded
    @POST("Withdraw/getList")
    Call<QdResponse<WithdrawRecordBean>> getWithdrawList(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/getQuestion")
    Call<QdResponse> getQuestion(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/answer")
    Call<QdResponse> submitAnswer(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Dati/zndnMy")
    Call<QdResponse> getMyQuizInfo(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/fuhuoliandui")
    Call<QdResponse> getReviveStreak(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/jingyanTanChuangRed")
    Call<QdResponse> getExperiencePopupRed(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("Zndndt/nuersRedRport")
    Call<QdResponse> sendNuerRedReport(
            @HeaderMap Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> fields
    );

}
