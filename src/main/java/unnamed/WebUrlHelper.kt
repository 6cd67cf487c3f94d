/*
 * Adds app and channel query parameters to web page URLs, and picks the start-page loading text
 * for the current app type.
 */
package unnamed

import android.content.Context
import com.garrilix.common.R
import com.garrilix.common.app.AppContext
import com.garrilix.common.app.AppKT

object WebUrlHelper {

    /**
     * 拼接H5 Url appId channelId
     */
    @JvmStatic
    fun appendAppParams(url: String): String {
        // A URL that already has a query gets the pair joined with &, so page?a=1 becomes
        // page?a=1&appId=...&channelId=.... Otherwise ? starts the query.
        if (url.contains("?")) {
            return "$url&appId=YOUR_APP_ID&channelId=${AppContext.instance.channelId}"
        }
        return "$url?appId=YOUR_APP_ID&channelId=${AppContext.instance.channelId}"
    }

    @JvmStatic
    fun getLoadingText(context: Context): String {
        return if (AppKT.isToolApp()) {
            context.getString(R.string.tool_start_page_loading_text)
        } else {
            context.getString(R.string.flow_start_page_loading_text)
        }
    }
}
