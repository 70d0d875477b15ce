// Stands in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (served by no registry): year,
// month and day wheels (each shown as setType says) kept within the range dates, starting at setDate; 确定 hands
// the picked Date (the start date's time of day) to the app's OnTimeSelectListener. Hour, minute and second wheels
// are not offered: the app picks dates only.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private int monthMin;
    private int dayMin;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel.setVisibility(options.type[0] ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(options.type[1] ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility(options.type[2] ? View.VISIBLE : View.GONE);
        WheelView.OnItemSelectedListener changed = index -> update(start.get(Calendar.YEAR) + yearWheel.getCurrentItem(),
                monthMin + monthWheel.getCurrentItem(), dayMin + dayWheel.getCurrentItem());
        yearWheel.setOnItemSelectedListener(changed);
        monthWheel.setOnItemSelectedListener(changed);
        dayWheel.setOnItemSelectedListener(changed);
        update(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows year, month (0-based) and day, each kept within the range. */
    private void update(int year, int month, int day) {
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        year = Math.max(startYear, Math.min(year, endYear));
        monthMin = year == startYear ? start.get(Calendar.MONTH) : 0;
        int monthMax = year == endYear ? end.get(Calendar.MONTH) : 11;
        month = Math.max(monthMin, Math.min(month, monthMax));
        boolean startMonth = year == startYear && month == start.get(Calendar.MONTH);
        boolean endMonth = year == endYear && month == end.get(Calendar.MONTH);
        dayMin = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int dayMax = endMonth ? end.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(dayMin, Math.min(day, dayMax));
        // Each label carries its unit ("2024年"), whereas the library's wheels show bare numbers
        // with one unit label beside the centre row.
        yearWheel.setItems(labels(startYear, endYear, "年"));
        yearWheel.setCurrentItem(year - startYear);
        monthWheel.setItems(labels(monthMin + 1, monthMax + 1, "月"));
        monthWheel.setCurrentItem(month - monthMin);
        dayWheel.setItems(labels(dayMin, dayMax, "日"));
        dayWheel.setCurrentItem(day - dayMin);
        selected.set(year, month, day);
    }

    private static List<String> labels(int from, int to, String unit) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) labels.add(i + unit);
        return labels;
    }

    @Override
    protected void onSubmit(View submitView) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected.getTime(), submitView);
    }
}
