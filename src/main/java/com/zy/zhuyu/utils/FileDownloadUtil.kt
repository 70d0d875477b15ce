/*
 * Downloads a remote file into the app's video download folder with the FileDownloader library and
 * reports only the finished file's path. singleDownload stores the caller's listener on the
 * instance and starts a task wired to one shared FileDownloadListener. Only that listener's
 * completed callback does anything: it forwards the task path. The pending, progress, pause, warn
 * and error callbacks do nothing. getPath separately works out a storage root directory.
 */
package com.zy.zhuyu.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.ssp.baselibrary.utils.SaveMediaUtils
import java.io.File

class FileDownloadUtil {

    /**
     * Only the most recent caller's listener is kept, so any task this instance started reports
     * completion to that listener.
     */
    private var downloadListener:OnDownloadListener ? = null;

    interface OnDownloadListener{
        fun onCompleted(path:String?)
    }


    private val dowanloadListener:FileDownloadListener  = object :FileDownloadListener(){
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun completed(task: BaseDownloadTask?) {
            downloadListener?.onCompleted(task?.path);
        }

        override fun warn(task: BaseDownloadTask?) {
        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {

        }

    }

    /**
     * A null URL starts nothing and the listener is never called. Each saved file is named with
     * the current time in milliseconds and an .mp4 extension.
     */
    fun singleDownload(context: Context,downloadUrl:String?,downloadListener: OnDownloadListener){
        if (downloadUrl!=null){
            this.downloadListener=downloadListener;
            FileDownloader.getImpl().create(downloadUrl).
            setPath(SaveMediaUtils.getDownloadMediaDir("MEDIA_TYPE_VIDEO")?.path + "/" + System.currentTimeMillis() + ".mp4").
            setListener(dowanloadListener).
            start()
        }
    }


    /**
     * On API 29 and above this uses the app-specific external files directory, and on older
     * versions the external storage root. Without mounted external storage it returns the system
     * root directory.
     */
    fun getPath(context: Context): String {
        val sdDir: File?
        val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        sdDir = if (sdCardExist) {
            if (Build.VERSION.SDK_INT >= 29){
                context.getExternalFilesDir(null)
            } else Environment.getExternalStorageDirectory()//获取根目录
        } else {
            Environment.getRootDirectory()
        }
        return sdDir.toString()
    }

}
