// Stands in for XUpdate's com.xuexiang.xupdate.XUpdate (not served by any registry): the global settings set once
// at start-up (the app's IUpdateHttpService, failure listener, auto mode, request params) and newBuild(), which
// starts an update for one screen.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.LinkedHashMap;
import java.util.Map;

public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    IUpdateHttpService httpService;
    OnUpdateFailureListener failureListener;
    boolean debug;
    boolean wifiOnly = true;
    boolean isGet;
    boolean autoMode;
    boolean silentInstall;
    /** Parameters a server check would carry (versionCode, appKey); kept, as the app has no server check. */
    final Map<String, Object> params = new LinkedHashMap<>();

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public void init(Application application) {
        context = application;
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    static void onFailure(int code, String message) {
        if (INSTANCE.failureListener != null) {
            INSTANCE.failureListener.onFailure(new UpdateError(code, message));
        }
    }
}
