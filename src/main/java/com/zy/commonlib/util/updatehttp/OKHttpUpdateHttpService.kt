/*
 * Downloads a file for XUpdate over OkHttp, with 30-second connect and read timeouts. download
 * reports onStart at once, runs the request asynchronously, streams the body into path/fileName
 * while reporting progress, then reports onSuccess with the file. Any exception along the way,
 * including an HTTP error status, goes to onError instead.
 */
package com.zy.commonlib.util.updatehttp

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * XUpdate's network, on OkHttp: downloads the new apk with progress.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        callback.onStart()
        client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            // Connection failures and timeouts arrive here, without a response.
            override fun onFailure(call: Call, e: IOException) = callback.onError(e)

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A missing body or a non-2xx status throws before the file is opened, so
                    // nothing is written, and the finally block still closes the response.
                    val body = response.body() ?: throw IOException("empty body")
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
                    val file = File(path, fileName)
                    file.parentFile?.mkdirs()
                    // contentLength is -1 when the server sends no length; in that case no
                    // progress is reported and only the final success arrives.
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // Progress is a fraction from 0 to 1; for example, 4 MB read of 16
                                // MB gives 0.25.
                                if (total > 0) callback.onProgress(done.toFloat() / total, total)
                            }
                        }
                    }
                    callback.onSuccess(file)
                } catch (e: Exception) {
                    callback.onError(e)
                } finally {
                    // Closing on every path releases the connection, whether the download
                    // succeeded or failed.
                    response.close()
                }
            }
        })
    }
}
