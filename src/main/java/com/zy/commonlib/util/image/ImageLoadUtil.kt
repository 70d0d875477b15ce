/*
 * Singleton entry point that forwards each load call to one shared GlideImageLoaderImpl. Callers
 * keep one call site while the concrete loader is set by a single field.
 */
package com.zy.commonlib.util.image

import android.content.Context
import android.widget.ImageView
import com.zy.commonlib.util.image.inter.ImageLoadInter

object ImageLoadUtil:ImageLoadInter {

    //替换此图片加载Impl
    private val imageLoader:GlideImageLoaderImpl = GlideImageLoaderImpl()

    /**
     * Arguments pass through unchanged, and the ImageLoadInter defaults apply when callers omit
     * the drawables.
     */
    override fun loadImg(
        context: Context,
        imageView: ImageView,
        url: String?,
        defErrorImg: Int,
        defLoadImg: Int
    ) {
        imageLoader.loadImg(context,imageView,url,defErrorImg,defLoadImg)
    }

    override fun loadCircleImg(
        context: Context,
        imageView: ImageView,
        url: String?,
        defErrorImg: Int,
        defLoadImg: Int
    ) {
        imageLoader.loadCircleImg(context,imageView,url,defErrorImg,defLoadImg)
    }

    /**
     * pixel is a corner radius in dp, and RoundCorner converts it to pixels for every corner.
     */
    override fun loadRoundImg(
        context: Context,
        imageView: ImageView,
        url: String?,
        pixel: Float,
        defErrorImg: Int,
        defLoadImg: Int
    ) {
        imageLoader.loadRoundImg(context,imageView,url,pixel,defErrorImg,defLoadImg)
    }

    override fun clearAllMemoryCaches() {

    }

    override fun trimMemory(level: Int) {

    }

}
