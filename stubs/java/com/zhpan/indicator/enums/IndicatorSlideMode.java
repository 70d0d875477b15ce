// Stands in for zhpan viewpagerindicator's com.zhpan.indicator.enums.IndicatorSlideMode (served by no registry):
// how the checked slider moves. NORMAL jumps on selection; COLOR also blends colour and width while scrolling.
package com.zhpan.indicator.enums;

public interface IndicatorSlideMode {
    int NORMAL = 0;
    int COLOR = 4;
}
