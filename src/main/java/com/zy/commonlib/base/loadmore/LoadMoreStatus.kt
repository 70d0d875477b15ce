package com.zy.commonlib.base.loadmore

/**
 * 加载更多的状态枚举类
 */
enum class LoadMoreStatus {
    /**
     * 上拉加载中
     */
    LOADING,

    /**
     * 上拉加载完成
     */
    COMPLETED,

    /**
     * 上拉加载失败
     */
    ERROR,

    /**
     * 上拉加载到底部了
     */
    END
}
