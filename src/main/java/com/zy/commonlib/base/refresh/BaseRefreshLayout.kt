/*
 * A SmartRefreshLayout configured from the BasePullToRefreshLayout XML attributes. The constructor
 * first reads the attributes into fields, then init applies them: it installs a Material header
 * tinted with the chosen color and a classic footer, and enables pull-to-refresh as the attribute
 * says.
 */
package com.zy.commonlib.base.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.zy.commonlib.R

class BaseRefreshLayout : SmartRefreshLayout {
    private var canRefresh: Boolean = false
    private var canLoadmore: Boolean = false
    private var isAutoRefresh: Boolean = false
    private var headStyleColor = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {

        //获取自定义属性
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.BasePullToRefreshLayout)
        // Missing attributes fall back to refresh on, load more off, auto refresh off, and the
        // theme color for the header.
        canRefresh = array.getBoolean(R.styleable.BasePullToRefreshLayout_pull_can_refresh, true)
        canLoadmore = array.getBoolean(R.styleable.BasePullToRefreshLayout_pull_can_loadmore, false)
        isAutoRefresh =
            array.getBoolean(R.styleable.BasePullToRefreshLayout_pull_can_auto_loadmore, false)
        headStyleColor = array.getColor(
            R.styleable.BasePullToRefreshLayout_pull_header_color,
            ContextCompat.getColor(context, R.color.color_theme)
        )

        // Must follow the reads above, since setHeaderFooter uses headStyleColor.
        init()
    }

    private fun init() {
        setHeaderFooter()
        setEnableRefresh(canRefresh)
        // Load more starts off whatever pull_can_loadmore holds; setEnableLoadMore can turn it on
        // later.
        setEnableLoadMore(false)
    }

    /**
     * set header/footer style
     */
    private fun setHeaderFooter() {
        val header = MaterialHeader(context)
        header.setColorSchemeColors(headStyleColor)
        setRefreshHeader(header)

        val footer = ClassicsFooter(context)
        // Translate makes the footer move with the content as it is pulled.
        footer.setSpinnerStyle(SpinnerStyle.Translate)
        setRefreshFooter(footer)
    }

    override fun autoRefresh(): Boolean {
        return super.autoRefresh()
    }

    fun refreshComple() {
        finishRefresh()
    }
}
