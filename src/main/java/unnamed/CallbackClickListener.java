package unnamed;

import android.view.View;

/** A click listener that hands the click, with its id, to a binding's ClickCallback. */
public final class CallbackClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onClick(int callbackId, View view);
    }

    private final ClickCallback callback;
    private final int callbackId;

    public CallbackClickListener(ClickCallback callback, int callbackId) {
        this.callback = callback;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(callbackId, view);
    }
}
