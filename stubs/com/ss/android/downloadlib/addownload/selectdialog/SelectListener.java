// Stand-in for the ByteDance download library's select-dialog listener.
package com.ss.android.downloadlib.addownload.selectdialog;

public interface SelectListener {
    void onConfirm();

    void onCancel();
}
