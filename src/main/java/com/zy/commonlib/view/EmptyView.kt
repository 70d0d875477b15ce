/*
 * Shows a placeholder for a screen with no content or a failed load: one image and one text slot
 * that switch between an empty-data pair and an error pair, plus a retry button. The constructor
 * inflates the layout, binds the child views, then reads XML attributes into the stored pairs.
 * setEmptyView and setExceptView replace a pair, and setVisibleStatus picks which pair is drawn.
 */
package com.zy.commonlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zy.commonlib.R

class EmptyView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * These defaults are declared above the init block, so they are already assigned when it runs
     * and can serve as attribute fallbacks.
     */
    private var emptyImg = R.drawable.ic_nodata
    private var emptyTxt = "暂无数据"

    private var exceptImg = R.drawable.ic_nodata
    private var exceptTxt = "网络似乎出问题了"

    private var bgColor = 0

    private lateinit var ivEmptyImg: ImageView
    private lateinit var tvEmptyTxt: TextView
    private lateinit var btnReload: Button
    private lateinit var viewLayout: LinearLayout

    constructor(context: Context) : this(context, null)

    init {
         LayoutInflater.from(context).inflate(R.layout.layout_empty_view,this)
         // Runs before the attributes are read, so the text it sets is the built-in empty text;
         // XML values show up once setVisibleStatus draws a pair.
         init()

         val array = context.obtainStyledAttributes(attributeSet,R.styleable.EmptyView)
         bgColor = array.getColor(R.styleable.EmptyView_bg_color,0)
         emptyImg = array.getResourceId(R.styleable.EmptyView_empty_img,R.drawable.ic_nodata)
         emptyTxt = array.getString(R.styleable.EmptyView_empty_txt) ?: emptyTxt
         exceptImg = array.getResourceId(R.styleable.EmptyView_except_img,R.drawable.ic_nodata)
         exceptTxt = array.getString(R.styleable.EmptyView_except_txt) ?: exceptTxt
        array.recycle()
    }

    private fun init(){

        viewLayout = findViewById(R.id.ll_empty_layout)
        ivEmptyImg = findViewById(R.id.ivEmptyImg)
        tvEmptyTxt = findViewById(R.id.tvEmptyTxt)
        btnReload = findViewById(R.id.btnReload)

        tvEmptyTxt.text = emptyTxt
    }

    /**
     * Stores the pair as well as drawing it, so a later setVisibleStatus(1) redraws the same
     * values; leaving out emptyImgRes keeps the current image.
     */
    fun setEmptyView(emptyImgRes: Int = this.emptyImg,emptyTxt:String){
        ivEmptyImg.setImageResource(emptyImgRes)
        this.emptyImg = emptyImgRes
        this.emptyTxt = emptyTxt
        tvEmptyTxt.text = emptyTxt
    }

    fun setExceptView(exceptImgRes: Int=this.exceptImg,exceptTxt:String){
        ivEmptyImg.setImageResource(exceptImgRes)
        this.exceptImg = exceptImgRes
        this.exceptTxt = exceptTxt
        tvEmptyTxt.text = exceptTxt
    }

    fun setReTryClick(click:OnClickListener){
        btnReload.setOnClickListener(click)
    }

    // 0: hidden, 1: empty data, 2: error
    fun setVisibleStatus(status:Int){

        when(status){
            0 -> visibility = GONE
            1 -> {
                visibility = VISIBLE
                btnReload.visibility = GONE
                ivEmptyImg.setImageResource(emptyImg)
                tvEmptyTxt.text = emptyTxt
            }

            2 -> {
                visibility = VISIBLE
                // The retry button only appears for errors, and only when a listener was
                // registered, for example via setReTryClick. Status values other than 0, 1 and 2
                // change nothing.
                btnReload.visibility = if (btnReload.hasOnClickListeners()) VISIBLE else GONE
                ivEmptyImg.setImageResource(exceptImg)
                tvEmptyTxt.text = exceptTxt
            }
        }

    }



}
