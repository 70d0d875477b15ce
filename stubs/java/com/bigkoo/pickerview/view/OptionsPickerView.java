// Stands in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (served by no registry): one to
// three linked wheels (the second lists the children of the first's pick, the third of the second's); 确定 hands
// the picked indices to the app's OnOptionsSelectListener. Each setPicker starts again from the builder's
// selection.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(index -> refresh2(options.restoreItem ? 0 : wheel2.getCurrentItem(),
                options.restoreItem ? 0 : wheel3.getCurrentItem()));
        wheel2.setOnItemSelectedListener(index -> refresh3(options.restoreItem ? 0 : wheel3.getCurrentItem()));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * Only linked lists are taken: the second and third lists are indexed by the picks above them.
     * The library's setNPicker for independent wheels has no counterpart here.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheel1.setItems(options1Items);
        wheel1.setCurrentItem(options.option1);
        refresh2(options.option2, options.option3);
    }

    private void refresh2(int selected2, int selected3) {
        if (options2 == null) return;
        int index1 = wheel1.getCurrentItem();
        wheel2.setItems(index1 < options2.size() ? options2.get(index1) : null);
        wheel2.setCurrentItem(selected2);
        refresh3(selected3);
    }

    private void refresh3(int selected3) {
        if (options3 == null) return;
        int index1 = wheel1.getCurrentItem();
        List<List<T>> lists = index1 < options3.size() ? options3.get(index1) : null;
        int index2 = wheel2.getCurrentItem();
        wheel3.setItems(lists != null && index2 < lists.size() ? lists.get(index2) : null);
        wheel3.setCurrentItem(selected3);
    }

    @Override
    protected void onSubmit(View submitView) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), submitView);
        }
    }
}
