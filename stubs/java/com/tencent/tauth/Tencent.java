// Stands in for the QQ SDK's com.tencent.tauth.Tencent (served by no registry; QQ is not rebuilt): keeps the
// privacy-consent flag the app sets.
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
