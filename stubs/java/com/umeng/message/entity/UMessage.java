// Stands in for Umeng push's com.umeng.message.entity.UMessage (served by no registry): a push message; the app
// reads its custom payload.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
