package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zzxy.httplibrary.QdResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the Retrofit request classes: runs a call and hands its QdResponse to the callback on the
 * main thread. isNetError is true when the server was not reached or answered no readable body.
 */
public class ServerApi {

    public interface ResponseCallback<T> {
        void onSuccess(T data, int status, String msg);

        void onFailed(boolean isNetError, int status, String msg);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public <T> void excuteBbzRequest(Call<QdResponse<T>> call, final ResponseCallback<T> callback) {
        call.enqueue(new Callback<QdResponse<T>>() {
            @Override
            public void onResponse(Call<QdResponse<T>> c, Response<QdResponse<T>> response) {
                QdResponse<T> body = response.body();
                MAIN.post(() -> {
                    if (body == null) {
                        callback.onFailed(true, response.code(), response.message());
                    } else if (body.isSuccess()) {
                        callback.onSuccess(body.getData(), body.getStatus(), body.getMsg());
                    } else {
                        callback.onFailed(false, body.getStatus(), body.getMsg());
                    }
                });
            }

            @Override
            public void onFailure(Call<QdResponse<T>> c, Throwable t) {
                MAIN.post(() -> callback.onFailed(true, -1, String.valueOf(t.getMessage())));
            }
        });
    }
}
