// Stands in for Unity's com.unity3d.player.MultiWindowSupport (unity-classes.jar, served by no registry): whether
// the player should keep running from onStart to onStop - the activity is in multi-window mode and the app's
// manifest meta-data "unity.allow-resizable-window" is true.
package com.unity3d.player;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MultiWindowSupport {

    public static boolean getAllowResizableWindow(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            return activity.isInMultiWindowMode() && info.metaData != null
                    && info.metaData.getBoolean("unity.allow-resizable-window");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
