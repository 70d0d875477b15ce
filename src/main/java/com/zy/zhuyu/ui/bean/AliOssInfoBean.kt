package com.zy.zhuyu.ui.bean

/**
 * 阿里云 OSS 临时凭证 (STS)
 */
data class AliOssInfoBean(
    var access_key_id: String? = "",
    var access_key_secret: String? = "",
    var security_token: String? = "",
    var endpoint: String? = "",//OSS 访问地址
    var bucket_name: String? = "",
    var object_name: String? = ""//上传路径前缀
)
