/*
 * Clips the drawn image to a rounded rectangle the size of the view. The path is rebuilt on every
 * draw from the current width and height, so a resize needs no extra handling, and setting a new
 * corner radius triggers a redraw.
 */
package com.zy.commonlib.view.RoundImage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose content is clipped to rounded corners.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * The default is 8 dp; at density 2.0 that is 16 px.
     */
    var cornerRadius = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }
    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // save and restore keep the clip limited to the image drawing, so later drawing on this
        // canvas is not clipped.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
