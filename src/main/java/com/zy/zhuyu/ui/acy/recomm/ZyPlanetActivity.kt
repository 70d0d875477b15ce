/*
 * Shows two lists filled from one ZyPlanetViewModel response: a vertical list of text content and
 * a two-column grid of videos. initData creates both adapters before calling getzyStar. The
 * zhuyuStarRep observer then copies the response's content and video lists into those adapters.
 * Tapping a grid item opens VideoDetailActivity for that video. initClick registers its listener
 * on the lateinit videoAdapter, so it depends on initRecyclerView having run first.
 */
package com.zy.zhuyu.ui.acy.recomm

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityZyPlanetViewBinding
import com.zy.zhuyu.ui.acy.video.VideoDetailActivity
import com.zy.zhuyu.ui.adapter.TextContentAdapter
import com.zy.zhuyu.ui.adapter.ZyPlanetImgAdapter
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.viewmodel.ZyPlanetViewModel
import com.zy.zhuyu.weiget.recycler.GridItemDecoration

class ZyPlanetActivity : BaseVMActivity<ActivityZyPlanetViewBinding,ZyPlanetViewModel>() {

    private lateinit var textAdapter: TextContentAdapter
    private lateinit var videoAdapter: ZyPlanetImgAdapter

    override fun initData() {
        initRecyclerView()

        viewModel.getzyStar()
    }

    private fun initRecyclerView() {
        textAdapter = TextContentAdapter()
        with(mBinding.textRecyclerView) {
            layoutManager = LinearLayoutManager(this@ZyPlanetActivity)
            adapter = textAdapter
        }

        videoAdapter = ZyPlanetImgAdapter()
        with(mBinding.recyclerView){
            layoutManager = GridLayoutManager(this@ZyPlanetActivity, 2)
            // One dimension value, truncated to an int, is passed as both of the first two
            // decoration arguments.
            val gridItemWidth = this@ZyPlanetActivity.resources.getDimension(R.dimen.qb_px_15).toInt()
            addItemDecoration(GridItemDecoration(gridItemWidth, gridItemWidth, 0, false))
            adapter = videoAdapter
        }

    }

    override fun observe() {
        viewModel.apply {
            zhuyuStarRep.observe(this@ZyPlanetActivity) {
                // Each list is replaced only when it is non-null, so a response without one of
                // them leaves that adapter's previous items in place.
                it.content?.let { data ->
                    textAdapter.data = data
                    // The whole data list is swapped, so a full-list notify is used instead of
                    // per-item updates.
                    textAdapter.notifyDataSetChanged()
                }
                it.video?.let { data ->
                    videoAdapter.data = data
                    videoAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        videoAdapter.setOnItemClickListener { adapter, _, position ->
            val itemdata: VideoInfoBean = adapter.data[position] as VideoInfoBean
            // The tapped item's video_code is passed to VideoDetailActivity together with type 1
            // in the parameter map.
            val bundle = HashMap<String, Any>()
            bundle["type"] = 1
            bundle["video_code"] = itemdata.video_code!!
            ActivityHelper.startActivity(VideoDetailActivity::class.java, bundle)
        }
    }

    override fun getModel(): Class<ZyPlanetViewModel> = ZyPlanetViewModel::class.java

    override fun isDialogStyle(): Boolean  = true
}
