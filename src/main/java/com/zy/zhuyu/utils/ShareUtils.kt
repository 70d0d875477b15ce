/*
 * Shares a video or a web link through the Umeng social SDK's ShareAction. Each method builds the
 * media object with a title, a description and a thumbnail, and attaches one shared callback. The
 * constructor's context must be an Activity, because both share methods cast it before sharing.
 */
package com.zy.zhuyu.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.R

/**
 * desc: 分享
 */
class ShareUtils  constructor(val context: Context) {

    protected val viewModel: BaseViewModel by lazy {
        ViewModelProvider(this as AppCompatActivity).get(BaseViewModel::class.java)
    }

    /**
     * Only errors are handled: the message is logged, and a message containing "2008" shows a
     * short toast. Start, result and cancel do nothing.
     */
    private val callback: UMShareListener = object:UMShareListener{
        override fun onStart(p0: SHARE_MEDIA?) {

        }

        override fun onResult(p0: SHARE_MEDIA?) {

        }

        override fun onCancel(p0: SHARE_MEDIA?) {

        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            Log.i("Umeng","error="+p1?.message)
            if(p1?.message!=null&&p1?.message!!.contains("2008")){
                ToastUtils.showShort("没有安装应用")
            }        }

    }

    /**
     * shareVideo
     * platform 分享到的平台
     * videourl 视频url
     * thumpUrl 缩略图
     * title 标题
     * description 描述
     */
    fun shareVideo(platform: SHARE_MEDIA, videourl:String?,thumpUrl:String?,title:String?,description:String?){
         var video = UMVideo(videourl);
        video.title = title;//视频的标题
        //视频的缩略图
       video.setThumb(  if (thumpUrl.isNullOrEmpty()) UMImage(context,  context.resources.getDrawable(R.mipmap.ic_launcher).toBitmap()) else UMImage(context, thumpUrl));
       video.setDescription(description);
        ShareAction(context as Activity)
                .setPlatform(platform)
                .withMedia(video)
                .setCallback(callback)
                .share();
    }

    fun shareWeb(platform: SHARE_MEDIA, webUrl:String?,thumpUrl:String?,title:String?,description:String?){
        var web = UMWeb(webUrl);
        web.title = title;//标题
        web.description = description;//描述
        // Unlike shareVideo, there is no fallback here: thumpUrl goes to UMImage as it is, even
        // when null or empty.
        val localImage = UMImage(context, thumpUrl);//网络图片
        web.setThumb(localImage); //缩略图
        ShareAction(context as Activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(callback)
                .share();
    }

    fun shareImg() {
    }
}
