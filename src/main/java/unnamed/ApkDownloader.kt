/*
 * Built through create, set up with the setters, then started once. start shows a notification and
 * downloads the URL on a new thread into the external apk files folder, or into internal files
 * when that folder is unavailable. It checks the MD5 when one is set. The outcome goes back to the
 * main thread, which updates the same notification and either opens the installer through a
 * FileProvider URI or deletes the file.
 */
package unnamed

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.FileProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest

/**
 * Downloads the new APK (url) into the app's files as fileName, with a notification under iconRes,
 * checks its MD5 when one is given, then opens the system installer on it.
 */
class ApkDownloader private constructor(context: Context) {

    /**
     * Keeps the application context so that a download still running does not hold on to the
     * starting activity.
     */
    private val context = context.applicationContext
    private var fileName = "update.apk"
    private var url = ""
    private var iconRes = 0
    /**
     * Empty means the download is accepted without a checksum.
     */
    private var md5 = ""

    fun setFileName(name: String) { fileName = name }
    fun setUrl(link: String) { url = link }
    fun setIconRes(res: Int) { iconRes = res }
    fun setMd5(value: String) { md5 = value }

    fun start() {
        notify("正在下载新版本")
        Thread {
            val file = File(context.getExternalFilesDir("apk") ?: context.filesDir, fileName)
            val ok = try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) return@use false
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                    // The comparison ignores case, so an upper-case expected value still matches
                    // the lower-case hex from md5Of.
                    md5.isEmpty() || md5.equals(md5Of(file), ignoreCase = true)
                }
            } catch (e: Exception) {
                // Any exception, including a missing body or an I/O error, counts as a failure.
                Log.w("ApkDownloader", e)
                false
            }
            Handler(Looper.getMainLooper()).post {
                notify(if (ok) "下载完成" else "下载失败")
                if (ok) install(file) else file.delete()
            }
        }.start()
    }

    private fun install(file: File) {
        context.startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    private fun notify(text: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel("apk_download", "下载", NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(context, "apk_download")
        } else @Suppress("DEPRECATION") Notification.Builder(context)
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(iconRes).setContentTitle(fileName).setContentText(text).build())
    }

    companion object {
        /**
         * One fixed id, so each notify call replaces the previous notification instead of adding
         * another.
         */
        private const val NOTIFICATION_ID = 0x6170

        @JvmStatic
        fun create(activity: Activity) = ApkDownloader(activity)

        /**
         * Reads the whole file into memory and writes each byte as two lower-case hex digits, so a
         * byte of -1 becomes ff and the result is 32 characters long.
         */
        private fun md5Of(file: File): String = MessageDigest.getInstance("MD5").digest(file.readBytes())
            .joinToString("") { "%02x".format(it) }
    }
}
