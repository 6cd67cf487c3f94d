/*
 * Shares the app to a WeChat chat as a web page link. On first use the object picks one
 * promotional description at random and initializes WxShareHelper. shareApp records the share flag
 * and then builds the link, title, description and icon thumbnail.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.garrilix.common.R
import com.garrilix.common.app.AppContext
import com.garrilix.common.model.AppConfigModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import java.util.Random

object ShareHelper {

    /**
     * Fixed title used for every share.
     */
    private var shareTitle = "好玩到停不下来的游戏"
    private var shareDesc = ""
    private val shareDescriptions = arrayOf(
        "据说通关的都能达到爱因斯坦的IQ！",
        "据说通关的都能达到爱因斯坦的IQ！",
        "玩别的游戏玩到天亮，玩这款游戏玩到天黑！",
        "你可能从来没见过这样的益智游戏！",
        "玩了无数的消除游戏，就是为了这一款做准备！",
        "震惊！听说玩这个游戏的人，都被难哭了！",
        "震惊！90%的人都在用它提高思维能力，做脑力锻炼！",
        "操作太简单了，又通关了，你也快来试一试！",
        "全国只有1%的玩家才能通关，你也来试试"
    )

    /**
     * Runs once, on first access, so one random description (index 0 to size - 1) is used for the
     * whole process.
     */
    init {
        shareDesc = shareDescriptions[Random().nextInt(shareDescriptions.size)]
        //初始化
        WxShareHelper.initialize(AppContext.instance)
    }

    /**
     * 分享到微信
     */
    private fun shareWeChat(flag: Int) {
        // If WeChat is not installed the method returns without sharing and without telling the
        // caller.
        if (WxShareHelper.instance.isWxAppInstalled()) {
            val url = AppConfigModel.config.wx_share_out_link
            val title = shareTitle
            Log.e("devlog", "shareTitle:$shareTitle")
            Log.e("devlog", "shareDesc:$shareDesc")
            val desc = shareDesc
            val iconResId = R.mipmap.ic_launcher
            // The launcher icon is decoded on every share and sent as the thumbnail.
            val bitmap: Bitmap = BitmapFactory.decodeResource(AppContext.instance.getResources(), iconResId)
            WxShareHelper.instance.shareWebPage(
                url, title, bitmap, desc, flag

            )
        }
    }

    fun shareApp() {
        // Set before the install check, so it is stored even when no share happens.
        PreferenceStore.putBoolean("is_share", true)
        shareWeChat(SendMessageToWX.Req.WXSceneSession)
    }

}
