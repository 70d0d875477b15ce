/*
 * Shows video templates full screen, one page at a time, in a RecyclerView driven by
 * PagerLayoutManager. The single-template constructor builds a one-item preview with isHaveUse
 * false. The list constructor takes a start page, a selected index and a selection callback, and
 * sets isHaveUse true. initData builds the pager, loads the list, scrolls to the start page and
 * wires the item buttons: the custom-wish button reports its position and closes the dialog, and
 * the close icon only closes it. Playback held by the adapter is paused in onPause and released in
 * onDestroy.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.DialogVideoListViewBinding
import com.zy.zhuyu.ui.adapter.VideoTemplateListAdapter
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.viewmodel.VideoTemplateViewModel
import com.zy.zhuyu.weiget.video.PagerLayoutManager

import java.util.ArrayList

class VideoTemplateDialog : BaseVMDialogFragment<DialogVideoListViewBinding, VideoTemplateViewModel> {


    /**
     * Receives the adapter position of the item whose custom-wish button was tapped.
     */
    interface OnVideoSelectListener {
        fun onClick(position: Int)
    }

    //视频列表
    private var videoList: MutableList<VideoInfoBean>? = null

    /**
     * Passed to the adapter unchanged; it is false for the single-preview constructor and true for
     * the list constructor.
     */
    private var isHaveUse = false
    private var videoAdapter: VideoTemplateListAdapter? = null
    private var pagerLayoutManager: PagerLayoutManager? = null
    private var currentPos = 0
    private var selectPosition = 0
    private var listener: OnVideoSelectListener? = null


    /**
     * Wraps the given template in a one-element list; a null template leaves the list empty.
     */
    constructor(videoTemplateInfo: VideoInfoBean?) : super(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
    ) {
        videoList = ArrayList()
        isHaveUse = false
        videoList = ArrayList()
        if (videoTemplateInfo != null) {
            (videoList as ArrayList<VideoInfoBean>).add(videoTemplateInfo)
        }
    }


    /**
     * position and selectPosition default to 0, but listener comes after them with no default, so
     * a positional call must pass all four arguments.
     */
    constructor(
        videoList: MutableList<VideoInfoBean>?,
        position: Int = 0,
        selectPosition: Int = 0,
        listener: OnVideoSelectListener?
    ) : super(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
    ) {
        this.videoList = ArrayList()
        isHaveUse = true
        // Keeps the caller's list reference, not a copy, and the adapter later shows that same
        // list.
        this.videoList = videoList
        // currentPos is only the page to scroll to first; selectPosition goes to the adapter.
        currentPos = position
        this.selectPosition = selectPosition
        this.listener = listener
    }


    override fun initData() {
        initRecyclerView()
        mBinding.titleView.setRightClick { dismiss() }
    }


    private fun initRecyclerView() {
        mBinding.list.refreshLayout.setEnableRefresh(false)
        videoAdapter = VideoTemplateListAdapter(activity!!, isHaveUse, selectPosition)
        mBinding.list.recyclerView.adapter = videoAdapter
        (mBinding.list.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        pagerLayoutManager = PagerLayoutManager(activity!!)
        pagerLayoutManager!!.setRecyclerView(mBinding.list.recyclerView)
        // The adapter gets page-change events from the layout manager, so it learns which page is
        // showing.
        pagerLayoutManager?.setOnPageChangeListener(videoAdapter)
        mBinding.list.recyclerView.layoutManager = pagerLayoutManager
        // The !! throws if the list constructor was given a null list.
        videoAdapter?.data = videoList!!
        videoAdapter?.notifyDataSetChanged()
        // Scrolling comes after the data is set so that the target position exists.
        mBinding.list.recyclerView.scrollToPosition(currentPos)
        // BaseQuickAdapter only sends clicks on these registered view ids to the child click
        // listener below.
        videoAdapter?.addChildClickViewIds(R.id.tv_custom_wish,R.id.iv_close)
        videoAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.tv_custom_wish) {
                if (listener != null) {
                    listener!!.onClick(position)
                }
                // The dialog closes whether or not a listener was supplied.
                dismiss()
            } else if (view.id == R.id.iv_close) {
                dismiss()
            }
        }

    }


    override fun onPause() {
        super.onPause()
        videoAdapter?.pause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoAdapter?.release()
    }

    override fun isBackgroundTran(): Boolean {
        return false
    }

    override fun getModel(): Class<VideoTemplateViewModel> {
        return VideoTemplateViewModel::class.java
    }
}
