/*
 * Holds one order's fields: status, amounts as strings, payment deadline and countdown, evaluation
 * state, and the video made for it. As a data class it gets field-wise equals and copy. The three
 * extra functions give Java callers named access to is_public and is_comment.
 */
package com.zy.zhuyu.ui.bean

/**
 * 订单
 */
data class OrderInfoBean(
    var code: String? = "",
    var order_no: String? = "",
    var status: Int = 0,//1 待支付 2 已取消 3 已支付(制作中) 4 已完成 5 处理中 6 审核失败
    var status_show: String? = "",
    var star_img_url: String? = "",
    var star_name: String? = "",
    var star_code: String? = "",
    var category_name: String? = "",
    var pay_amount: String? = "",
    var total_amount: String? = "",
    var coupon_amount: String = "0",
    var star_price: String? = "",
    var is_public: Int = 0,//1 公开
    var time: String? = "",
    var create_at: String? = "",
    var cancel_reason: String? = "",
    var approval_desc: String? = "",//审核失败原因
    var order_valild_time: Long = 0,//支付截止时间(秒)
    var use_time: Long = 0,//剩余支付时间(毫秒)，本地倒计时
    var is_comment: Int = 0,//1 已评价
    var video_code: String? = "",
    var video_url: String? = "",
    var video_img_url: String? = "",
    var video_tpl_picture: String? = "",
    var video_tpl_name: String? = "",
    var video_tpl_url: String? = "",
    var video_tpl_code: String? = "",
    var wish: String? = "",
    var is_follow: Int = 0,
    var avatar: String? = ""
) {
    /**
     * The JvmName gives this function a JVM name distinct from the accessor generated for the
     * property.
     */
    @JvmName("isPublicValue")
    fun is_public(): Int = is_public

    @JvmName("isCommentValue")
    fun is_comment(): Int = is_comment

    /**
     * Lets Java code mark the order's evaluation state, for example 1 once it has been evaluated.
     */
    @JvmName("setCommentValue")
    fun set_comment(value: Int) {
        is_comment = value
    }
}
