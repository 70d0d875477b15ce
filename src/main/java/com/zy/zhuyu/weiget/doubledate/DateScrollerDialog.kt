/*
 * Shows a bottom sheet with two year/month/day wheel sets, one for a start date and one for a
 * finish date, each held to the minMilliseconds..maxMilliseconds range. Builder writes the
 * settings straight into one dialog instance before it is shown. Each DateWheels keeps its month
 * range in step with the year and its day range in step with year and month, so only dates inside
 * the range can be picked. On confirm the two chosen dates go to the callback, the earlier one
 * first.
 */
package com.zy.zhuyu.weiget.doubledate

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.zy.zhuyu.databinding.DoubleDateTimeScrollerToolbarBinding
import com.zy.zhuyu.databinding.DoubleDateTimepickerLayoutBinding
import com.zy.zhuyu.weiget.doubledate.data.Type
import com.zy.zhuyu.weiget.doubledate.wheel.WheelView
import java.util.Calendar

/**
 * desc: 底部弹出的起止日期选择。两组年/月/日滚轮，范围限制在 min..max 之间；
 * 确定时回调开始、结束时间（开始晚于结束时两者互换）。
 */
class DateScrollerDialog : DialogFragment() {
    private var type = Type.YEAR_MONTH_DAY
    private var title: String? = null
    private var minMilliseconds = 0L
    private var maxMilliseconds = System.currentTimeMillis()
    /**
     * Both start values default to now; DateWheels clamps them into min..max.
     */
    private var curMilliseconds = System.currentTimeMillis()
    private var curFinishMilliseconds = System.currentTimeMillis()
    private var callback: OnDateSetListener? = null

    fun interface OnDateSetListener {
        fun onDateSet(dialog: DateScrollerDialog, milliseconds: Long, milliFinishSeconds: Long)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // Settings and callback are not kept across recreation; close the restored copy.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        val toolbar = DoubleDateTimeScrollerToolbarBinding.inflate(inflater, root, true)
        val picker = DoubleDateTimepickerLayoutBinding.inflate(inflater, root, true)
        when (type) {
            Type.YEAR_MONTH_DAY -> {
                picker.hour.visibility = View.GONE
                picker.minute.visibility = View.GONE
            }
        }
        val start = DateWheels(picker.year, picker.month, picker.day, curMilliseconds)
        val finish = DateWheels(picker.finishYear, picker.finishMonth, picker.finishDay, curFinishMilliseconds)
        toolbar.tvTitle.text = title
        toolbar.tvCancel.setOnClickListener { dismiss() }
        toolbar.tvSure.setOnClickListener {
            val startMillis = start.milliseconds()
            val finishMillis = finish.milliseconds()
            // The earlier date always goes first: start 5 May with finish 1 May reports 1 May,
            // then 5 May.
            callback?.onDateSet(this, minOf(startMillis, finishMillis), maxOf(startMillis, finishMillis))
            dismiss()
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            // Applied in onStart, once the dialog's window exists: full width at the screen's
            // bottom, height from the content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** One date's wheels; month and day ranges follow the chosen year and month. */
    private inner class DateWheels(
        private val year: WheelView, private val month: WheelView, private val day: WheelView, milliseconds: Long
    ) {
        /**
         * min and max are read when onCreateView builds the wheels, so Builder settings must be
         * made before the dialog is shown.
         */
        private val min = calendar(minMilliseconds)
        private val max = calendar(maxMilliseconds)

        init {
            // Min 2023-03-10, max 2024-06-20 and a current 2024-08-01 give 2024-06-20, with years
            // 2023..2024, months 1..6 and days 1..20.
            val current = calendar(milliseconds.coerceIn(minMilliseconds, maxMilliseconds))
            year.setRange(min[Calendar.YEAR], max[Calendar.YEAR], "年")
            year.value = current[Calendar.YEAR]
            // Each range depends on the wheel above it, so the year is set before months are
            // ranged and the month before days.
            updateMonth()
            month.value = current[Calendar.MONTH] + 1
            updateDay()
            day.value = current[Calendar.DAY_OF_MONTH]
            // Moving from 2024 to 2023 turns months into 3..12; WheelView keeps the selected month
            // if it still fits and clamps it otherwise.
            year.setOnValueChangedListener { _, _, _ ->
                updateMonth()
                updateDay()
            }
            month.setOnValueChangedListener { _, _, _ -> updateDay() }
        }

        private fun updateMonth() {
            val first = if (year.value == min[Calendar.YEAR]) min[Calendar.MONTH] + 1 else 1
            val last = if (year.value == max[Calendar.YEAR]) max[Calendar.MONTH] + 1 else 12
            month.setRange(first, last, "月")
        }

        private fun updateDay() {
            val first = if (isMonthOf(min)) min[Calendar.DAY_OF_MONTH] else 1
            val last = if (isMonthOf(max)) max[Calendar.DAY_OF_MONTH]
            else calendar(year.value, month.value).getActualMaximum(Calendar.DAY_OF_MONTH)
            day.setRange(first, last, "日")
        }

        private fun isMonthOf(calendar: Calendar) =
            year.value == calendar[Calendar.YEAR] && month.value == calendar[Calendar.MONTH] + 1

        /** The chosen day at the current time of day. */
        fun milliseconds(): Long {
            val calendar = Calendar.getInstance()
            calendar.set(year.value, month.value - 1, day.value)
            return calendar.timeInMillis
        }
    }

    class Builder {
        /**
         * Each Builder writes into one dialog, and build() returns that same instance.
         */
        private val dialog = DateScrollerDialog()

        fun setType(type: Type) = apply { dialog.type = type }
        fun setTitleStringId(title: String?) = apply { dialog.title = title }
        fun setMinMilliseconds(milliseconds: Long) = apply { dialog.minMilliseconds = milliseconds }
        fun setMaxMilliseconds(milliseconds: Long) = apply { dialog.maxMilliseconds = milliseconds }

        /** The dates the start and the finish wheels show first. */
        fun setCurMilliseconds(milliseconds: Long, finishMilliseconds: Long) = apply {
            dialog.curMilliseconds = milliseconds
            dialog.curFinishMilliseconds = finishMilliseconds
        }

        fun setCallback(callback: OnDateSetListener?) = apply { dialog.callback = callback }
        fun build(): DateScrollerDialog = dialog
    }

    companion object {
        private fun calendar(milliseconds: Long): Calendar =
            Calendar.getInstance().apply { timeInMillis = milliseconds }

        /**
         * month is 1-based like the wheels; clear() drops the time fields before the first of that
         * month is set.
         */
        private fun calendar(year: Int, month: Int): Calendar =
            Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
    }
}
