/*
 * Holds the chat message list and the network calls that load messages, send one and mark them
 * read. getChatList reads the page field, builds a fresh list from the current list and the
 * response, assigns it to chatList, then calls itself until the server's total page count is
 * reached and sets loadMsgComple. sendMsg sets sendMsgStatus to false before the request and to
 * true after it succeeds. Errors from every request are shown as a short toast.
 */
package com.zy.zhuyu.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.MsgChatInfoBean

class ChatMsgViewModel : BaseViewModel() {
    /**
     * Starts as an empty list so the non-null reads in getChatList have a value; each load assigns
     * a new list rather than the same instance, so observers are notified.
     */
    var chatList = MutableLiveData<MutableList<MsgChatInfoBean>>(mutableListOf())
    var sendMsgStatus = MutableLiveData<Boolean>()
    var loadMsgComple = MutableLiveData<Boolean>()
    /**
     * Next page to request, shared by the recursive calls; when it is 1, a type 0 call clears the
     * list before appending.
     */
    var page = 1

    fun getChatList(type: Int, userCode: String) {
        launch({
            val apiResponse = ApiHelper.api.chatMsgList(userCode, "20", page.toString()).api()
            val newList = mutableListOf<MsgChatInfoBean>()
            apiResponse.data?.let {
                // type 0 appends the whole page, otherwise only the latest message is appended
                if (type == 0) {
                    if (page == 1) {
                        (chatList.value as MutableList<MsgChatInfoBean>?)?.clear()
                    }
                    newList.addAll(chatList.value!!)
                    newList.addAll(it)
                } else {
                    newList.addAll(chatList.value!!)
                    // Takes only the final element of the page, e.g. a page of 20 messages adds
                    // just the 20th.
                    newList.add(it.get(it.size - 1))
                }

            }
            chatList.value = newList
            // keep loading the following pages until the last one is reached
            if (page < apiResponse.meta?.pagination?.total_page!!) {
                page = page + 1
                getChatList(0, userCode)
            }
            if (page == apiResponse.meta?.pagination?.total_page) {
                loadMsgComple.value = true
            }
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    fun sendMsg(userCode: String, content: String) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入消息")
            return
        }
        sendMsgStatus.value = false
        val params = ImplMapParams()
        params.put("content", content)
        launch({
            ApiHelper.api.sendMsg(userCode, params.params).api()
            sendMsgStatus.value = true
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    fun readMsg(code: String) {
        val params = ImplMapParams()
        params.put("accountCode", code)
        launch({
            ApiHelper.api.readMsg(code).api()
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }
}
