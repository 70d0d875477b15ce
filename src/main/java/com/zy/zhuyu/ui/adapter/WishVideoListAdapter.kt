/*
 * Binds one row per star with avatar, name, signature and a horizontal inner list of that star's
 * videos, built fresh on each bind. All rows share the single selectVideoCode. Tapping a video, or
 * picking one in the dialog opened from its play icon, replaces that code, rebinds every row and
 * reports the star row and video index to listener.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.dialog.VideoTemplateDialog

/**
 * selectVideoCode is read on every bind and overwritten by both click paths, so its starting value
 * decides which video is marked first.
 */
class WishVideoListAdapter(context: Context, var selectVideoCode: String, var listener: OnVideoUseListener?) :BaseLoadMoreAdapter<StarInfoBean, BaseViewHolder>(R.layout.adapter_wish_video_item_view) {

    override fun convert(holder: BaseViewHolder, item: StarInfoBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_star_avater), item.avatar)
        holder.setText(R.id.tv_star_name,item.username)
        holder.setText(R.id.tv_star_detail,item.signature)
        // The inner adapter is rebuilt per bind, so the click lambdas below capture this row's
        // item and holder.
        val mAdapter = TemplateVideoAdapter(context)
        mAdapter.data = item.video_list!!
        mAdapter.notifyCheckStatus(selectVideoCode)
        holder.getView<RecyclerView>(R.id.video_recyclerView).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        holder.getView<RecyclerView>(R.id.video_recyclerView).adapter =  mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectVideoCode = item.video_list!![position].code!!
            // Rebinding all rows is what clears the old mark, which may sit in another star's
            // list.
            notifyDataSetChanged()
            listener?.onClick(holder.layoutPosition, position)

        }
        mAdapter.addChildClickViewIds(R.id.iv_play)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            VideoTemplateDialog(item.video_list, position, getPosition(item.video_list) ,object : VideoTemplateDialog.OnVideoSelectListener{
                override fun onClick(videoPosition: Int) {
                    selectVideoCode = item.video_list!![videoPosition].code!!
                    notifyDataSetChanged()
                    listener?.onClick(holder.layoutPosition, videoPosition)
                }
            }).show((context as AppCompatActivity).supportFragmentManager,"video")
        }
    }

    interface  OnVideoUseListener{
        fun onClick(starPos : Int, videoPos : Int)
    }

    // Index of the video whose code is currently selected, or -1 if none matches
    fun getPosition(videoList: List<VideoInfoBean>?): Int {
        if (videoList != null && videoList.size > 0) {
            for (i in videoList.indices) {
                // The first match wins, so duplicate codes resolve to the lowest index.
                if (selectVideoCode == videoList[i].code) {
                    return i
                }
            }
        }
        return -1
    }

}
