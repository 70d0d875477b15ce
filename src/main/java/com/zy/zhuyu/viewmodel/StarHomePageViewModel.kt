/*
 * Holds the state of a star's home page as LiveData: the profile, a paged comment list with its
 * total, a follow flag, and tag categories split into pages of ten. Each method starts a request
 * through the inherited launch with a success block and an error block, and most error blocks show
 * a short toast. Comment paging depends on the shared page and isLoadMore fields.
 * getStarCommentList reads page, appends the results to the current list, and moves page forward
 * only while more pages remain.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.CommentListAdapter
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.ui.bean.CommentInfoBean
import com.zy.zhuyu.ui.bean.StarCategoryRep
import com.zy.zhuyu.ui.bean.StarInfoBean

class StarHomePageViewModel : BaseViewModel() {

    //明星信息
    var startInfo: MutableLiveData<StarInfoBean> = MutableLiveData()

    //评论信息
    var commentList: MutableLiveData<MutableList<CommentInfoBean>> = MutableLiveData(ArrayList())

    //评论总数
    var commentTotalNum: MutableLiveData<Int> = MutableLiveData(0)

    //关注状态
    var followStatus: MutableLiveData<Int> = MutableLiveData()
    // Getter forms the screens call.
    @JvmName("startInfoValue") fun getStartInfo() = startInfo
    @JvmName("followStatusValue") fun getFollowStatus() = followStatus

    /**
     * The next comment page to request. It starts at 1, and a reload needs it set back to 1
     * because only page 1 clears the old list.
     */
    var page = 1

    //    是否还能加载更多
    var isLoadMore = true

    //    二维列表数据分类项，第一层
    var categoryslist: MutableLiveData<MutableList<CategoryTypeBean>?> = MutableLiveData()

    //    二维列表数据分类项，第二层
    var categoryPages: MutableLiveData<MutableList<MutableList<CategoryTypeBean>>> =
        MutableLiveData()


    /**
     * 获取明星信息
     * @param userCode String
     */
    fun getStarInfo(userCode: String) {
        val map = HashMap<String, String>()
        map["user_code"] = userCode
        launch({
            // postValue is used to publish the profile, so the update is delivered on the main
            // thread.
            val t = ApiHelper.api.startInfo(map).apiData()
            startInfo.postValue(t)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 获取明星评论信息
     * @param starCode String
     */
    fun getStarCommentList(adapter: CommentListAdapter, starCode: String) {
        launch({
            // Requests 20 comments per page, with the page number sent as a string.
            val list = ApiHelper.api.starComment(starCode, "20", page.toString())
            val datas = mutableListOf<CommentInfoBean>()
            // On page 1 the old list is cleared so the page replaces it, and a null or empty
            // result sets showViewStatus to 1.
            if (page == 1) {
                commentList.value?.clear()
                if (list.data != null) {
                    if (list.data!!.isEmpty()) {
                        showViewStatus.value = 1
                    }
                } else {
                    showViewStatus.value = 1
                }
            }
            // Builds a fresh list of the old items plus the new ones, so assigning it gives
            // observers a new instance.
            datas.addAll(commentList.value!!)

            if (list.data != null && list.data!!.isNotEmpty()) {
                showViewStatus.value = 0
                datas.addAll(list.data!!)
            }
            commentList.value = datas

            // For example, with total_page 3, page 1 becomes 2 and the adapter is set to
            // COMPLETED, while page 3 sets END and isLoadMore to false.
            if (page < list.meta?.pagination?.total_page!!) {
                page += 1
                adapter.apply {
                    loadMoreStatus = LoadMoreStatus.COMPLETED//恢复正常加载更多
                }
                isLoadMore = true
            } else {
                adapter.loadMoreStatus = LoadMoreStatus.END
                isLoadMore = false
            }
            commentTotalNum.value = list.meta?.pagination?.total_number
        }, {
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 关注明星
     */
    fun follow(userCode: String) {
        launch({
            ApiHelper.api.follow(userCode).api()
            // The flag changes only after the request succeeds: 1 after follow and 0 after
            // cancelFollow.
            followStatus.value = 1
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    /**
     * 取消关注明星
     */
    fun cancelFollow(userCode: String) {
        launch({
            ApiHelper.api.cancelFollow(userCode).api()
            followStatus.value = 0
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    /**
     * 获取明星标签列表
     * @param starCode String
     */
    fun getCategoryTypeList(starCode: String) {
        launch({
            val rep = ApiHelper.api.categoryTypeListByStar(starCode).apiData()
            rep?.let {
                categoryslist.value = rep.common
                val list1: MutableList<CategoryTypeBean>? = categoryslist.value
                if (list1 != null) {
                    //将列表按每10项拆分为二维列表
                    val list2: MutableList<MutableList<CategoryTypeBean>> = ArrayList()
                    // Ceiling division into pages of ten, so 23 tags give 2 + 1 = 3 pages of 10,
                    // 10 and 3.
                    var size = list1.size / 10
                    if (list1.size % 10 > 0) {
                        size += 1
                    }
                    var i = 0
                    while (i < size) {
                        val index = i * 10
                        var end: Int = index + 10
                        if (end > list1.size) {
                            end = list1.size
                        }
                        // subList returns a view backed by list1, which is the same list stored in
                        // categoryslist.
                        list2.add(list1.subList(index, end))
                        i++
                    }
                    categoryPages.value = list2
                }
            }


        }, {

        }, showLoading = false)
    }
}
