/*
 * Bottom navigation bar that reports a maximum of 10 items. Before its first measure, it uses
 * reflection to replace the menu view's tempChildWidths array with a 10-slot IntArray, so the
 * array size matches that count. The swap happens once, guarded by widthsExpanded. Any reflection
 * failure is swallowed, and the bar then measures with the array it already had.
 */
package com.gallalor.tool.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

class MaxBottomNavigationView(context: Context, attrs: AttributeSet): BottomNavigationView(context, attrs) {

    private var widthsExpanded = false // 标志是否已经扩容
    override fun getMaxItemCount(): Int {
        return 10
    }

    private fun expandTempChildWidths() {
        try {
            // 反射获取 menuView
            val menuViewField = NavigationBarView::class.java.getDeclaredField("menuView")
            menuViewField.isAccessible = true
            // If menuView reads null, the method returns without touching tempChildWidths.
            val menuView = menuViewField.get(this) ?: return

            // 替换 tempChildWidths 为新的大数组
            val tempField = BottomNavigationMenuView::class.java.getDeclaredField("tempChildWidths")
            tempField.isAccessible = true
            // The array length must stay in step with getMaxItemCount; both are 10.
            tempField.set(menuView, IntArray(10)) // 扩容到 10
        } catch (e: Throwable) {
            // 反射失败则忽略
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!widthsExpanded) {
            // The flag is set before the call, so a failed reflection attempt is not retried on
            // every later measure.
            widthsExpanded = true
            expandTempChildWidths()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }
}
