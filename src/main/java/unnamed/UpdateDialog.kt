package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.common.setting.ui.dialog.UpdateDialogFragment
import com.gallalor.library.tool.R
import com.garrilix.common.bean.UpdateInfoBean

/**
 * The update prompt of the game's check: the settings' update dialog on the activity. Confirm
 * downloads the APK; a forced update (is_force 1) stays open.
 */
class UpdateDialog {

    fun show(activity: Activity?, bean: UpdateInfoBean) {
        val host = activity as? FragmentActivity ?: return
        if (bean.versionname == null || bean.link.isNullOrEmpty()) return
        val dialog = UpdateDialogFragment.newInstance()
        dialog.setActionListener(object : AgreementListener {
            override fun onConfirm() {
                ApkDownloader.create(host).apply {
                    setFileName(host.getString(R.string.app_name) + bean.versionname + ".apk")
                    setUrl(bean.link)
                    setIconRes(R.mipmap.ic_launcher)
                    setMd5(bean.apkMd5 ?: "")
                }.start()
                onCancel()
            }

            override fun onCancel() {
                if (bean.is_force != 1) dialog.dismissDialog()
            }
        })
        dialog.showWithInfo(host.supportFragmentManager, "UpdateDialog", bean)
    }
}
