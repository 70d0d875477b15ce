/*
 * Base list adapter that plugs a custom footer into BaseQuickAdapter's load-more module. Setup
 * happens at construction. Callers then register a listener, plain or with preloading, and report
 * each page's outcome as a LoadMoreStatus, which setLoadMoreStatus turns into the matching module
 * call.
 */
package com.zy.commonlib.base.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 支持加载更多的adapter，自定义加载更多样式
 */
abstract class BaseLoadMoreAdapter<T, VH : BaseViewHolder>(
    layoutId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutId, data),
    LoadMoreModule {
    /**
     * isOpenAnimation is called here, so an override runs before the subclass's own properties are
     * set and must not read them.
     */
    init {
        //设置自定义加载更多样式
        loadMoreModule.loadMoreView = CustomLoadMoreView()
        //打开/关闭动画
        animationEnable = isOpenAnimation()
    }

    /**
     * 打开由BaseQuickAdapter提供的默认加载动画
     */
    protected open fun isOpenAnimation(): Boolean {
        return false
    }

    /**
     * 设置上拉加载时的状态
     *
     * @param loadMoreStatus
     */
    var loadMoreStatus: LoadMoreStatus? = null
        /**
         * The JVM name avoids a clash with the setLoadMoreStatus function below; null is stored
         * but leaves the footer unchanged.
         */
        @JvmName("assignLoadMoreStatus") set(value) {
            field = value
            value?.let { setLoadMoreStatus(it) }
        }

    fun setLoadMoreStatus(loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.COMPLETED -> loadMoreModule.loadMoreComplete()
            LoadMoreStatus.ERROR -> loadMoreModule.loadMoreFail()
            LoadMoreStatus.END -> loadMoreModule.loadMoreEnd()
            LoadMoreStatus.LOADING -> loadMoreModule.loadMoreComplete()
            else -> loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 设置上拉加载监听器
     * @param loadMoreListener
     */
    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
        loadMoreModule.setOnLoadMoreListener(loadMoreListener)
    }

    /**
     * 设置预加载
     * @param loadMoreListener
     */
    fun setPreLoadMore(loadMoreListener: OnLoadMoreListener) {
        //只启动预加载
        loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        // Loading starts when three items remain before the end of the list.
        loadMoreModule.preLoadNumber = 3
    }
}
