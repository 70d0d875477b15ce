/*
 * Scales each gallery item about its own centre, shrinking it linearly with its distance from the
 * list's centre.
 */
package com.zy.zhuyu.weiget

import android.view.View
import kotlin.math.abs

/**
 * desc: 画廊缩放：居中项原大，离中心一项远时缩到 0.8
 */
class ScaleTransformer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        // fraction ±0.5 gives 0.9.
        val scale = 1 - 0.2f * abs(fraction)
        item.scaleX = scale
        item.scaleY = scale
    }
}
