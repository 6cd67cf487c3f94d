package com.garrilix.qwdp.ext

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 屏蔽底部导航栏 Tab 的长按（不再弹出提示）。ids are the menu item ids; call after the items are added.
 */
fun consumeLongClicks(view: BottomNavigationView, ids: List<Int>) {
    ids.forEach { id ->
        view.findViewById<View>(id)?.setOnLongClickListener { true }
    }
}
