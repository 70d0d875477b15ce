/*
 * Submits an order comment: `comment` checks the text, resets `commentStatus` to false and sends
 * order_code, content and comment_num through `ApiHelper` inside `launch`, setting `commentStatus`
 * to true only after the call returns.
 */
package com.zy.zhuyu.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper

class EvaluateViewModel : BaseViewModel() {

    var commentStatus = MutableLiveData<Boolean>()

    /**
     * 评论
     */
    fun comment(orderCode: String, content: String, commentNum: String) {
        // Empty content stops here with a toast, so no request is sent and `commentStatus` keeps
        // its previous value.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评论内容")
            return
        }

        commentStatus.value = false

        val params = ImplMapParams()
        params.put("order_code", orderCode)
        params.put("content", content)
        params.put("comment_num", commentNum)

        launch({
            ApiHelper.api.comment(params.params).api()

            commentStatus.value = true
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true
        )
    }
}
