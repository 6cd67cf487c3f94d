/*
 * Keeps one WeChat OpenSDK handle, created and registered with the app id by initialize, and uses
 * it to send web-page share requests. initialize must run before instance is read, or the
 * uninitialized lateinit throws. Calling initialize again replaces the helper.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.garrilix.common.WxConfig
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/** Shares web pages to WeChat through the OpenSDK; [initialize] comes before [instance]. */
class WxShareHelper private constructor(context: Context) {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true).also { it.registerApp(WxConfig.APP_ID) }

    fun isWxAppInstalled(): Boolean = api.isWXAppInstalled

    /** flag is WeChat's scene: 0 a chat, 1 Moments. The answer comes back to WXEntryActivity. */
    fun shareWebPage(url: String?, title: String?, thumb: Bitmap, desc: String?, flag: Int) {
        val msg = WXMediaMessage(WXWebpageObject(url))
        msg.title = title
        msg.description = desc
        val out = ByteArrayOutputStream()
        // The thumbnail is scaled to 120×120 and PNG-encoded before being attached as bytes. PNG
        // ignores the quality value 100.
        Bitmap.createScaledBitmap(thumb, 120, 120, true).compress(Bitmap.CompressFormat.PNG, 100, out)
        msg.thumbData = out.toByteArray()
        val req = SendMessageToWX.Req()
        // The timestamp suffix gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        req.scene = flag
        api.sendReq(req)
    }

    companion object {
        @JvmStatic
        lateinit var instance: WxShareHelper

        @JvmStatic
        fun initialize(context: Context) {
            instance = WxShareHelper(context.applicationContext)
        }
    }
}
