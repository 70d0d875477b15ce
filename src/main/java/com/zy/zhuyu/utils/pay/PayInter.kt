/*
 * Common contract for payment channels that start paying an order.
 */
package com.zy.zhuyu.utils.pay

import android.content.Context

import com.zy.zhuyu.ui.bean.OrderPayRep

interface PayInter {

    fun pay(context: Context, orderInfo: OrderPayRep)
}
