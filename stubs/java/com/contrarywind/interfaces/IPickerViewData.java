// Stands in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (served by no registry): an item
// that names its own wheel label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
