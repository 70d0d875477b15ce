/*
 * Builds a title bar with left, center and right slots, where each side has text and an image
 * inside a clickable container, plus a bottom divider and a background on the inner root layout.
 * The three-argument constructor inflates the layout, binds every child in initView, and then maps
 * each XML attribute onto one view, so binding must come first. After construction, the public
 * setters change text, size, images, clicks and right-side visibility on those bound views.
 */
package com.zy.commonlib.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zy.commonlib.R

class TitleView : FrameLayout {

    private lateinit var rootLayout : RelativeLayout
    private lateinit var tv_left : TextView
    private lateinit var tv_title : TextView
    private lateinit var tv_right : TextView
    private lateinit var iv_left : ImageView
    private lateinit var iv_right : ImageView
    private lateinit var layout_left : LinearLayout
    private lateinit var layout_right : LinearLayout
    private lateinit var view_line : View

    constructor(context: Context) : this(context,null)

    constructor(context: Context,attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.layout_title_view,this)
        initView()
        var array = context.obtainStyledAttributes(attrs,R.styleable.TitleView)
        var count = array.indexCount
        // Same index walk as in the simple title: only attributes present in XML are visited, in
        // the order getIndex returns them, and missing ones leave the layout values in place.
        if (count > 0) {
            var i = 0
            while (true) {
                ++i
                var index = array.getIndex(i - 1)
                if (index == R.styleable.TitleView_leftTextColor) {
                    // Color defaults such as black are used only when a present attribute cannot
                    // be turned into a color.
                    tv_left.setTextColor(array.getColor(index, Color.BLACK))
                } else if (index == R.styleable.TitleView_leftText) {
                    tv_left.setText(array.getString(index))
                } else if (index == R.styleable.TitleView_leftDrawable) {
                    // A value that is not a resource id falls back to 0 and is passed on as is.
                    iv_left.setImageResource(array.getResourceId(index,0))
                } else if (index == R.styleable.TitleView_centerTextColor) {
                    tv_title.setTextColor(array.getColor(index, Color.BLACK))
                } else if (index == R.styleable.TitleView_centerTitle) {
                    tv_title.setText(array.getString(index))
                } else if (index == R.styleable.TitleView_rightTextColor) {
                    tv_right.setTextColor(array.getColor(index, Color.BLACK))
                } else if (index == R.styleable.TitleView_rightText) {
                    tv_right.setText(array.getString(index))
                } else if (index == R.styleable.TitleView_rightDrawable) {
                    iv_right.setImageResource(array.getResourceId(index,0))
                } else if (index == R.styleable.TitleView_lineIsShow) {
                    // Unlike the simple title, the fallback here is true, so an unreadable value
                    // shows the line.
                    val isShow = array.getBoolean(index, true)
                    view_line.visibility = if(isShow) View.VISIBLE else View.GONE
                } else if (index == R.styleable.TitleView_bgColor) {
                    // The color goes to the inner root layout, not to this FrameLayout itself.
                    rootLayout.setBackgroundColor(array.getColor(index, 0))
                }

                if (i >= count) {
                    break
                }

            }
        }
        array.recycle()
    }

    private fun initView(){
        rootLayout = findViewById(R.id.layout_title)
        tv_left = findViewById(R.id.tv_left)
        tv_title = findViewById(R.id.tv_title)
        tv_right = findViewById(R.id.tv_right)
        iv_left = findViewById(R.id.iv_left)
        iv_right = findViewById(R.id.iv_right)
        layout_left = findViewById(R.id.layout_left)
        layout_right = findViewById(R.id.layout_right)
        view_line = findViewById(R.id.view_line)
    }

    fun setTitle(title:String){
        tv_title.text = title
    }

    fun setLeftTitle(title:String){
        tv_left.text = title
    }

    fun setRightTitle(title:String){
        tv_right.text = title
    }

    fun setTitleSize(size:Float){
        // All three size setters take sp units.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }

    fun setLeftTitleSize(size:Float){
        tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }

    fun setRightTitleSize(size:Float){
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }

    fun setLeftDrawable(res:Int){
        iv_left.setImageResource(res)
    }

    fun setRightDrawable(res:Int){
        iv_right.setImageResource(res)
    }

    /**
     * Clicks attach to the side containers rather than to the text or image views inside them.
     */
    fun setLeftClick(click:View.OnClickListener){
        layout_left.setOnClickListener(click)
    }

    fun setRightClick(click:View.OnClickListener){
        layout_right.setOnClickListener(click)
    }

    /**
     * Hides the whole right container, and GONE means it takes no space.
     */
    fun setRightIsShow(isShow:Boolean){
        layout_right.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
