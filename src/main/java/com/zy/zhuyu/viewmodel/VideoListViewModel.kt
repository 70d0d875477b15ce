/*
 * Loads a paged video feed, a single video or an order's video into the shared videoList LiveData,
 * and tracks follow status. getVideoList keeps page and isCanLoadMore across calls, so each
 * successful load-more appends the next page and advances the counter. showViewStatus is set to 0
 * when items are shown, 1 when a result is empty and 2 when a full-screen load fails. Every
 * request runs through launch, whose second block handles failures with a toast.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.VideoListAdapter
import com.zy.zhuyu.ui.bean.OrderInfoBean
import com.zy.zhuyu.ui.bean.VideoInfoBean

class VideoListViewModel : BaseViewModel() {
    /**
     * 当前page
     */
    var page = 1
    @JvmName("pageTo") fun setPage(page: Int) { this.page = page }

    /**
     * 是否可以加载跟多
     */
    var isCanLoadMore = true

    var followStatus = MutableLiveData<Int>()
    var orderDetailInfo = MutableLiveData<OrderInfoBean>()

    fun getVideoList(
        isRefresh: Boolean,
        refreshLayout: BaseRefreshLayout,
        adapter: VideoListAdapter
    ) {
        // 上次加载后没有更多数据，设置已到底部, 并且返回上次请求成功的list（刷新仍从第一页请求）
        if (!isCanLoadMore && !isRefresh) {
            // Emits a new list holding the same items, so observers are notified again even though
            // nothing was fetched.
            val list = ArrayList<VideoInfoBean>()
            list.addAll(videoList.value!!)
            videoList.value = list
            adapter.setLoadMoreStatus(LoadMoreStatus.END)
            return
        }
        val map = HashMap<String, String>()
        map["current_page"] = page.toString()
        map["page_size"] = "20"
        launch({
            val result = ApiHelper.getApi().squarList(map)
            refreshLayout.refreshComple()
            val list = ArrayList<VideoInfoBean>()
            //第一页并且是下拉刷新
            if (page == 1 && isRefresh) {
                videoList.value?.clear()
                if (result.data == null) {
                    showViewStatus.value = 1
                } else if (result.data?.size == 0) {
                    showViewStatus.value = 1
                }
            }
            // The new list starts with the items already shown, so a load-more appends after them.
            list.addAll(videoList.value!!)
            if (result.data != null) {
                if (result.data?.size!! > 0) {
                    showViewStatus.value = 0
                    // randomVideoList empties result.data as it shuffles it, so result.data must
                    // not be read for its items after this line.
                    list.addAll(randomVideoList(result.data!!))
                }
            }
            videoList.value = list
            adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)

            // For example, with page 2 and total_page 3, page becomes 3 and loading stays open;
            // the next call requests page 3, and since 3 is not below 3 the adapter is marked END.
            if (page < result.meta?.pagination?.total_page!!) {
                // 加一页
                page += 1
                adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                isCanLoadMore = true
            } else {
                isCanLoadMore = false
                adapter.setLoadMoreStatus(LoadMoreStatus.END)
            }
        }, {
            refreshLayout.refreshComple()
            // After a failure, later load-more calls request the same page again, and a refresh
            // requests again.
            isCanLoadMore = true
            if (isRefresh) {
                showViewStatus.value = 2
            } else {
                adapter.setLoadMoreStatus(LoadMoreStatus.ERROR)
            }
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 随机
     */
    private fun randomVideoList(dataList: MutableList<VideoInfoBean>): MutableList<VideoInfoBean> {
        // Builds a shuffled copy by drawing a random index and removing that item from dataList.
        // For size 3, two random draws leave one item, which the size-1 branch adds without
        // removing it, so the output has the same length as the input.
        val list = ArrayList<VideoInfoBean>()
        val size = dataList.size
        if (size > 0) {
            for (i in 0 until size) {
                if (dataList.size > 1) {
                    val random = (0 until dataList.size).random()
                    list.add(dataList[random])
                    dataList.removeAt(random)
                } else if (dataList.size == 1) {
                    list.add(dataList[0])
                }
            }
        }
        return list
    }

    fun follow(userCode: String) {
        launch({
            // followStatus is set only after the request succeeds; on failure its value is left
            // unchanged.
            ApiHelper.getApi().follow(userCode).api()
            followStatus.value = 1
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    fun cancelFollow(userCode: String) {
        launch({
            ApiHelper.getApi().cancelFollow(userCode).api()
            followStatus.value = 0
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    // 获取单个作品详情
    fun getSingVideo(videoCode: String) {
        launch({
            val result = ApiHelper.getApi().videoDetail(videoCode).apiData()
            val list = ArrayList<VideoInfoBean>()
            if (result == null) {
                showViewStatus.value = 1
            } else {
                showViewStatus.value = 0
                list.add(result)
                // Replaces the whole feed with one item rather than appending to it.
                videoList.value = list
            }
        }, {
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        },showLoading = true)
    }

    // 获取订单详情并转换为作品列表
    fun getOrderDetail(orderId:String){
        launch({
            orderDetailInfo.value = ApiHelper.getApi().orderDetail(orderId).apiData()
            if (orderDetailInfo.value == null) {
                showViewStatus.value = 1
                return@launch
            }
            val list = ArrayList<VideoInfoBean>()
            val videoInfo = VideoInfoBean()
            // Copies order fields into a VideoInfoBean under different names: video_img_url goes
            // to big_img_url, star_name to username and star_code to code.
            orderDetailInfo.value?.let {
                videoInfo.video_code = it.video_code
                videoInfo.video_url = it.video_url
                videoInfo.big_img_url = it.video_img_url
                videoInfo.is_follow = it.is_follow
                videoInfo.wish = it.wish
                videoInfo.username = it.star_name
                videoInfo.code = it.star_code
                videoInfo.is_comment = it.is_comment
                videoInfo.avatar = it.avatar
            }
            list.add(videoInfo)
            // 设置显示数据状态
            showViewStatus.value = 0
            // 刷新一下数据
            videoList.value = list
        }, {
            ToastUtils.showShort(it.msg)
            showViewStatus.value = 2
        }, showLoading = true)
    }

    /**
     * Starts as an empty list, so the non-null assertions in getVideoList do not fail before the
     * first load.
     */
    var videoList = MutableLiveData<MutableList<VideoInfoBean>>(ArrayList())

}
