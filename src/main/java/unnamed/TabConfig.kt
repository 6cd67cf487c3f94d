package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.common.setting.ui.fragment.ToolMineFragment
import com.gallalor.library.tool.R
import com.gallalor.tool.ui.fragment.ToolMainFragment
import com.garrilix.qwdp.ui.fragment.ToolQuWeiDaPeiFragment
import com.garrilix.qwdp.ui.fragment.ToolQuWeiGongJuFragment

/**
 * Holds the app's four bottom-tab definitions and builds their selected and unselected icons.
 * getTabDrawable checks a TabEntry's two icon ids and, when at least one is set, hands them to
 * createTabDrawable, which puts each set id into a StateListDrawable keyed on state_selected. The
 * tab list and its fragments are created once, when TabConfig is first accessed, and are kept in a
 * mutable list that callers can change.
 */
object TabConfig {

    /**
     * 常量 不更换图标
     */
    private const val NO_DRAWABLE: Int = -1

    /**
     * 创建选中与非选中Drawable
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun createTabDrawable(context: Context, idNormal: Int, idPress: Int): Drawable {
        val stateListDrawable = StateListDrawable()
        // An id equal to NO_DRAWABLE leaves its state out, so with only the pressed id set, an
        // unselected tab matches no state and draws nothing. An unknown id makes getDrawable throw
        // Resources.NotFoundException.
        if (idPress != NO_DRAWABLE) {
            val pressDrawable: Drawable = context.resources.getDrawable(idPress)
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), pressDrawable)
        }
        if (idNormal != NO_DRAWABLE) {
            val normalDrawable: Drawable = context.resources.getDrawable(idNormal)
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_selected),
                normalDrawable
            )
        }
        return stateListDrawable
    }

    fun getTabDrawable(context: Context, tabBean: TabEntry): Drawable? {
        // Returns null only when both ids are NO_DRAWABLE.
        return if (tabBean.iconPressed != NO_DRAWABLE || tabBean.iconNormal != NO_DRAWABLE) {
            createTabDrawable(context, tabBean.iconNormal, tabBean.iconPressed)
        } else null
    }

    /**
     * 添加tab信息
     */
    val tabs: MutableList<TabEntry> =
        mutableListOf(
            TabEntry(R.id.tool_navigation_main, 1).apply {
                title = "趣味搭配"
                // This fragment is created once together with the list, and the same instance is
                // returned every time the tab is read.
                fragment = ToolQuWeiDaPeiFragment()
                iconNormal = R.mipmap.tabbar_icon_qwdp_nor
                iconPressed = R.mipmap.tabbar_icon_qwdp_pre
            },
            TabEntry(R.id.tool_navigation_second, 2).apply {
                title = "趣味工具"
                fragment = ToolQuWeiGongJuFragment()
                iconNormal = R.mipmap.tabbar_icon_qwgj_nor
                iconPressed = R.mipmap.tabbar_icon_qwgj_pre
            },
            TabEntry(R.id.tool_navigation_third, 3).apply {
                // This tab sets no icon ids, so its icons depend on TabEntry's defaults.
                // getTabDrawable returns null for it only if both defaults equal NO_DRAWABLE.
                title = "工具"
                fragment = ToolMainFragment()
            },
            TabEntry(R.id.tool_navigation_four, 4).apply {
                title = "我的"
                fragment = ToolMineFragment()
                iconNormal = R.mipmap.tabbar_icon_wd_nor
                iconPressed = R.mipmap.tabbar_icon_wd_pre
            }
        )
}
