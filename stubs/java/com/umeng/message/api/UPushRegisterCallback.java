// Stands in for Umeng push's com.umeng.message.api.UPushRegisterCallback (served by no registry).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
