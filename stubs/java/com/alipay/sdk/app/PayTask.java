// Stands in for Alipay's com.alipay.sdk.app.PayTask (served by no registry; billing is not rebuilt): there is no
// Alipay here, so every payment answers unpaid - resultStatus "6001", the user cancelled. Keeps the last order
// string it was handed.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Blocking in the real SDK (call it off the main thread); answers at once here. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
