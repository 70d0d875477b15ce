/*
 * The application class publishes itself as a static instance when it is created and prepares
 * FileDownloader at that point. Setup for Umeng, push, update checks and crash reporting waits
 * until threeInit is called. A single video cache proxy is created on first request and then
 * reused.
 */
package com.zy.zhuyu

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.danikula.videocache.HttpProxyCacheServer
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.message.PushAgent
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import com.zy.commonlib.BaseApp
import com.zy.commonlib.util.updatehttp.OKHttpUpdateHttpService
import com.zy.zhuyu.utils.UmengHelper

class MyApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before onCreate runs throws
        // UninitializedPropertyAccessException.
        instance = this
        // FileDownloadUtil's downloads (save video) go through FileDownloader, which must know the app first.
        FileDownloader.setup(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    var isInitThree = false
    fun threeInit(context: Context) {
        // The flag is set before any SDK call runs, so it stays true even if one of the calls
        // below throws.
        isInitThree = true
        UmengHelper.init(this)
        PushAgent.getInstance(context).onAppStart()
        initAppUpdate()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    private var proxy: HttpProxyCacheServer? = null

    fun getProxy(context: Context): HttpProxyCacheServer {
        // The first call builds the proxy and stores it, and later calls return that same object.
        // The context argument plays no part, because the proxy is always built on the application
        // itself.
        return if (proxy == null) newProxy().also { proxy = it } else proxy!!
    }

    private fun newProxy(): HttpProxyCacheServer {
        // 1024 * 1024 * 1024 is 1,073,741,824 and still fits in an Int, so the product is computed
        // as an Int and only then converted to Long.
        return HttpProxyCacheServer.Builder(this)
            .maxCacheSize((1024 * 1024 * 1024).toLong()) // 限制缓存大小为1GB
            .maxCacheFilesCount(30) // 限制缓存数量为30个
            .build()
    }

    private fun initAppUpdate() {
        //初始化应用更新
        XUpdate.get() //是否开启调试
            .debug(true) //在wifi下更新
            .isWifiOnly(true) //get请求更新
            .isGet(true) //自动安装
            .isAutoMode(false) //检测时携带的参数
            .param("versionCode", UpdateUtils.getVersionCode(this))
            .param("appKey", packageName)
            .setOnUpdateFailureListener { error ->
                // 2004：没有新版本，不提示
                if (error.code != 2004) {
                    // Every failure except code 2004 is shown as a short toast with the error's
                    // own detail message.
                    ToastUtils.showShort(error.detailMsg)
                }
            }.supportSilentInstall(true)
            // 设置自定义的网络请求
            .setIUpdateHttpService(OKHttpUpdateHttpService())
            .init(this)
    }


    companion object {
        @get:JvmName("instance")
        lateinit var instance: MyApp

        /**
         * Returns the same object as instance, so it carries the same rule: it works only after
         * onCreate has run.
         */
        fun getInstance(): MyApp = instance

    }
}
