/*
 * Shows a web page in a dialog-style screen and lets the page's file inputs take a picture chosen
 * through the view model. initData reads the type and URL from the intent, enables JavaScript and
 * DOM storage, and loads the page. When the page asks for a file, the chrome client stores its
 * callback and hasPerPicture checks the storage permissions. If they are granted,
 * viewModel.startToPicture runs, and the chosen path comes back through imageLocPath as a file
 * Uri. If they are denied, the callback gets null and is cleared. Page scripts can close the
 * screen through the "android" object.
 */
package com.zy.zhuyu.ui.acy.web

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.vmadalin.easypermissions.EasyPermissions
import com.zy.commonlib.base.BaseVMActivity
import com.zy.zhuyu.databinding.ActivityAboutWebViewBinding
import com.zy.zhuyu.viewmodel.AboutWebViewModel
import java.io.File

class PublishWebActivity: BaseVMActivity<ActivityAboutWebViewBinding, AboutWebViewModel>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Read from the "type" extra; 1 makes initDefClick skip the base class's default click
     * handling.
     */
    private var type=0
    /**
     * Callback of the page's pending file request, kept until a picture path or a permission
     * denial answers it.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var url: String? = ""
    /**
     * Both permissions must be granted before the picker opens.
     */
    private val perms = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    override fun getModel(): Class<AboutWebViewModel> = AboutWebViewModel::class.java
    override fun initClick() {}
    override fun initData() {
        type = intent.getIntExtra("type",0)
        url = intent.getStringExtra("url")
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding.webView.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN //适应内容大小
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.setSupportZoom(false) // 支持缩放，默认true
        mBinding.webView.settings.useWideViewPort = false // 是否使用一个宽视角，默认false，是否使用 viewport 属性
        mBinding.webView.settings.builtInZoomControls = false // 设置内置的缩放控件，默认false
        mBinding.webView.settings.domStorageEnabled = true // 启用或禁用 DOM 缓存.  默认值 false

        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Page scripts reach JSUtil under the name "android", so a call such as android.back()
        // closes this activity.
        mBinding.webView.addJavascriptInterface(JSUtil(this), "android")
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells WebView that the app will answer filePathCallback, which
                // happens later and asynchronously, so the callback is kept in a field.
                uploadMessageAboveL = filePathCallback
                hasPerPicture()
                return true
            }

        }
        url?.let { mBinding.webView.loadUrl(it) }
    }
    override fun observe() {
        viewModel.imageLocPath.observe(this){
            val results = arrayOf(Uri.fromFile(File(it)))
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL!!.onReceiveValue(results)
            }
        }
    }
    //点击事件
    override fun initDefClick() {
        if(type==1){
            return
        }
        super.initDefClick()
    }
    override fun isDialogStyle(): Boolean {
        return true
    }
    private fun hasPerPicture() {
        if (EasyPermissions.hasPermissions(this, *perms)) {
            viewModel.startToPicture(this)
        } else {
            // Request code 1 with an empty rationale; the result goes through
            // onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(
                this,
                "",
                1,
                *perms
            )
        }
    }



    /**
     * Its annotated methods are called from page scripts, on a WebView thread rather than the main
     * thread; callAndroid and back both finish the hosting activity.
     */
    class JSUtil(val context: Activity) {
        @JavascriptInterface
        fun callAndroid(name: String){
            context.finish()
        }
        @JavascriptInterface
        fun back(){
            context.finish()
        }
        @JavascriptInterface
        fun recommend(){
        }
        @JavascriptInterface
        fun share(value: String){
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Runs the check again, which now passes and opens the picker.
        hasPerPicture()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Answering null cancels the page's file request, and clearing the field stops a later
        // picture path from reaching the old callback.
        uploadMessageAboveL?.onReceiveValue(null)
        uploadMessageAboveL = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions so that it calls the two callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
