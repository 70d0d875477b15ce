package com.zy.zhuyu.ui.bean.event

/**
 * 取消订单事件
 */
data class CancelOrderEvent(
    var cancelSuccess: Boolean
)
