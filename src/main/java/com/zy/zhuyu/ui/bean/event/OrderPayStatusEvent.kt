/*
 * Carries an order's payment state as a plain integer value.
 */
package com.zy.zhuyu.ui.bean.event

data class OrderPayStatusEvent(
    var payState: Int
    )
