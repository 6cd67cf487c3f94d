/*
 * Sends signed requests to the QdApi endpoints and reports each outcome to a ResultCallback. Every
 * public method builds a body map from RequestParams (the common params, or params built from one
 * id or string), takes the header map from RequestParams.getSignedParams(true, false), creates the
 * Retrofit call and hands it to sendRequest. sendRequest records the callback in pendingCallbacks
 * before enqueueing, and the Retrofit callback removes it with takePending and turns the reply
 * into onSuccess or onFailed. Because the entry is removed on the first outcome, each callback is
 * invoked at most once per call.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.app.AppContext;
import com.daltalin.gm.R;
import com.zzxy.httplibrary.QdApiFactory;
import com.zzxy.httplibrary.QdResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequester {

    /**
     * Holds the callback for every call that has been enqueued but has not yet produced a response
     * or failure; entries leave only through takePending.
     */
    private Map<Call<QdResponse>, ResultCallback> pendingCallbacks = new HashMap<>();

    /**
     * Removes and returns the callback in one locked step, so a second lookup for the same call
     * gets null and that outcome is dropped.
     */
    private ResultCallback takePending(Call<QdResponse> call) {
        synchronized (pendingCallbacks) {
            return pendingCallbacks.remove(call);
        }
    }

    /**
     * Registration must come before enqueue: a reply that arrived before the put would find no
     * callback in takePending and be discarded silently.
     */
    private void sendRequest(Call<QdResponse> call, ResultCallback callback) {
        // Locks on the map itself, the same lock takePending uses, so a put on the caller's thread
        // and a remove on the callback thread do not race on the HashMap.
        synchronized (pendingCallbacks) {
            pendingCallbacks.put(call, callback);
        }

        // enqueue returns at once, and the anonymous Callback below is what later reaches the
        // ResultCallback; the outer callback parameter is not used directly there.
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                // Looks up by the call Retrofit hands back, which must be the same key stored in
                // sendRequest for the callback to be found.
                ResultCallback callback = takePending(call);
                if (callback == null) return;

                // Only a 2xx response with a parsed body counts as a server reply; any other
                // status, or an empty body, goes to the HTTP failure branch below.
                if (response.isSuccessful() && response.body() != null) {
                    QdResponse result = response.body();
                    if (result.isSuccess()) {
                        // The payload prefers getResult and falls back to getData when result is
                        // null, so a body with both set passes only getResult to onSuccess.
                        callback.onSuccess(result.getResult() == null ? result.getData() : result.getResult(),
                                result.getStatus(), result.getMsg());
                    } else {
                        // isRealError is true here because the server answered but rejected the
                        // request; the message falls back to String.valueOf(getResult()) when
                        // getMsg is null or empty, which yields "null" if the result is also null.
                        callback.onFailed(true, result.getStatus(),
                                !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : String.valueOf(result.getResult()));
                    }
                } else {
                    // HTTP-level failure: isRealError is false, and the HTTP status code and
                    // reason phrase are passed as the error code and message.
                    callback.onFailed(false, response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                // The failure is logged before the null check, so it is logged even when no
                // callback is registered for the call.
                ResultCallback callback = takePending(call);
                LogUtil.e("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (callback == null) return;

                // Transport failures always report code -1 with the localized network_error string
                // instead of the exception text, which only reaches the log.
                callback.onFailed(false, -1, AppContext.context.getString(R.string.network_error));
            }
        });

    }

    /**
     * Used raw throughout this class, so onSuccess receives a plain Object (the getResult or
     * getData value) and callers must cast it themselves.
     */
    public interface ResultCallback<T> {
        void onSuccess(T data, int status, String message);
        void onFailed(boolean isRealError, int errorCode, String errorMsg);
    }

    /**
     * Common params only; like every request method, it returns immediately and reports through
     * the callback once Retrofit completes the call.
     */
    public void getZjtPopupReward(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getZjtPopupReward(header, reqData);
        sendRequest(call, callback);
    }

    /**
     * The body comes from RequestParams.getParams(id) instead of the common params, and the header
     * is built the same way as every other request here.
     */
    public void getLuckyValue(String id, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getParams(id);
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getLuckyValue(header, reqData);
        sendRequest(call, callback);

    }

    /**
     * reqBody goes through getParams just as the ids do in other methods, so the endpoint receives
     * only the resulting map, not the string as a raw body.
     */
    public void submitAnswer(String reqBody, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getParams(reqBody);
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).submitAnswer(header, reqData);
        sendRequest(call, callback);

    }

    public void checkNewUserRed(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).checkNewUserRed(header, reqData);
        sendRequest(call, callback);

    }

    public void getQuizContext(String id, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getParams(id);
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getQuizContext(header, reqData);
        sendRequest(call, callback);

    }

    public void getDailyTaskRed(String id, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getParams(id);
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getDailyTaskRed(header, reqData);
        sendRequest(call, callback);

    }

    public void reportException(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        // The raw cast stores the returned call as Call<QdResponse>; generic types are not checked
        // at runtime, so it must really yield a QdResponse for the body handling in sendRequest to
        // work.
        Call<QdResponse> call = (Call) QdApiFactory.getInstance().getApi(QdApi.class).reportException(header, reqData);
        sendRequest(call, callback);

    }

    public void getStreakRed(String id, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getParams(id);
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getStreakRed(header, reqData);
        sendRequest(call, callback);

    }

    /**
     * Despite the get prefix, this invokes QdApi.sendNuerRedReport.
     */
    public void getNuerRedReport(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).sendNuerRedReport(header, reqData);
        sendRequest(call, callback);

    }


    public void getNewUserRed(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getNewUserRed(header, reqData);
        sendRequest(call, callback);

    }

    public void checkRealTaskRed(String id, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getParams(id);
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).checkRealTaskRed(header, reqData);
        sendRequest(call, callback);

    }

    public void getAllWithdrawIndex(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getAllWithdrawIndex(header, reqData);
        sendRequest(call, callback);

    }

    public void getUpgradeSpeedRed(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getUpgradeSpeedRed(header, reqData);
        sendRequest(call, callback);

    }

    public void getQuestion(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getQuestion(header, reqData);
        sendRequest(call, callback);

    }

    public void getDailyTask(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getDailyTask(header, reqData);
        sendRequest(call, callback);

    }

    public void getMyQuizInfo(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getMyQuizInfo(header, reqData);
        sendRequest(call, callback);

    }

    /**
     * Starts from RequestParams.getExtraParams(id), unlike the getParams(id) used elsewhere, and
     * then adds the page number to that map.
     */
    public void getWithdrawList(String id, int page, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getExtraParams(id);
        // page is sent as its decimal string, for example 2 becomes "2"; this relies on the map
        // from getExtraParams accepting put.
        reqData.put("page", String.valueOf(page));
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        // Same raw cast as reportException, so the value from getWithdrawList can be passed to
        // sendRequest.
        Call<QdResponse> call = (Call) QdApiFactory.getInstance().getApi(QdApi.class).getWithdrawList(header, reqData);
        sendRequest(call, callback);

    }

    public void getExperiencePopupRed(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getExperiencePopupRed(header, reqData);
        sendRequest(call, callback);

    }

    public void getReviveStreak(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getReviveStreak(header, reqData);
        sendRequest(call, callback);

    }

    public void getExperiencePopup(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getExperiencePopup(header, reqData);
        sendRequest(call, callback);

    }

    public void getStreakPopup(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getStreakPopup(header, reqData);
        sendRequest(call, callback);

    }

    public void getInstantWithdraw(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getInstantWithdraw(header, reqData);
        sendRequest(call, callback);

    }

    public void getWallet(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getWallet(header, reqData);
        sendRequest(call, callback);

    }

    public void claimAnswerReward(String id, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getParams(id);
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).claimAnswerReward(header, reqData);
        sendRequest(call, callback);

    }

    public void getWithdrawRule(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getWithdrawRule(header, reqData);
        sendRequest(call, callback);

    }

    public void getZjtReplenish(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getZjtReplenish(header, reqData);
        sendRequest(call, callback);

    }

    public void getWithdrawInfo(@NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getCommonParams();
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getWithdrawInfo(header, reqData);
        sendRequest(call, callback);
    }

    /**
     * Follows the same id-based pattern as getLuckyValue and checkRealTaskRed, differing only in
     * the QdApi method called.
     */
    public void getSignInRed(String id, @NonNull ResultCallback callback) {
        Map<String, String> reqData = RequestParams.getParams(id);
        Map<String, String> header = RequestParams.getSignedParams(true, false);
        Call<QdResponse> call = QdApiFactory.getInstance().getApi(QdApi.class).getSignInRed(header, reqData);
        sendRequest(call, callback);
    }
}
