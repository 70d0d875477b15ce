// Stands in for Umeng push's com.umeng.message.UmengNotificationClickHandler (served by no registry): what happens
// when a push notification is tapped; the app overrides dealWithCustomAction. No push arrives here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
