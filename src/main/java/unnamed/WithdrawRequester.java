/*
 * Wraps WithdrawApi's withdraw and verification endpoints behind listener callbacks. Each public
 * method builds a call from the stored uid plus the common params and its own key-value pairs.
 * send enqueues the call and posts the outcome to the main thread. A successful body yields
 * getResult(), or getData() when that is null. A refused body yields onFailed(true, status, msg),
 * and a missing body or transport error yields onFailed(false, ...).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.common.withdraw.bean.WithdrawResult;
import com.common.withdraw.bean.YiDunVerifyErrorBean;
import com.common.withdraw.bean.YiDunVerifyModel;
import com.zzxy.httplibrary.QdApiFactory;
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The withdraw requests (WithdrawApi): each sends the user's uid with its fields and answers its listener on the main
 * thread, with the server's data on success, or the failure (server refusal or transport error).
 */
public class WithdrawRequester {

    /**
     * Bound to the main looper, so listeners run on the UI thread whatever thread Retrofit answers
     * on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ResultListener<T> {
        void onSuccess(T entity, int code, String msg);

        void onFailed(boolean serverError, int errCode, String errMsg);
    }

    private static WithdrawApi api() {
        return QdApiFactory.getInstance().getApi(WithdrawApi.class);
    }

    private static String token() {
        return UserManager.getInstance().getUid();
    }

    /**
     * kv is read as alternating keys and values. An odd trailing key is dropped and a null value
     * is sent as "". For example, params("phone", null, "x") adds phone="" and ignores "x".
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> map = RequestParams.getCommonParams();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return map;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> void send(Call call, ResultListener<T> listener) {
        ((Call<QdResponse<T>>) call).enqueue(new Callback<QdResponse<T>>() {
            @Override
            public void onResponse(Call<QdResponse<T>> c, Response<QdResponse<T>> response) {
                // The body is read on the callback thread and only the listener call is posted. A
                // non-2xx reply has no body and reports the HTTP code and message with serverError
                // false.
                QdResponse<T> body = response.body();
                MAIN.post(() -> {
                    if (body == null) listener.onFailed(false, response.code(), response.message());
                    else if (body.isSuccess()) listener.onSuccess(body.getResult() != null ? body.getResult() : body.getData(),
                            body.getStatus(), body.getMsg());
                    else listener.onFailed(true, body.getStatus(), body.getMsg());
                });
            }

            @Override
            public void onFailure(Call<QdResponse<T>> c, Throwable t) {
                // Transport failures report code -1. A null exception message becomes the text
                // "null" through String.valueOf.
                MAIN.post(() -> listener.onFailed(false, -1, String.valueOf(t.getMessage())));
            }
        });
    }

    /** Marks the withdrawal notice as read (Withdraw/detxsmRead). */
    public void markWithdrawRead(ResultListener<Object> listener) {
        send(api().markWithdrawRead(token(), params()), listener);
    }

    public void yiDunVerify(String validate, String captchaId, ResultListener<YiDunVerifyModel.Result> listener) {
        send(api().verifyYidun(token(), params("validate", validate, "captcha_id", captchaId)), listener);
    }

    public void phoneAuth(String phone, String validate, String captchaId, ResultListener<Object> listener) {
        // Here validate is sent as "token" and captchaId as "access_token", unlike yiDunVerify.
        send(api().oneClickVerify(token(), params("phone", phone, "token", validate, "access_token", captchaId)), listener);
    }

    public void reportYiDunVerifyError(ResultListener<YiDunVerifyErrorBean.Result> listener) {
        send(api().reportVerifyError(token(), params()), listener);
    }

    public void withdraw(String withdrawId, String money, String prepay, String type, String payType,
                         ResultListener<WithdrawResult> listener) {
        send(api().withdrawV2(token(), params("withdraw_id", withdrawId, "money", money, "prepay", prepay, "type", type,
                "pay_type", payType)), listener);
    }

    public void withdrawOld(String withdrawId, String money, String prepay, String type, String payType,
                            ResultListener<WithdrawResult> listener) {
        send(api().withdraw(token(), params("withdraw_id", withdrawId, "money", money, "prepay", prepay, "type", type,
                "pay_type", payType)), listener);
    }
}
