/*
 * A FrameLayout that inflates the radar layout, spins the scan and circle images, blinks three
 * points without end, and counts ticks from the shared DownTimeUtils timer. When the countdown
 * reaches 0, it reveals ll_to_star, picks a random artist from dataList and reports it through
 * onShowRadar. At -5 it hides ll_to_star and starts again from 10. Tapping ll_to_star reports the
 * last pick through onToCurStar. Nothing is reported until setData supplies the list and listener.
 * The tick listener is dropped on detach and added again on attach.
 */
package com.zy.zhuyu.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zy.commonlib.util.AnimationUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.IndexBean
import com.zy.zhuyu.utils.DownTimeUtils

class RadarScanView : FrameLayout {
    private var iv_radar_scan: ImageView? = null
    private var iv_radar_circle:ImageView? = null
    private var iv_point1:ImageView? = null
    private var iv_point2:ImageView? = null
    private var iv_point3:ImageView? = null
    private var ll_to_star:LinearLayout? = null
    private var listener: OnRadarListener? = null
    /**
     * Holds the last random pick; it keeps its initial value until the countdown first reaches 0
     * with a non-empty list.
     */
    private var currStarId = ""
    /**
     * Counts 10 down to 0 to show the panel, then 0 down to -5 to hide it. A full cycle is 15
     * ticks, and the panel stays up for 5 of them.
     */
    private var downTime = 10
    private var dataList:MutableList<IndexBean.ArtistBean>? = null
    /**
     * Kept in a field so the very same instance can be removed in onDetachedFromWindow.
     */
    private val timeListener = DownTimeUtils.OnDownTimeListener {
        downTime--
        if (downTime == 0){
            AnimationUtil.viewVisibleAnim(ll_to_star!!)
            dataList?.takeIf { it.isNotEmpty() }?.let {
                // An empty dataList is skipped here, because indices.random() throws on an empty
                // range.
                currStarId = it[it.indices.random()].code!!
                listener?.onShowRadar(currStarId)
            }
        }else if (downTime <= -5){
            downTime = 10
            AnimationUtil.viewGoneAnim(ll_to_star!!)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context){
        // Inflated without a parent and then added with addView, so the XML root's layout_
        // attributes are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_radar_view,null)
        iv_radar_scan = view.findViewById(R.id.iv_radar_scan)
        iv_radar_circle = view.findViewById(R.id.iv_radar_circle)
        iv_point1 = view.findViewById(R.id.iv_point1)
        iv_point2 = view.findViewById(R.id.iv_point2)
        iv_point3 = view.findViewById(R.id.iv_point3)
        ll_to_star = view.findViewById(R.id.ll_to_star)
        ll_to_star?.let{
            it.setOnClickListener {
                listener?.onToCurStar(currStarId)
            }
        }

        addView(view)
        starAnim()
        DownTimeUtils.getInstance().addTimeListener(timeListener)
    }

    // Ticks only while attached: released when the screen goes, taken up again if it comes back.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DownTimeUtils.getInstance().addTimeListener(timeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DownTimeUtils.getInstance().removeTimeListener(timeListener)
    }

    /**
     * The list is kept by reference, so later changes to it are seen at the next pick.
     */
    fun setData(dataList: MutableList<IndexBean.ArtistBean>?, listener: OnRadarListener?){
        this.dataList = dataList
        this.listener = listener
    }

    private fun starAnim(){
        //雷达旋转动画
        val rotate1 = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // The scan image turns clockwise once every 10 s. The circle below turns the other way,
        // from 360 to 0, once every 60 s.
        rotate1.duration = 10000
        rotate1.repeatCount = Animation.INFINITE
        rotate1.interpolator = LinearInterpolator()
        iv_radar_scan?.startAnimation(rotate1)
        val rotate2 = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate2.duration = 60000
        rotate2.repeatCount = Animation.INFINITE
        rotate2.interpolator = LinearInterpolator()
        iv_radar_circle?.startAnimation(rotate2)

        //闪烁
        val blinkingAnimation = AlphaAnimation(1.0f, 0.0f)
        // Fades out over 5 s and reverses, so one full blink takes 10 s. All three points share
        // one animation object and blink in step.
        blinkingAnimation.setDuration(5000)
        blinkingAnimation.repeatCount = Animation.INFINITE
        blinkingAnimation.repeatMode = Animation.REVERSE
        iv_point1?.startAnimation(blinkingAnimation)
        iv_point2?.startAnimation(blinkingAnimation)
        iv_point3?.startAnimation(blinkingAnimation)
    }

    /**
     * onShowRadar receives each new random pick; onToCurStar receives the current pick when
     * ll_to_star is tapped.
     */
    interface OnRadarListener{
        fun onShowRadar(id:String)
        fun onToCurStar(id:String)
    }
}
