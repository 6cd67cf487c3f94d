/*
 * Shows a translucent dialog with confirm, cancel and optional delete buttons and reports the
 * choice to callbacks. Each button click sets at most one flag and calls dismiss, which closes the
 * dialog, finishes the host activity if it is still running, and dispatches one outcome:
 * onConfirm, then the delete handler, otherwise onCancel. The Builder gathers the same arguments
 * and passes them to the constructor unchanged.
 */
package com.ss.android.downloadlib.addownload.selectdialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.R;

/** Dialog used to choose an operation for a download. */
public class SelectOperationDialog extends Dialog {
  /**
   * Checked before deleteClicked in dismiss, so confirm wins if both were ever set.
   */
  private boolean confirmed;
  private boolean deleteClicked;
  private Activity activity;
  private SelectListener listener;
  private String message;
  private String confirmText;
  private String cancelText;
  private String deleteText;
  private TextView confirmTv;
  private TextView cancelTv;
  private TextView messageTv;
  private TextView deleteTv;
  /**
   * Invoked only after the delete button is clicked; that button is hidden when no delete text is
   * given.
   */
  private DeleteHandler deleteHandler;

  public SelectOperationDialog(@NonNull Activity activity, String message,
      String confirmText, String cancelText, String deleteText, boolean cancelable,
      @NonNull SelectListener listener, DeleteHandler deleteHandler) {
    super(activity, R.style.ttdownloader_translucent_dialog);
    this.activity = activity;
    this.listener = listener;
    this.message = message;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.deleteHandler = deleteHandler;
    // Only outside touches honour this flag; the back key is swallowed regardless, and an outside
    // touch goes through the overridden cancel, so it reports onCancel.
    setCanceledOnTouchOutside(cancelable);
    initView();
  }

  @Override
  public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
    // Consuming back means the dialog closes only through its buttons or an allowed outside touch.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      // Ignore back event.
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  private void initView() {
    // Runs from the constructor, so subclass overrides of the layout and id getters execute before
    // subclass fields are initialized.
    setContentView(LayoutInflater.from(activity.getApplicationContext())
        .inflate(getLayoutId(), null));
    confirmTv = findViewById(getConfirmTvId());
    cancelTv = findViewById(getCancelTvId());
    messageTv = findViewById(R.id.message_tv);
    deleteTv = findViewById(R.id.delete_tv);
    // A null or empty text keeps whatever label the layout defines.
    if (!TextUtils.isEmpty(confirmText)) {
      confirmTv.setText(confirmText);
    }
    if (!TextUtils.isEmpty(cancelText)) {
      cancelTv.setText(cancelText);
    }
    if (!TextUtils.isEmpty(deleteText)) {
      deleteTv.setText(deleteText);
    } else {
      // With no delete text the delete option disappears, so only confirm or cancel can be
      // reported.
      deleteTv.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(message)) {
      messageTv.setText(message);
    }
    confirmTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        confirm();
      }
    });
    cancelTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancel();
      }
    });
    deleteTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        delete();
      }
    });
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Closing the dialog also ends its host activity, whichever button was used.
    if (!activity.isFinishing()) {
      activity.finish();
    }
    // For example, a delete click leaves confirmed false and deleteClicked true, so only
    // deleteHandler.delete() runs.
    if (confirmed) {
      listener.onConfirm();
    } else if (deleteClicked) {
      deleteHandler.delete();
    } else {
      listener.onCancel();
    }
  }

  private void confirm() {
    this.confirmed = true;
    dismiss();
  }

  /**
   * Sets no flag, so dismiss reports onCancel.
   */
  public void cancel() {
    dismiss();
  }

  private void delete() {
    this.deleteClicked = true;
    dismiss();
  }

  /**
   * @return A view id containing confirm text.
   */
  public int getConfirmTvId() {
    return R.id.confirm_tv;
  }

  /**
   * @return A view id containing cancel text.
   */
  public int getCancelTvId() {
    return R.id.cancel_tv;
  }

  /**
   * @return A layout res id.
   */
  public int getLayoutId() {
    return R.layout.ttdownloader_dialog_select_operation;
  }

  public static class Builder {
    private Activity activity;
    private String message;
    private String deleteText;
    private String confirmText;
    private String cancelText;
    private boolean cancelable;
    private SelectListener listener;
    private DeleteHandler deleteHandler;
    public Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder setDeleteText(String text) {
      this.deleteText = text;
      return this;
    }

    public Builder setConfirmText(String confirmText) {
      this.confirmText = confirmText;
      return this;
    }

    public Builder setCancelText(String cancelText) {
      this.cancelText = cancelText;
      return this;
    }

    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setListener(SelectListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setDeleteHandler(DeleteHandler deleteHandler) {
      this.deleteHandler = deleteHandler;
      return this;
    }

    /**
     * Unset strings stay null and are treated as empty; cancelable defaults to false.
     */
    public SelectOperationDialog build() {
      return new SelectOperationDialog(activity, message, confirmText, cancelText, deleteText,
              cancelable, listener, deleteHandler);
    }
  }
}
