// Stands in for zhpan BannerViewPager's com.zhpan.bannerview.utils.BannerUtils (served by no registry).
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
