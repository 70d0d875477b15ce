/*
 * Uploads a local file to an object storage bucket with temporary STS credentials and reports the
 * result through AliOssUploadListener. Each upload call builds its own client from the given
 * endpoint, credentials and timeout settings, then sends one asynchronous put request. On success
 * the listener gets the public URL for the object. On failure it gets one of two fixed message
 * strings.
 */
package com.zy.zhuyu.utils

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

class AliOssUploadFileUtil {
    private var uploadListener:AliOssUploadListener? = null


    /**
     * Receives either the object's public URL or a short error text when an upload finishes.
     */
    interface AliOssUploadListener{
        fun uploadSusscss(url:String)
        fun uploadFail(error:String)
    }


    /**
     * The three key arguments are used together by one credential provider, so they must come from
     * the same STS grant. objectName is the upload key and also the path in the returned URL.
     */
    fun upload(context: Context,AccessKeyId:String,SecretKeyId:String,SecurityToken:String,endpoint:String,bucketName:String,objectName:String,uploadFilePath:String, uploadListener:AliOssUploadListener?){

        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            AccessKeyId,
            SecretKeyId,
            SecurityToken
        )
        val conf = ClientConfiguration()
        // Both timeouts are in milliseconds, so each limit is 15 seconds.
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        // With 2 retries, a failing request can be attempted up to three times before onFailure
        // runs.
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        val oss: OSS = OSSClient(context, endpoint,credentialProvider, conf)

        val put = PutObjectRequest(bucketName, objectName, uploadFilePath)

        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> {
                    request: PutObjectRequest?,currentSize: Long,totalSize: Long
                ->
            }


        oss.asyncPutObject(put,object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // 请求成功
                if(uploadListener!=null){
                    // Builds an unsigned URL from the bucket and key, so it opens for other
                    // readers only if the bucket allows public reads.
                    var imgUrl: String = oss.presignPublicObjectURL(bucketName, objectName)
                    uploadListener.uploadSusscss(imgUrl)
                }


            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // The two checks are independent. If the SDK supplies both exceptions, the
                // listener gets two uploadFail calls, with the network message first.
                if (clientException != null) {
                    // 客户端异常
                    clientException!!.printStackTrace()
                    if(uploadListener!=null){
                        uploadListener.uploadFail("网络异常")
                    }
                }
                if (serviceException != null) {
                    // 服务异常
                    if(uploadListener!=null){
                        uploadListener.uploadFail("服务异常")
                    }
                }
            }
        })


    }


}
