/*
 * Glide bitmap transformation that redraws a bitmap with rounded corners, and each corner can take
 * its own radius given in dp. The constructor converts the four radii to pixels. It also builds a
 * string ID whose bytes feed Glide's disk cache key, so transforms with different radii are cached
 * separately. transform paints the source through a clamped BitmapShader into a pooled ARGB_8888
 * bitmap of the same size, filling only a rounded-rect path.
 */
package com.zy.commonlib.util.image.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundCorner : BitmapTransformation {

    private val ID: String
    private val ID_BYTES: ByteArray

    private val leftTop: Float
    private val rightTop: Float
    private val leftBottom: Float
    private val rightBottom: Float

    constructor(
        context: Context,
        leftTop: Float = 0f,
        rightTop: Float = 0f,
        rightBottom: Float = 0f,
        leftBottom: Float = 0f
    ) : super() {
        // The template uses the constructor's dp parameters, so equal dp radii produce equal cache
        // keys.
        ID = "com.jadynai.kotlindiary.RoundCorner$leftTop$rightTop$leftBottom$rightBottom"
        // For example, 8dp at density 2.0 gives 8*2+0.5=16.5, which truncates to 16 px.
        this.leftTop = dip2px(context, leftTop).toFloat()
        this.rightTop = dip2px(context, rightTop).toFloat()
        this.leftBottom = dip2px(context, leftBottom).toFloat()
        this.rightBottom = dip2px(context, rightBottom).toFloat()

        ID_BYTES = ID.toByteArray(Key.CHARSET)

    }


    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The output keeps the source size, and outWidth and outHeight are not read here.
        val srcW = toTransform.width
        val srcH = toTransform.height

        //目标bitmap
        val targetBitmap = pool.get(srcW, srcH, Bitmap.Config.ARGB_8888)
            .apply {
                // Alpha is needed so the area outside the rounded path stays transparent.
                setHasAlpha(true)
            }


        val canvas = Canvas(targetBitmap)

        //抗锯齿
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        val rect = RectF(0f, 0f, srcW.toFloat(), srcH.toFloat())
        // addRoundRect takes x and y radius pairs clockwise from the top-left corner, then
        // top-right, bottom-right and bottom-left.
        val radiusArray = floatArrayOf(
            leftTop.toFloat(), leftTop.toFloat(), rightTop.toFloat(), rightTop.toFloat(),
            rightBottom.toFloat(), rightBottom.toFloat(), leftBottom.toFloat(), leftBottom.toFloat()
        )

        val path = Path().apply {
            addRoundRect(rect, radiusArray, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)

        return targetBitmap
    }


    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive values to the nearest pixel.
        return (dipValue * scale + 0.5f).toInt()
    }
}
