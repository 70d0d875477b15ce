/*
 * Fades views in and out with alpha animations and switches their visibility at the right moment.
 * Hiding runs from opaque to transparent and sets GONE only when the animation ends. Showing runs
 * the other way and sets VISIBLE as it starts. Both skip a view that is already in the target
 * state.
 */
package com.zy.commonlib.util

import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

object AnimationUtil {

    /**
     * 淡入淡出隐藏view
     */
    fun viewGoneAnim(view: View) {
        // An INVISIBLE view passes this check too, so it is faded out and ends as GONE.
        if (view.visibility == View.GONE) {
            return
        }
        // The view is disabled before the fade, so it stops taking input while it is still drawn.
        view.isEnabled = false
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
            }
        })
        view.startAnimation(animation)
    }

    /**
     * 淡入淡出显示view
     */
    fun viewVisibleAnim(view: View) {
        if (view.visibility == View.VISIBLE) {
            return
        }

        view.isEnabled = true
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                // This is set at the start rather than the end, since a view that is not VISIBLE
                // would not draw the fade-in.
                view.visibility = View.VISIBLE
            }
        })
        view.startAnimation(animation)
    }

    /**
     * 淡入淡出显示view
     */
    fun viewVisibleAnim(view: View, duration: Long) {
        if (view.visibility == View.VISIBLE) {
            Log.i("test", "-----------------viewVisibleAnim")
            return
        }

        view.isEnabled = true
        val animation = AlphaAnimation(0f, 1f)
        // This works like the one-argument overload, except that the caller picks the duration in
        // milliseconds.
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
            }
        })
        view.startAnimation(animation)
    }

}
