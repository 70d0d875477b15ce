/*
 * Default error and loading drawables: a general image for plain and rounded loads, and a head
 * image for circular loads.
 */
package com.zy.commonlib.util.image

import com.zy.commonlib.R

class ImageConfig {
    companion object{
        val defErrorImg = R.drawable.ic_default_img
        val defLoadImg = R.drawable.ic_default_img
        val defCircleErrorImg = R.drawable.ic_default_head
        val defCircleLoadImg = R.drawable.ic_default_head
    }
}
