// Stand-in for the ByteDance download library's delete action of the select dialog.
package com.ss.android.downloadlib.addownload.selectdialog;

public interface DeleteHandler {
    void delete();
}
