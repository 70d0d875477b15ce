/*
 * Implements the image-loading contract with Glide. Each public load method builds a
 * RequestOptions with an error drawable, a placeholder drawable and, where needed, crop or corner
 * transforms. It then passes those options to the private load helper, which starts one Glide
 * request for the given view.
 */
package com.zy.commonlib.util.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zy.commonlib.util.image.inter.ImageLoadInter
import com.zy.commonlib.util.image.transform.RoundCorner

class GlideImageLoaderImpl : ImageLoadInter {

    override fun loadImg(context:Context, imageView: ImageView, url: String?,
                         defErrorImg: Int, defLoadImg: Int) {
        // The error drawable shows when the request fails, and the placeholder shows while the
        // request is pending.
        val options = RequestOptions()
            .error(defErrorImg)
            .placeholder(defLoadImg)
        load(context,imageView, url, options)
    }

    override fun loadCircleImg(context:Context, imageView: ImageView, url: String?,
                               defErrorImg: Int, defLoadImg: Int) {
        val options = RequestOptions()
            .circleCrop()
            .error(defErrorImg)
            .placeholder(defErrorImg)
        load(context,imageView, url, options)
    }

    override fun loadRoundImg(context:Context, imageView: ImageView, url: String?, pixel:Float,
                              defErrorImg: Int, defLoadImg: Int) {
        // The same pixel value is passed for all four corners and is read as dp, which RoundCorner
        // converts to pixels.
        val options = RequestOptions()
            .circleCrop()
            .error(defErrorImg)
            .placeholder(defErrorImg)
            .transform(RoundCorner(context,pixel,pixel,pixel,pixel))
        load(context,imageView, url, options)
    }

    override fun trimMemory(level: Int) {
        TODO("Not yet implemented")
    }

    override fun clearAllMemoryCaches() {
        TODO("Not yet implemented")
    }


    /**
     * Glide.with scopes the request to the lifecycle of the given context, and into targets
     * imageView, replacing any earlier Glide request on that view.
     */
    private fun load(context:Context, imageView: ImageView, url: String?, options: RequestOptions) {
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

}
