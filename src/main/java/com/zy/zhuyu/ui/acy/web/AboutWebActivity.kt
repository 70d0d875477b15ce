/*
 * Loads the about page in a WebView with the user token and app version appended to the URL, and
 * connects the page's file picker to a local image pick. When the page opens a chooser, its
 * callback is saved and hasPerPicture either starts the picker through the view model or requests
 * storage permissions. The picked path comes back through imageLocPath and is passed to the saved
 * callback; a denial answers null instead. JSUtil, exposed to page scripts as "android", lets the
 * page close this screen or open a link with a VIEW intent.
 */
package com.zy.zhuyu.ui.acy.web

import android.Manifest
import android.content.Intent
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
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.util.PackageUtil
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.ActivityAboutWebViewBinding
import com.zy.zhuyu.viewmodel.AboutWebViewModel
import java.io.File

/**
 * Description:关于我们
 */
class AboutWebActivity : BaseVMActivity<ActivityAboutWebViewBinding, AboutWebViewModel>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Pending file-chooser callback from the WebView. It is set when the page opens a chooser and
     * cleared after one answer, so the same callback is never answered twice.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var url = ""

    override fun getModel(): Class<AboutWebViewModel> = AboutWebViewModel::class.java

    override fun initClick() {
    }

    override fun initData() {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http resources; the constant exists only from Lollipop,
            // hence the version check.
            mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.setSupportZoom(false)
        mBinding.webView.settings.useWideViewPort = false
        mBinding.webView.settings.builtInZoomControls = false
        mBinding.webView.settings.domStorageEnabled = true
        // Added before loadUrl so the bridge object is present when the page loads; page scripts
        // reach it as window.android.
        mBinding.webView.addJavascriptInterface(JSUtil(this), "android")
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                uploadMessageAboveL = filePathCallback
                hasPerPicture()
                // Returning true tells WebView that the app has taken over the callback and will
                // call onReceiveValue itself.
                return true
            }
        }
        // The token is appended directly to the base URL, with the version after it. For example,
        // token abc and version 1.2 give aboutMeUrl + "abc&version=1.2".
        mBinding.webView.loadUrl(Constants.aboutMeUrl + UserInfoStore.token + "&version=" + PackageUtil.getVersionName(this))
    }

    override fun observe() {
        viewModel.imageLocPath.observe(this){
            val results:Array<Uri> = arrayOf(Uri.fromFile(File(it)))
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL?.onReceiveValue(results)
            }
            uploadMessageAboveL = null
        }
    }

    private var perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun hasPerPicture(){
        if (EasyPermissions.hasPermissions(this, *perms)){
            viewModel.startToPicture(this)
        }else{
            // Uses request code 1 and an empty rationale. The system result comes back through
            // onRequestPermissionsResult, which EasyPermissions routes to the granted or denied
            // callback.
            EasyPermissions.requestPermissions(this, "", 1, *perms)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Runs the check again; the picker opens only once every permission in perms is held.
        hasPerPicture()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Answering null closes the page's chooser with no file selected.
        uploadMessageAboveL?.onReceiveValue(null)
        uploadMessageAboveL = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun isDialogStyle(): Boolean = true

    /**
     * A nested class that holds the activity explicitly. WebView calls its annotated methods on a
     * background thread, not the main thread.
     */
    class JSUtil(val context: AboutWebActivity) {
        @JavascriptInterface
        fun callAndroid(name: String) {
            context.finish()
        }
        @JavascriptInterface
        fun jumpLineUrl(url: String) {
            val intent = Intent()
            // Lets the system choose an app for the link. startActivity throws
            // ActivityNotFoundException if no app handles the Uri.
            intent.action = "android.intent.action.VIEW"
            val uri = Uri.parse(url)
            intent.data = uri
            context.startActivity(intent)
        }
    }
}
