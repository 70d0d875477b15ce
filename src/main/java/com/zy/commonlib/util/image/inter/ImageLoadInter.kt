/*
 * Declares the image-loading contract that the Glide loader and the ImageLoadUtil facade both
 * implement, with default drawables taken from ImageConfig.
 */
package com.zy.commonlib.util.image.inter

import android.content.Context
import android.widget.ImageView
import com.zy.commonlib.util.image.ImageConfig

interface ImageLoadInter {

    fun loadImg(
        context: Context, imageView: ImageView, url: String?,
        defErrorImg: Int = ImageConfig.defErrorImg,
        defLoadImg: Int = ImageConfig.defLoadImg
    )

    /**
     * Circular loads default to the head drawables rather than the general image.
     */
    fun loadCircleImg(
        context: Context, imageView: ImageView, url: String?,
        defErrorImg: Int = ImageConfig.defCircleErrorImg,
        defLoadImg: Int = ImageConfig.defCircleLoadImg
    )

    /**
     * pixel is passed through to the implementation as the corner radius.
     */
    fun loadRoundImg(
        context: Context, imageView: ImageView, url: String?,
        pixel: Float,
        defErrorImg: Int = ImageConfig.defErrorImg,
        defLoadImg: Int = ImageConfig.defLoadImg
    )

    fun clearAllMemoryCaches()

    fun trimMemory(level: Int)
}
