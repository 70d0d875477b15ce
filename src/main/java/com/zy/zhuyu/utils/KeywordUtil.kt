/*
 * Colours regex matches in a string with ForegroundColorSpan objects, and shortens a TextView to a
 * few lines with a coloured label at the end. The three matcherSearchTitle overloads share one
 * loop: each keyword is compiled as a pattern, every non-overlapping match is found from left to
 * right, and a span is set over it. They differ only in how the colour is chosen. toggleEllipsize
 * waits for the next global layout, when the view's width is known, then removes its own listener
 * so it acts once per call.
 */
package com.zy.zhuyu.utils

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import com.zy.zhuyu.ui.bean.KeyTagBean
import java.util.regex.Pattern

/**
 * desc: 关键字字体颜色变色工具类
 */
object KeywordUtil {
    /**
     * color:关键字的颜色
     * text:原文本
     * keyword:关键字的列表
     */
    fun matcherSearchTitle(
        color: Int,
        text: String?,
        keyword: List<String>
    ): SpannableString {
        // Keywords are regular expressions, not literal text, so '.' or '(' act as pattern syntax
        // and an invalid pattern throws PatternSyntaxException. Example: keyword "ab" on "abab"
        // gives spans 0..2 and 2..4. Where matches of different keywords overlap, both spans are
        // kept.
        val spannableString = SpannableString(text)
        for (k in keyword) {
            val pattern = Pattern.compile(k)
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()//返回所找到的字符串在整个字符串当中的索引
                val end = matcher.end()
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }
    /**
     * color:关键字的颜色
     * text:原文本
     * keyword:关键字的列表
     * color2:特殊关键字的颜色
     * specialKey:特殊关键字
     */
    fun matcherSearchTitle(
            color: Int,
            text: String?,
            keyword: List<String>,
            color2: Int,
            specialKey: String?,
    ): SpannableString {
        // A match gets color2 only when its whole matched text equals specialKey; every other
        // match gets color. Example: keywords ["cat", "dog"], specialKey "dog", text "cat dog"
        // colour 0..3 with color and 4..7 with color2. A pattern like "do." that matches "dog"
        // also gets color2, since the test is on the matched text, not the keyword.
        val spannableString = SpannableString(text)
        for (k in keyword) {
            val pattern = Pattern.compile(k)
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()//返回所找到的字符串在整个字符串当中的索引
                val end = matcher.end()
                val matched = text?.substring(start, end)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        if (matched==specialKey) color2 else color
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }
    /**
     * text:原文本
     * keyword:关键字及其颜色的列表
     */
    fun matcherSearchTitle(
        text: String?,
        keyword: List<KeyTagBean>
    ): SpannableString {
        val spannableString = SpannableString(text)
        // An empty list returns the text with no spans, before any pattern is compiled.
        if(keyword.size==0){
            return spannableString
        }
        for (p in keyword.indices) {
            val k = keyword[p]
            val pattern = Pattern.compile(k.str)
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()//返回所找到的字符串在整个字符串当中的索引
                val end = matcher.end()
                text?.substring(start, end)
                // A null or empty colour string falls back to the fixed default. Any other string
                // goes through Color.parseColor, which throws IllegalArgumentException if it
                // cannot read it.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        if (k.colour==null) Color.parseColor("#4FC4FF") else{
                            if(k.colour!!.isNotEmpty()){
                                Color.parseColor(k.colour)
                            }else{
                                Color.parseColor("#4FC4FF")
                            }
                        }
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * context
     * textView
     * minLines 行
     * originText 原文本
     * endText 结尾追加的文本 展开或者收起
     * endColorID 结尾追加文本的颜色资源id
     * isExpand  是否展开
     */
    fun toggleEllipsize(
            context: Context, textView: TextView, minLines: Int,
            originText: String, endText: String, endColorID: Int, isExpand: Boolean) {
        // For empty text, no listener is registered and the view's text is left as it is.
        if (TextUtils.isEmpty(originText)) return
        textView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //不要忘记移除 否则多次调用会多次回调 造成将追加的文本也进行测量
                    if (isExpand) {
                        textView.text = originText
                    } else {
                        val leftPadding: Int = textView.paddingLeft
                        val rightPadding: Int = textView.paddingRight
                        val textPaint: TextPaint = textView.paint
                        // The label's width is estimated as one textSize per character, not
                        // measured. Example: width 1000, padding 20 and 20, minLines 3, textSize
                        // 40, a two-character endText: (1000 - 40) * 3 - 80 = 2800 px for the
                        // shortened text.
                        val endTextWidth = textView.textSize * endText.length
                        val availWidth =
                            (textView.width - leftPadding - rightPadding) * minLines - endTextWidth
                        // ellipsize fits the text into that width as a single line and cuts the
                        // end with an ellipsis, so multiplying by minLines approximates the room
                        // of that many wrapped lines.
                        val truncateText: CharSequence =
                            TextUtils.ellipsize(
                                originText,
                                textPaint,
                                availWidth,
                                TextUtils.TruncateAt.END
                            )
                        //判断是否满足当前行
                        if (truncateText.length < originText.length) {
                            // A shorter result means the text was cut. The label is then appended
                            // and given the endColorID colour over its last endText.length
                            // characters.
                            val finalText = truncateText.toString() + endText;
                            val ssb = SpannableStringBuilder(finalText)
                            ssb.setSpan(
                                ForegroundColorSpan(
                                    context.resources.getColor(
                                        endColorID,
                                        null
                                    )
                                ),
                                ssb.length - endText.length,
                                ssb.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            textView.text = ssb
                        } else {
                            textView.text = originText
                        }
                    }
                    // The listener is removed on its first call, whichever branch ran. The version
                    // check picks the removal method that exists at the running API level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    } else {
                        textView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }

                }
            })
    }
}
