package com.garrilix.common.helper

object TextFormatHelper {
    private const val MAX_TITLE = 12

    /** A web page title for the title bar: trimmed, cut to MAX_TITLE characters with an ellipsis. */
    @JvmStatic
    fun formatTitle(title: String): String {
        val t = title.trim()
        return if (t.length > MAX_TITLE) t.substring(0, MAX_TITLE) + "…" else t
    }
}
