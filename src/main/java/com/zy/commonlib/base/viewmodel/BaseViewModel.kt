/*
 * Base ViewModel that runs work in viewModelScope and reports the outcome to the UI through
 * LiveData: page status, an expired-login flag and a loading flag. launch wraps each block so that
 * cancellation goes to the cancel callback. Every other exception passes through onError, which
 * may show a toast and then calls the error callback, and the loading flag is posted on and off
 * around the block.
 */
package com.zy.commonlib.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

open class BaseViewModel : ViewModel() {

    companion object {
        const val STATUS_NORMAL = 0 //normal data
        const val STATUS_EMPTY = 1//empty page
        const val STATUS_FAIL = 2 //request fail
    }


    //set page status for controling page
    val showViewStatus = MutableLiveData<Int>()

    //login status check to update the status
    val loginStatusInvalid = MutableLiveData<Boolean>()

    //show or hide process
    val showProcess = MutableLiveData<Boolean>()

    //处理请求
    protected fun launch(
        block: suspend CoroutineScope.() -> Unit,//执行的内容
        error: (suspend (ApiException) -> Unit)? = null,//错误回调
        cancel: (suspend (Exception) -> Unit)? = null,//取消回调
        showErrorToast: Boolean = false,
        showLoading: Boolean = false
    ): Job {//异常处理
        if (showLoading) {
            showProcess.postValue(showLoading)
        }

        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                when (e) {
                    is CancellationException -> {//如果是协程取消了 走取消回调
                        cancel?.invoke(e)
                    }
                    else -> {//其它如网络错误 走统一错误处理 和 error 回调
                        onError(error, e, showErrorToast)
                    }
                }
            }
            // Runs after success and after any caught exception, cancellation included, because
            // the catch swallows them.
            if (showLoading) {
                showProcess.postValue(false)
            }
        }
    }


    //在viewmodelScope执行回挑块
    protected fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        return viewModelScope.async { block() }
    }

    //取消任务
    protected fun canceJob(job: Job?) {
        // Returns early for null, finished or already cancelled jobs.
        if (job == null || !job.isActive || job.isCompleted || job.isCancelled) {
            return
        }
        job.cancel()
    }

    //统一异常处理
    private suspend fun onError(
        error: (suspend (ApiException) -> Unit)?,
        e: Exception,
        showErrorToast: Boolean
    ) {
        // For example, an IOException becomes code -2, which reaches the else branch below and
        // shows the generic network-error toast when showErrorToast is set.
        val errorResult = if (e is ApiException) e else ApiException(-2, "网络错误")

        when (errorResult.code) {
            //登录失效
            401 -> {
                // A 401 only flags the expired login and shows no toast.
                loginStatusInvalid.postValue(true)    //全局监听登录失效状态
            }
            //业务/网络 错误
            1001 -> {
                if (showErrorToast) {
                    ToastUtils.showShort(errorResult.msg)
                }
            }
            else -> {
                if (showErrorToast) {
                    ToastUtils.showShort("网络错误")
                }
            }
        }
        // The callback runs for every code, after any toast, with the normalized exception.
        error?.invoke(errorResult)
    }

}
