/*
 * A bottom sheet that shares one video. Each social button calls shareWeb, which passes the
 * platform, a share URL built from the video code, the cover image and fixed title and description
 * texts to ShareUtils. The other buttons download the video file and register it as media, copy
 * the video link, or close the dialog. videoInfo and shareUrl are state shared by all handlers;
 * setData replaces both before the next click. When type is 1, each share also tells
 * ShareViewModel via shareSuccess.
 */
package com.zy.zhuyu.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.ToastUtils
import com.ssp.baselibrary.utils.SaveMediaUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.DialogShareViewBinding
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.utils.FileDownloadUtil
import com.zy.zhuyu.utils.LocStringUtil
import com.zy.zhuyu.utils.ShareUtils
import com.zy.zhuyu.viewmodel.ShareViewModel

import java.io.File

/**
 * type defaults to 0, and only the value 1 makes shares notify the view model; context is used
 * only to build shareUtils.
 */
class ShareDialog(context: Context, videoInfoBean: VideoInfoBean, private var type:Int =0) :
    BaseVMDialogFragment<DialogShareViewBinding, ShareViewModel>(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    ) {

    /**
     * Built from the constructor's bean. setData replaces videoInfo and rebuilds this URL from
     * the new video_code.
     */
    var shareUrl = "${Constants.videoShareUrl}${videoInfoBean.video_code}"
    /**
     * Nullable so setData can swap it, though the constructor always sets it to a non-null bean.
     */
    var videoInfo: VideoInfoBean? = videoInfoBean;
    val title = "祝语，潮流名人AI祝福定制平台"
    val desc = "这里有海量明星偶像，你也赶快加入吧！"
    var shareUtils: ShareUtils? = ShareUtils(context);

    fun setData(videoInfoBean: VideoInfoBean) {
        videoInfo = videoInfoBean;
        shareUrl = "${Constants.videoShareUrl}${videoInfoBean.video_code}"
    }


    /**
     * Every button goes to the single clickListener, which picks the action from the view id.
     */
    override fun initClick() {
        mBinding.llTictok.setOnClickListener(clickListener)
        mBinding.llWechatCircle.setOnClickListener(clickListener)
        mBinding.llWechatFriend.setOnClickListener(clickListener)
        mBinding.llQqZone.setOnClickListener(clickListener)
        mBinding.llQqFriend.setOnClickListener(clickListener)
        mBinding.llWeibo.setOnClickListener(clickListener)
        mBinding.llReport.setOnClickListener(clickListener)
        mBinding.llSavePhoto.setOnClickListener(clickListener)
        mBinding.llCopyLink.setOnClickListener(clickListener)
        mBinding.llImgShare.setOnClickListener(clickListener)
        mBinding.tvClose.setOnClickListener(clickListener)
    }

    /**
     * Each share id maps to one SHARE_MEDIA constant; ids with no branch, such as ll_report or
     * ll_img_share, do nothing when clicked.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tv_close -> dismiss()
            R.id.ll_wechat_circle -> shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE)
            R.id.ll_wechat_friend -> shareWeb(SHARE_MEDIA.WEIXIN)
            R.id.ll_qq_zone -> shareWeb(SHARE_MEDIA.QZONE)
            R.id.ll_qq_friend -> shareWeb(SHARE_MEDIA.QQ)
            R.id.ll_tictok -> shareWeb(SHARE_MEDIA.BYTEDANCE_FRIENDS)
            R.id.ll_weibo -> shareWeb(SHARE_MEDIA.SINA)
            // The dialog closes first and the download then runs asynchronously; only completion
            // is handled, and the path reported back is wrapped in a File and handed to
            // SaveMediaUtils as a video.
            R.id.ll_save_photo -> {
                dismiss();
                ToastUtils.showShort("开始下载");
                val fileDownloadUtil = FileDownloadUtil()
                fileDownloadUtil.singleDownload(requireContext(),videoInfo?.video_url, object :
                    FileDownloadUtil.OnDownloadListener{
                    override fun onCompleted(path: String?) {
                        ToastUtils.showShort("下载完成");
                        SaveMediaUtils.downloadMediaSuccess(File(path), "MEDIA_TYPE_VIDEO")
                    }

                })
            }

            // This copies the raw video_url, not shareUrl, so the copied text differs from the
            // link sent by the share buttons.
            R.id.ll_copy_link -> {
                dismiss();
                LocStringUtil.copyText(requireContext(), videoInfo?.video_url!!)
                ToastUtils.showShort("复制成功")
            }
        }
    }

    private fun shareWeb(platform: SHARE_MEDIA) {
        shareUtils?.shareWeb(platform, shareUrl, videoInfo?.big_img_url , title, desc);
        // shareSuccess runs as soon as the share call returns, without waiting for a platform
        // result.
        if (type == 1){
            getViewModel().shareSuccess()
        }
    }


    override fun getModel(): Class<ShareViewModel> {
        return ShareViewModel::class.java
    }


    override fun isBackgroundTran(): Boolean {
        return false
    }

}
