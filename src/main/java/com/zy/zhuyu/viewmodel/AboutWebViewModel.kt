/*
 * Lets the user pick one image and publishes its local file path through imageLocPath for
 * observers. startToPicture opens the picker for a single compressed, uncropped selection; on
 * result it prefers the compressed path, then the crop path, then the original, and turns a
 * content URI into a real file path before publishing.
 */
package com.zy.zhuyu.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.utils.LocalFileUtil
import com.zy.zhuyu.utils.PictureUtils

class AboutWebViewModel : BaseViewModel() {

    //选择的图片本地路径
    var imageLocPath = MutableLiveData<String>()

    fun startToPicture(context: Context) {
        PictureUtils.Builder
            .isCompress(true)
            .isCrop(false)
            .setCropRatio(1F, 1F)
            .setMaxSelectNum(1)
            .isSingle(true)
            .setCallBackListener(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Log.i("test", "是否压缩=${result?.get(0)?.isCompressed}")

                    val media = result!![0]
                    val path: String =
                        if (media.isCompressed) {
                            media.compressPath
                        } else if (media.isCut) {
                            media.cutPath
                        } else {
                            media.path
                        }
                    var imagePath: String? = path
                    // content:// 形式的路径需转换为真实文件路径
                    if (LocalFileUtil.isContent(path)) {
                        imagePath = LocalFileUtil.getRealFilePath(context, Uri.parse(path))
                    }
                    // LiveData.setValue must run on the main thread, so this relies on the picker
                    // delivering results there.
                    imageLocPath.value = imagePath
                }

                // Cancelling leaves imageLocPath unchanged.
                override fun onCancel() {
                }

            })
            .builder().showPicture(context)
    }

}
