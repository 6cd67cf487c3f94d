/*
 * Gson model for an "about" response: three lists of AboutItem rows plus a few URL and name
 * strings. Every field has a default, so all values are non-null except AboutItem.notice.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "aboutList1", "aboutList2" and "zx_url" map to the differently named properties
 * aboutListTwo, aboutListSetting and zxUlr.
 */
data class AboutResult(
    @SerializedName("aboutList")
    val aboutList: List<AboutItem> = emptyList(),

    @SerializedName("aboutList1")
    val aboutListTwo: List<AboutItem> = emptyList(),

    @SerializedName("aboutList2")
    val aboutListSetting: List<AboutItem> = emptyList(),

    @SerializedName("user_img")
    val userImg: String = "",

    @SerializedName("zx_url")
    val zxUlr: String = "",

    @SerializedName("sdk_url")
    val sdkUrl: String = "",

    @SerializedName("name")
    val name: String = ""
) {
    /**
     * One row of an about list; id defaults to -1.
     */
    data class AboutItem(
        @SerializedName("id")
        val id: Int = -1,

        @SerializedName("icon")
        val icon: String = "",

        @SerializedName("img")
        val img: String = "",

        @SerializedName("notice")
        val notice: String? = null,

        @SerializedName("text")
        val text: String = "",

        @SerializedName("url")
        val url: String = "",

        @SerializedName("cache")
        val cache: String = "",

        @SerializedName("isEnd")
        val isEnd: Boolean = false
    ) {
        /** The names the settings list reads: the row's text, icon and notice (its red dot). */
        val name: String get() = text
        /**
         * Same value as name, so name and title both return text.
         */
        val title: String get() = text
        val iconUrl: String get() = icon
        val redDot: String? get() = notice
    }
}
