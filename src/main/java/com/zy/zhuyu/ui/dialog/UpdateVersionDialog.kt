/*
 * Shows a full-width, top-anchored update prompt that the user cannot dismiss by tapping outside
 * or pressing back. Callers set the version text, changelog, forced-update flag and the two click
 * callbacks through chained setters; initData reads those fields once, so they must be set before
 * the view is built. During a download the caller drives the view: startDownload swaps the button
 * row for the seek bar, setProgress updates it, and downloadComple or downloadFail brings the
 * buttons back.
 */
package com.zy.zhuyu.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.databinding.DialogUpdateVersionViewBinding
import com.zy.zhuyu.viewmodel.UpdateViewModel

class UpdateVersionDialog : BaseVMDialogFragment<DialogUpdateVersionViewBinding, UpdateViewModel>(
    WindowManager.LayoutParams.MATCH_PARENT,
    WindowManager.LayoutParams.WRAP_CONTENT,
    Gravity.TOP
) {


    private var versionName:String?=null
    private var updateContent:String?=null
    private var downClickListener: View.OnClickListener?=null

    //1不显示 0显示非强制更新
    private var isMustUpdate:Int = 0

    private var cancelClickListener: View.OnClickListener?=null

    fun setVersionName(versionName:String):UpdateVersionDialog{
        this.versionName = versionName
        return this;
    }

    fun setUpdateContent(updateContent:String):UpdateVersionDialog{
        this.updateContent = updateContent
        return this;
    }

    /**
     * Only the value 1 hides the skip button; 0 or any other value leaves it visible.
     */
    fun setMustUpdate(isMustUpdate:Int):UpdateVersionDialog{
        this.isMustUpdate = isMustUpdate
        return this;
    }

    fun setDownloadClick(clickListener: View.OnClickListener):UpdateVersionDialog{
        this.downClickListener = clickListener
        return this;
    }

    fun setCancelClick(clickListener: View.OnClickListener):UpdateVersionDialog{
        this.cancelClickListener = clickListener
        return this
    }

    override fun initClick() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {

        //dialog点击外围不消失
        isCancelable = false
        setCanceledOnTouchOutside(false)
        // Returning true consumes every touch, so the user cannot drag the progress bar; only
        // setProgress moves it.
        mBinding.seekBar.setOnTouchListener { v, event -> true }
        // If no version name was set, toString on the null field shows the literal text "null".
        mBinding.tvTitleVersion.text = versionName.toString()
        // Turns the two-character sequence backslash-n into a real line break, so "a\nb" as raw
        // text shows on two lines; a null changelog leaves the view empty.
        mBinding.tvContent.text = updateContent?.replace("\\n", "\n")

        mBinding.tvNoUpdate.visibility = if(isMustUpdate==1)View.GONE else View.VISIBLE

        mBinding.tvNoUpdate.setOnClickListener {
            cancelClickListener?.onClick(it)
        }

        mBinding.tvUpdate.setOnClickListener {

            downClickListener?.onClick(it)
        }

    }

    /**
     * The bar is filled at progress out of total; for example progress 512 with total 1024 shows
     * it half full.
     */
    fun setProgress(progress:Int,total:Int){

        mBinding.seekBar.setProgress(progress)
        mBinding.seekBar.setMax(total)
    }

    fun startDownload(){
        mBinding.clOptLayout.visibility = View.GONE;
        mBinding.seekBar.visibility = View.VISIBLE;
    }

    /**
     * Relabels the update button but keeps its listener, so the next tap on it goes to the same
     * downClickListener, which has to tell download from install.
     */
    fun downloadComple(){
        mBinding.clOptLayout.visibility = View.VISIBLE;
        mBinding.seekBar.visibility = View.GONE;
        mBinding.tvUpdate.text = "立即安装"
    }

    /**
     * Restores the buttons and keeps the original label, so the user can tap update again to
     * retry.
     */
    fun downloadFail(){
        mBinding.clOptLayout.visibility = View.VISIBLE;
        mBinding.seekBar.visibility = View.GONE;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observe() {

    }

    override fun isBackgroundTran(): Boolean {
        return false
    }
    override fun getModel(): Class<UpdateViewModel> {
        return UpdateViewModel::class.java
    }
}
