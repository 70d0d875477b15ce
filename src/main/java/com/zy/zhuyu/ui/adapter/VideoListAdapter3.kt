/*
 * Binds the same video rows as a load-more list and also keeps previous, current and next players,
 * but handles their lifecycle differently. On each new page, the outgoing current player is
 * released and rotated. The selected item's view receives the current player, and playback starts.
 * Both neighbour players are then re-initialised and preloaded by position, whether or not their
 * items are laid out. getRecyclerViewItem returns a newly created holder of a position's view
 * type, or null when the list cannot supply one.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.MyApp
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.adapter.holder.VideoViewHolder
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.weiget.video.MyPlayer2
import com.zy.zhuyu.weiget.video.OnPageChangeListener

class VideoListAdapter3(context: Context) :
    BaseLoadMoreAdapter<VideoInfoBean, VideoViewHolder>(R.layout.adapter_video_item_view),
    OnPageChangeListener {
    private val proxy: HttpProxyCacheServer = MyApp.getInstance().getProxy(context)!!
    override fun convert(holder: VideoViewHolder, item: VideoInfoBean) {
        holder.videoView?.useController = false
        holder.videoView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        holder.setVisible(R.id.iv_video_cover, false)
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_video_cover), item.big_img_url)
        holder.setText(R.id.tv_star_name, item.username)
        holder.setText(R.id.tv_video_content, item.wish)
        holder.setBackgroundResource(
            R.id.tv_follow, if (item.is_follow == 1) {
                R.mipmap.ic_video_follow_end_bg
            } else {
                R.mipmap.ic_video_follow_bg
            }
        )
        holder.setTextColor(
            R.id.tv_follow, if (item.is_follow == 1) {
                context.resources.getColor(R.color.color_orange, null)
            } else {
                context.resources.getColor(R.color.white, null)
            }
        )
        holder.setText(R.id.tv_follow, if (item.is_follow == 1) "已关注" else "关注")
        // The tap toggles based on whichever player is current at tap time, not the one current
        // when the row was bound.
        holder.flVideo?.setOnClickListener {
            if (currentMyPlayer?.isPlaying()!!) {
                pause()
            } else {
                player()
            }
        }
    }

    /**
     * 开启播放
     */
    fun player() {
        currentViewHolder?.ivPause?.visibility = View.GONE
        currentMyPlayer?.startPlayer()
    }


    /**
     * 暂停播放
     */
    fun pause() {
        currentViewHolder?.ivPause?.visibility = View.VISIBLE
        currentMyPlayer?.pause()
    }


    /**
     * 释放播放器
     */
    fun release() {
        currentMyPlayer?.release()
        preMyPlayer?.release()
        nextMyPlayer?.release()
    }


    /**
     * This is the holder of the selected page, used by player() and pause() to show or hide the
     * pause icon.
     */
    private var currentViewHolder: VideoViewHolder? = null


    private var preMyPlayer: MyPlayer2? = MyPlayer2(context, null)
    private var currentMyPlayer: MyPlayer2? =
        MyPlayer2(context, object : MyPlayer2.OnPlayerListener {
            override fun startPlayCallback() {

            }
        })
    private var nextMyPlayer: MyPlayer2? = MyPlayer2(context, null)


    var oldPosition = -1
    override fun onPageSelected(position: Int, itemView: View?) {


        if (position == oldPosition)
            return
        val currentViewHolder = recyclerView.getChildViewHolder(itemView!!) as VideoViewHolder
        this.currentViewHolder = currentViewHolder

        // On the first page only the current player is initialised and preloaded; neighbours are
        // handled below.
        if (oldPosition == -1) {
            val proxyUrl = proxy.getProxyUrl(data[position].video_url).toString()
            currentMyPlayer?.initPlayer()
            currentMyPlayer?.preload(proxyUrl)
        } else {
            if (position > oldPosition) {
                // Forward example, 3 to 4: the player preloaded with 4 becomes current, and the
                // released player of 3 becomes the previous one, which is re-initialised and
                // preloaded with 3 below; the old previous player becomes next, for 5.
                currentMyPlayer?.release()
                val released = currentMyPlayer
                currentMyPlayer = nextMyPlayer
                nextMyPlayer = preMyPlayer
                preMyPlayer = released
            } else {
                // Backward swipes do the mirror rotation, so the player preloaded with position -
                // 1 becomes current.
                currentMyPlayer?.release()
                val released = currentMyPlayer
                currentMyPlayer = preMyPlayer
                preMyPlayer = nextMyPlayer
                nextMyPlayer = released
            }
        }
        // Only the current player is attached to a view; neighbours preload without a surface.
        currentViewHolder?.videoView?.player = currentMyPlayer?.player

        if (currentViewHolder != null)
            // Playback of the selected page starts automatically, and the pause icon is hidden.
            player()


        // Position 0 has no previous item, so the previous player stays released or uninitialised
        // there.
        if (position != 0) {
            val proxyUrl = proxy.getProxyUrl(data[position - 1].video_url).toString()
            preMyPlayer?.initPlayer()
            preMyPlayer?.preload(proxyUrl)
        }

        // On the last item there is no next video to preload.
        if (position + 1 < data.size) {
            val proxyUrl = proxy.getProxyUrl(data[position + 1].video_url).toString()
            nextMyPlayer?.initPlayer()
            nextMyPlayer?.preload(proxyUrl)
        }


        oldPosition = position
    }


    /**
     * The holder is made with createViewHolder for the position's view type, so it is a new
     * unbound holder, not one shown on screen.
     */
    fun getRecyclerViewItem(recyclerView: RecyclerView?, position: Int): RecyclerView.ViewHolder? {
        return if (recyclerView == null
            || recyclerView.layoutManager == null
            || recyclerView.adapter == null
        ) {
            null
        } else if (position > recyclerView.adapter!!.itemCount) {
            null
        } else {
            recyclerView.adapter!!.createViewHolder(recyclerView, recyclerView.adapter!!.getItemViewType(position))
        }
    }

}
