package com.zy.zhuyu.ui.bean

/**
 * 推荐代言人
 */
data class RecommendBean(
    var code: String? = "",//代言人 user_code
    var username: String? = "",
    var signature: String? = "",
    var bg: String? = "",//卡片图
    var hot_number: String? = "",//热度
    var campaign: CampaignBean? = null
)
