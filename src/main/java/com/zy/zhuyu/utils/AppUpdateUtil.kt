/*
 * Shows an app-update prompt through the XUpdate library, using UpdateVersionDialog instead of the
 * library's own prompt. showUpdate turns the server's UpdateVersionBean into an UpdateEntity,
 * stores is_force on the instance and starts XUpdate with CustomUpdatePropter. Because the
 * prompter is an inner class, it reads that field when it builds the dialog. The prompter forwards
 * download start, progress, completion and errors from the update proxy to the dialog.
 */
package com.zy.zhuyu.utils

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.zy.zhuyu.ui.bean.UpdateVersionBean
import com.zy.zhuyu.ui.dialog.UpdateVersionDialog
import java.io.File

class AppUpdateUtil {
    /**
     * Copied from the bean in showUpdate before the update starts, then read by the inner prompter
     * through setMustUpdate.
     */
    private var is_force:Int = 0;
    // 显示更新弹框
    fun showUpdate(context:AppCompatActivity,updateVersionBean:UpdateVersionBean){
        // The entity is always marked forced, whatever the bean says. The dialog takes its
        // must-update state from is_force instead.
        val updateEntity = UpdateEntity()
            .setHasUpdate(true)
            .setDownloadUrl(updateVersionBean.download)
            .setUpdateContent(updateVersionBean.desc)
            .setVersionName(updateVersionBean.version)
            .setVersionCode(updateVersionBean.version_num)
            .setForce(true)

        is_force = updateVersionBean.is_force
        XUpdate.newBuild(context)
            .updatePrompter(CustomUpdatePropter(context))
            .build()
            .update(updateEntity)
    }

    inner class CustomUpdatePropter(val context: AppCompatActivity): IUpdatePrompter {
        var dialog: UpdateVersionDialog? = null;

        override fun showPrompt(
            updateEntity: UpdateEntity,
            updateProxy: IUpdateProxy,
            promptEntity: PromptEntity
        ) {
            dialog =  UpdateVersionDialog()
                .setVersionName(updateEntity.versionName)
                .setUpdateContent(updateEntity.updateContent)
                .setMustUpdate(is_force)
                .setDownloadClick({
                      // Runs only when the user taps download, and that can happen only after
                      // show. By then dialog is already assigned, so the safe calls below reach
                      // it.
                      updateProxy.startDownload(updateEntity, object : OnFileDownloadListener{
                          override fun onStart() {
                              dialog?.startDownload()
                          }

                          override fun onProgress(progress: Float, total: Long) {
                              Log.i("test","pro = $progress   total=$total")
                              // progress is scaled by 100 against a fixed maximum of 100, so 0.42
                              // shows as 42 of 100.
                              dialog?.setProgress((progress * 100).toInt(), 100)

                          }

                          override fun onCompleted(file: File?): Boolean {
                              dialog?.downloadComple()
                              return  true
                          }

                          override fun onError(throwable: Throwable?) {
                              dialog?.downloadFail()
                          }

                      })
                })
                .setCancelClick ({
                    dialog?.dismiss()
                })

            dialog?.show(context.supportFragmentManager,"update")
        }

    }
}
