package com.garrilix.common.helper

import android.app.Activity
import androidx.appcompat.widget.Toolbar

object TitleBarHelper {
    /** The toolbar's back arrow finishes the page (the activity's finish() may go back in the web view first). */
    @JvmStatic
    fun setup(activity: Activity, toolbar: Toolbar) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { activity.finish() }
    }
}
