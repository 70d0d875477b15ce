package com.zy.zhuyu.weiget.doubledate.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * desc: 数字滚轮（年、月、日…），每项显示为“数值+单位”
 */
class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NumberPicker(context, attrs, defStyleAttr) {

    init {
        // Picking is by scrolling only; the number is never edited with the keyboard.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /** Shows min..max, e.g. "2024年"; the selected value is kept if still in range, else clamped. */
    fun setRange(min: Int, max: Int, unit: String) {
        val current = value
        displayedValues = null
        minValue = min
        maxValue = max
        displayedValues = Array(max - min + 1) { "${min + it}$unit" }
        value = current.coerceIn(min, max)
        wrapSelectorWheel = false
    }
}
