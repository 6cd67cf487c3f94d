/*
 * A Dialog whose only content is one padded TextView showing a message, which setMessage can
 * replace while the dialog is open.
 */
package com.garrilix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** A small waiting dialog with a message. */
public class CustomProgressDialog extends Dialog {
    private final TextView messageView;

    public CustomProgressDialog(Context context, String message, boolean cancelable, boolean transparent) {
        super(context);
        messageView = new TextView(context);
        // 20dp is converted to pixels, for example 40 px at density 2.0.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(pad, pad, pad, pad);
        messageView.setText(message);
        setContentView(messageView);
        setCancelable(cancelable);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
