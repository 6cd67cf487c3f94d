/*
 * Shows one permission-explanation popup near the top of an activity and closes it on request.
 * showTips inflates the tips layout, fills its text according to the PermissionType, and shows the
 * popup centred 50dp below the top. It then stores the popup in popupWindow. dismissPopup closes
 * that stored popup and clears the field. The popup reference is a single field of this object, so
 * only the most recently shown popup can be dismissed.
 */
package com.garrilix.common.helper

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.garrilix.common.R
import unnamed.DensityUtils

object PermissionTipsHelper {

    /**
     * Chosen once, when the object is initialised, from the device API level (Q and above, or
     * below).
     */
    private val fileTipsText: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        "为了能正常读取设备信息，保证你能正常保存图片、视频和缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外" +
                "部存储卡权限”。"
    } else {
        "为了能正常读取设备号码，保证您能正常保存图片、视频或者缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入" +
                "外部存储卡权限”。"
    }

    private val cameraTipsText = "为了实现${"扫一扫"}、设置头像、设置个人主贡背景、发送带图或视频的音乐动态和私信功能，需要访问您的拍摄" +
            "照片和录制权限，您如果拒绝开启，将无法使用上述功能。"

    private val audioTipsText = "为了能识别语音信息，需要申请麦克风权限，您如果拒绝开启，将无法使用上述功能。"

    private var popupWindow: PopupWindow? = null

    enum class PermissionType {
        CAMERA, FILE, AUDIO
    }

    /**
     * 消失权限提示浮窗
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun showTips(activity: Activity?, type: PermissionType) {
        // A null activity, or one with no window, shows nothing.
        val window = activity?.window ?: return
        val root = LayoutInflater.from(activity)
            .inflate(R.layout.window_permissions_tips, null)
        val tv = root.findViewById<TextView>(R.id.textTv)
        tv.text = when (type) {
            PermissionType.FILE -> fileTipsText
            PermissionType.CAMERA -> cameraTipsText
            PermissionType.AUDIO -> audioTipsText
        }

        // Sized to its content; the last argument true makes the popup focusable.
        val popupWindow = PopupWindow(
            root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor { view, event ->
            return@setTouchInterceptor interceptTouch(view, event)
        }
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // showAtLocation can throw, for example a BadTokenException on a window that is no longer
        // valid. The error is only printed, and the popup is still stored below.
        try {
            popupWindow.showAtLocation(
                window.decorView,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0,
                DensityUtils.dp2px(activity, 50f)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The qualified name writes the object's field rather than the local of the same name.
        PermissionTipsHelper.popupWindow = popupWindow
    }


    /**
     * Returning false passes every touch on to the popup's normal handling.
     */
    private fun interceptTouch(view: View, event: MotionEvent): Boolean {
        return false
    }
}
