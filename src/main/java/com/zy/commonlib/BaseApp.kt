package com.zy.commonlib

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.zy.commonlib.core.ActivityHelper

/**
 * Application base of the app: keeps the instance that the shared layer reads (toasts, stores, cookies),
 * and starts the shared helpers.
 */
open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        ActivityHelper.init(this)
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: BaseApp
            private set

        @JvmStatic
        fun getInstance(): BaseApp = instance
    }
}
