/*
 * Builds a simple title bar from an inflated layout: a centered title, a left text, clickable left
 * and right areas, and a divider line shown together with a background image. The three-argument
 * constructor inflates the layout, binds the views through initView, then applies XML attributes,
 * so the views exist before any attribute touches them. After that, the setters change text, size,
 * clicks and visibility directly on the bound views.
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
import android.widget.TextView

import com.zy.commonlib.R

class TitleSimpleView : FrameLayout {

      private lateinit var tv_title : TextView
      private lateinit var layout_right : FrameLayout
      private lateinit var layout_left : FrameLayout
      private lateinit var line : View
      private lateinit var tv_title_left : TextView
      private lateinit var iv_tran_bg: ImageView

    constructor(context: Context) : this(context,null)

    constructor(context: Context,attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.layout_title_simple_view,this)
        initView()
        var array = context.obtainStyledAttributes(attrs,R.styleable.TitleView)
        var count = array.indexCount
        // Walks only the attributes set in XML. i is raised before use, so getIndex receives 0 to
        // count-1 and the loop stops after the last one; for count 3 it reads indexes 0, 1 and 2.
        // Attributes left out keep the layout's own values.
        if (count > 0) {
            var i = 0
            while (true) {
                ++i
                var index = array.getIndex(i - 1)
                if (index == R.styleable.TitleView_centerTextColor) {
                    tv_title.setTextColor(array.getColor(index, Color.WHITE))
                } else if (index == R.styleable.TitleView_centerTitle) {
                    tv_title.setText(array.getString(index))
                } else if (index == R.styleable.TitleView_leftText) {
                    tv_title_left.setText(array.getString(index))
                }else if(index == R.styleable.TitleView_lineIsShow){
                    // The default false applies only when the value cannot be read as a boolean;
                    // the line and the background image are switched together here and in
                    // setLineIsVisible.
                    var isShow = array.getBoolean(index, false)
                    line.visibility = if(isShow) View.VISIBLE else View.GONE
                    iv_tran_bg.visibility = if(isShow) View.VISIBLE else View.GONE
                }
                if (i >= count) {
                    break
                }
            }
        }
        array.recycle()
    }

    private fun initView(){
        tv_title = findViewById(R.id.tv_title)
        layout_right = findViewById(R.id.layout_right)
        layout_left = findViewById(R.id.layout_left)
        line = findViewById(R.id.line)
        tv_title_left = findViewById(R.id.tv_title_left)
        iv_tran_bg = findViewById(R.id.iv_tran_bg)
    }

    fun setTitle(title:String){
        tv_title.text = title
    }

    fun setTitleSize(size:Float){
        // Size is taken in sp, so it scales with the user's font setting.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }


    /**
     * Shares the right area's listener with setRightClick, so whichever is set last wins;
     * assigning null still installs a listener that does nothing.
     */
    var rightClick: (() -> Unit)? = null
        set(value) {
            field = value
            layout_right.setOnClickListener { value?.invoke() }
        }

    fun setRightClick(click:View.OnClickListener){
        layout_right.setOnClickListener(click)
    }

    fun setLeftClick(click:View.OnClickListener){
        layout_left.setOnClickListener(click)
    }

    fun setRightIsShow(isShow:Boolean){
        layout_right.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    fun setLineIsVisible(isVis: Boolean){
        line.visibility = if(isVis) View.VISIBLE else View.GONE
        iv_tran_bg.visibility = if(isVis) View.VISIBLE else View.GONE
    }
}
