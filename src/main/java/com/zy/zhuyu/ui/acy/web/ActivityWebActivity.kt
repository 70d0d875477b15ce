/*
 * Hosts the activity-centre page named by the "url" extra in a WebView and lets its scripts open
 * native screens. When the page opens a file chooser, the callback is saved in
 * uploadMessageAboveL. hasPerPicture then either starts an image pick through the view model or
 * requests storage permissions, and imageLocPath delivers the chosen path back to the callback.
 * JSUtil, registered as "android", exposes back, callshare, recommend and recharge to page
 * scripts. callshare parses its JSON argument into a ShareBean and shows PublishShareDialog.
 */
package com.zy.zhuyu.ui.acy.web

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.blankj.utilcode.util.GsonUtils
import com.vmadalin.easypermissions.EasyPermissions
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.databinding.ActivityActivityWebViewBinding
import com.zy.zhuyu.ui.acy.order.RechargeActivity
import com.zy.zhuyu.ui.acy.recomm.RecommendActivity
import com.zy.zhuyu.ui.bean.ShareBean
import com.zy.zhuyu.ui.dialog.PublishShareDialog
import com.zy.zhuyu.viewmodel.AboutWebViewModel
import java.io.File

/**
 * Description:活动中心
 */
class ActivityWebActivity : BaseVMActivity<ActivityActivityWebViewBinding, AboutWebViewModel>(),
    EasyPermissions.PermissionCallbacks {

    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Nullable because getStringExtra returns null when the extra is absent.
     */
    private var url: String? = ""

    override fun getModel(): Class<AboutWebViewModel> = AboutWebViewModel::class.java

    override fun initClick() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        // If the extra is missing, url is null, the let block below is skipped and the WebView
        // stays blank.
        url = intent.getStringExtra("url")
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.setSupportZoom(false)
        mBinding.webView.settings.useWideViewPort = false
        mBinding.webView.settings.builtInZoomControls = false
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Registered before loadUrl so window.android is already present when the page's scripts
        // run.
        mBinding.webView.addJavascriptInterface(JSUtil(this), "android")

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                uploadMessageAboveL = filePathCallback
                hasPerPicture()
                // Returning true takes ownership of the callback; it must later be answered,
                // either with the picked file or with null on denial.
                return true
            }
        }
        url?.let{
            mBinding.webView.loadUrl(it)
        }
    }

    override fun observe() {
        viewModel.imageLocPath.observe(this){
            val results:Array<Uri> = arrayOf(Uri.fromFile(File(it)))
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL?.onReceiveValue(results)
            }
        }
    }

    override fun initDefClick() {
        super.initDefClick()
    }

    /**
     * Reached from JSUtil.callshare with the page's JSON. GsonUtils maps its fields onto
     * ShareBean, and the dialog is shown under the fragment tag "test".
     */
    fun showShareDialog(json: String){
        val data = GsonUtils.fromJson(json, ShareBean::class.java)
        PublishShareDialog(this, data).show(supportFragmentManager, "test")
    }

    private var perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun hasPerPicture(){
        if (EasyPermissions.hasPermissions(this, *perms)){
            viewModel.startToPicture(this)
        }else{
            // Uses request code 1 and an empty rationale; EasyPermissions routes the outcome to
            // the two callbacks below.
            EasyPermissions.requestPermissions(this, "", 1, *perms)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Runs the check again, so the picker opens only once every permission in perms is held.
        hasPerPicture()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Answering null closes the page's chooser with no file selected, and clearing the field
        // prevents a second answer.
        uploadMessageAboveL?.onReceiveValue(null)
        uploadMessageAboveL = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun isDialogStyle(): Boolean = true

    /**
     * Each method runs when page script calls window.android.<name>. WebView invokes these methods
     * on its own background thread.
     */
    inner class JSUtil(val context: ActivityWebActivity) {
        @JavascriptInterface
        fun back() {
            context.finish()
        }

        @JavascriptInterface
        fun callshare(msg: String) {
            // The raw JSON string from the page is passed on unparsed; showShareDialog does the
            // parsing.
            context.showShareDialog(msg)
        }

        @JavascriptInterface
        fun recommend(){
            val map = HashMap<String, Any>()
            // The extras for RecommendActivity go to ActivityHelper as a map, which here holds
            // only the key "type" with value 0.
            map["type"] = 0
            ActivityHelper.startActivity(RecommendActivity::class.java, map)
        }

        @JavascriptInterface
        fun recharge() {
            // Opens RechargeActivity without any extras.
            ActivityHelper.startActivity(RechargeActivity::class.java)
        }
    }
}
