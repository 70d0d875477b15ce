/*
 * Reads this app's version name, giving an empty string when none is set.
 */
package com.zy.commonlib.util

import android.content.Context

object PackageUtil {
    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
