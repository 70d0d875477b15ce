/*
 * Holds one lazily created manager whose oss client is built by init with fixed timeouts, a
 * concurrency cap, a retry limit and an auth-server credential provider. oss stays null until init
 * runs, so init must be called before any code uses the client.
 */
package com.zy.zhuyu.utils

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider

class OssManager {
    var oss: OSS? = null

    fun init(context: Context) {
        val endpoint = "http://oss-cn-hangzhou.aliyuncs.com"

        val credentialProvider: OSSCredentialProvider =
            OSSAuthCredentialsProvider("https://example.com")
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒。
        conf.socketTimeout = 15 * 1000     // Socket超时，15秒。
        conf.maxConcurrentRequest = 5      // 最大并发请求数，5个。
        conf.maxErrorRetry = 2             // 失败后最大重试次数，2次。
        oss = OSSClient(context, endpoint, credentialProvider, conf)
    }

    companion object {
        var sInstance: OssManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): OssManager? {
            if (sInstance == null) {
                sInstance = OssManager()
            }
            return sInstance
        }
    }
}
