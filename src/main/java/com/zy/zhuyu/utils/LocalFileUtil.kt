package com.zy.zhuyu.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/**
 * desc: 本地文件路径
 */
object LocalFileUtil {

    fun isContent(path: String): Boolean = path.startsWith("content://")

    /**
     * The file path behind a file:// or content:// uri. When the media store gives no readable
     * path (scoped storage), the content is copied into the cache dir and that copy's path is
     * returned. null if the uri can't be read.
     */
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        val scheme = uri.scheme
        if (scheme == null || scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (scheme != ContentResolver.SCHEME_CONTENT) return null
        var path: String? = null
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (cursor.moveToFirst() && index > -1) path = cursor.getString(index)
                }
        } catch (e: Exception) {
            path = null
        }
        if (path != null && File(path!!).canRead()) return path
        return try {
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
            val file = File(context.cacheDir, "local_${System.currentTimeMillis()}" + if (ext != null) ".$ext" else "")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
