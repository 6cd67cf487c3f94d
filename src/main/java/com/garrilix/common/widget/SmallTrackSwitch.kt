/*
 * A Switch that, after normal measuring, forces both its reported width and its private
 * mSwitchWidth field to switchMinWidth, so the control takes no more horizontal room than that
 * minimum. The field is reached by reflection on the framework Switch class. When reflection
 * fails, the exception is printed and the size measured by super.onMeasure stays.
 */
package com.garrilix.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/**
 * 测量时把开关宽度设为最小宽度的 Switch
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
class SmallTrackSwitch : Switch {
    /**
     * 直接在代码里面New的时候调用
     */
    constructor(context: Context) : super(context) {}

    /**
     * 再xml中配置的时候调用
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
    }

    /**
     * 带默认样式属性时调用
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        try {
            val classType = Class.forName(Switch::class.java.name)
            // getDeclaredField finds only fields declared on Switch itself, so the lookup depends
            // on this exact private name.
            val switchWidth = classType.getDeclaredField("mSwitchWidth")
            if (switchWidth != null) {
                switchWidth.isAccessible = true
                val width = switchMinWidth
                // Writing the field as well as the measured size keeps the two in agreement. With
                // a switchMinWidth of 100 px, both become 100 and the height measured by super is
                // kept.
                switchWidth.set(this, width)
                setMeasuredDimension(width, measuredHeight)
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
}
