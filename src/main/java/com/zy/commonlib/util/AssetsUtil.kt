/*
 * Reads a text file from the app's assets into one string, joining lines with no separator. It
 * returns null if opening or reading fails.
 */
package com.zy.commonlib.util

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

object AssetsUtil {

    /**
     * 从assets中读取文件内容（各行直接拼接）
     */
    fun getFromAssets(context: Context, fileName: String): String? {
        return try {
            val inputReader = InputStreamReader(context.resources.assets.open(fileName))
            BufferedReader(inputReader).use { bufReader ->
                var line: String?
                var result = ""
                // readLine strips line endings, so a file with lines a and b yields "ab".
                while (bufReader.readLine().also { line = it } != null) result += line
                result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }
}
