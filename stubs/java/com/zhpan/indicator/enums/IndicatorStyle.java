// Stands in for zhpan viewpagerindicator's com.zhpan.indicator.enums.IndicatorStyle (served by no registry): the
// slider shape.
package com.zhpan.indicator.enums;

public interface IndicatorStyle {
    int CIRCLE = 0;
    int DASH = 2;
    int ROUND_RECT = 4;
}
