/*
 * Shows one update dialog inside a host fragment and, on confirm, starts downloading the APK
 * described by an UpdateInfoBean. The dialog fragment is kept in a field and reused across calls.
 * The button listener is replaced on every call that gets past the checks, so it acts on the
 * latest host and bean.
 */
package com.common.setting.utils;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.common.setting.ui.dialog.UpdateDialogFragment;
import com.gallalor.library.tool.R;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.UpdateInfoBean;

import unnamed.AgreementListener;
import unnamed.ApkDownloader;
import unnamed.ClickFilter;

public class UpdateDialogManager {
    /**
     * Created lazily on the first accepted call and never cleared here, so later calls reuse this
     * instance.
     */
    UpdateDialogFragment dialogFragment;
    private ApkDownloader apkDownloader;

    private void showUpdateDialog(Fragment hostFragment, UpdateInfoBean bean) {
        // Without a version name or a download link there is no file name or URL to build, so
        // nothing is shown.
        if (hostFragment == null || bean == null || bean.getVersionname() == null || TextUtils.isEmpty(bean.getLink())) {
            return;
        }
        // When ClickFilter rejects the call, the dialog and its listener are left untouched.
        if(!ClickFilter.canClick("showUpdateDialog1", 400)){
            return;
        }

        if (dialogFragment == null) {
            dialogFragment = UpdateDialogFragment.newInstance();
            dialogFragment.showWithInfo(hostFragment.getChildFragmentManager(), "UpdateDialogFragment", bean);
        } else if (!dialogFragment.isShowing()) {
            dialogFragment.showWithInfo(hostFragment.getChildFragmentManager(), "UpdateDialogFragment", bean);
        }

        // Set even when the dialog was already showing, so its buttons use the bean from the most
        // recent call.
        dialogFragment.setActionListener(new AgreementListener() {
            @Override
            public void onConfirm() {

                if (hostFragment != null && bean != null) {
                    FragmentActivity activity = hostFragment.getActivity();
                    if (activity == null) return;

                    apkDownloader = ApkDownloader.create(activity);
                    apkDownloader.setFileName(AppContext.app.getString(R.string.app_name) + bean.getVersionname() + ".apk");
                    apkDownloader.setUrl(bean.getLink());
                    apkDownloader.setIconRes(R.mipmap.ic_launcher);
                    // A bean with no MD5 passes an empty string rather than null.
                    apkDownloader.setMd5(TextUtils.isEmpty(bean.getApkMd5()) ? "" : bean.getApkMd5());
                    apkDownloader.start();
                    // Only when is_force is 1 does the dialog stay open after the download starts.
                    if(bean.getIs_force() != 1){
                        if (dialogFragment != null) {
                            dialogFragment.dismissDialog();
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                // Cancelling when is_force is 1 leaves the dialog showing.
                if(bean.getIs_force() != 1){
                    if (dialogFragment != null) {
                        dialogFragment.dismissDialog();
                    }
                }

            }
        });
    }
    public void checkAndShowUpdate(Fragment hostFragment, UpdateInfoBean bean) {
        showUpdateDialog(hostFragment, bean);
    }
}
