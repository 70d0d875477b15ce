/*
 * Binds full-page video items and keeps three players (previous, current and next page) so that
 * neighbouring videos are preloaded before the user swipes to them. Each row shows its cover,
 * author, text and a follow button styled by is_follow, and a tap on the video area toggles play
 * or pause on the current player. onPageSelected runs when a page settles. The first time, it
 * attaches the current player to the visible item. After that, it rotates the three player
 * references by swipe direction, so the already preloaded neighbour becomes current. It then
 * attaches and preloads the new neighbour players on whichever neighbour holders are laid out.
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
import com.zy.zhuyu.weiget.video.MyPlayer
import com.zy.zhuyu.weiget.video.OnPageChangeListener

class VideoListAdapter2(context: Context) :
    BaseLoadMoreAdapter<VideoInfoBean, VideoViewHolder>(R.layout.adapter_video_item_view),
    OnPageChangeListener {
    /**
     * Video URLs are passed through this caching proxy before preload, so players read from the
     * proxy's URL rather than the original one.
     */
    private val proxy: HttpProxyCacheServer = MyApp.getInstance().getProxy(context)!!
    override fun convert(holder: VideoViewHolder, item: VideoInfoBean) {
        holder.videoView?.useController = false
        holder.videoView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        // The cover view is hidden here even though its image is still loaded into it.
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
        // is_follow == 1 selects the followed label, orange text and the end background; any other
        // value selects the follow label, white text and the normal background.
        holder.setText(R.id.tv_follow, if (item.is_follow == 1) "已关注" else "关注")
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
        // Hiding the pause icon goes together with starting playback; pause() does the reverse, so
        // the icon reflects the current player's state.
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
        // All three players are freed, so the adapter cannot play again after this call.
        currentMyPlayer?.release()
        preMyPlayer?.release()
        nextMyPlayer?.release()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }


    /**
     * These are the holders of the selected page and its neighbours, last set by onPageSelected,
     * and are used to move player surfaces between item views.
     */
    private var currentViewHolder: VideoViewHolder? = null
    private var nextViewHolder: VideoViewHolder? = null
    private var preViewHolder: VideoViewHolder? = null


    /**
     * The three players are created once with the adapter and afterwards only swap roles, never
     * get recreated.
     */
    private var preMyPlayer: MyPlayer? = MyPlayer(context, null)
    private var currentMyPlayer: MyPlayer? = MyPlayer(context, object : MyPlayer.OnPlayerListener {
        override fun onPlayerComplete() {

        }

        override fun startPlayCallback() {

        }

        override fun onProgressChanged(
            currentPosition: Int,
            bufferedPosition: Int,
            duration: Int
        ) {
            TODO("Not yet implemented")
        }
    })
    private var nextMyPlayer: MyPlayer? = MyPlayer(context, null)


    /**
     * -1 means no page has been selected yet, which sends the next call through the first-page
     * branch.
     */
    var oldPosition = -1
    override fun onPageSelected(position: Int, itemView: View?) {


        // Repeated callbacks for an already handled page are ignored, so the players are not
        // rotated twice.
        if (position == oldPosition)
            return
        val currentViewHolder = recyclerView.getChildViewHolder(itemView!!) as VideoViewHolder
        this.currentViewHolder = currentViewHolder


        if (oldPosition == -1) {
            // The first page is also the only time the current player is preloaded directly; later
            // pages reuse a neighbour's preload.
            currentViewHolder.videoView?.player = currentMyPlayer?.getPlayer()
            val proxyUrl = proxy.getProxyUrl(data[position].video_url).toString()
            currentMyPlayer?.preload(proxyUrl)
        } else {
            // Swiping forward, e.g. from 3 to 4, turns the player preloaded with 4 into the
            // current one, keeps video 3's player paused as the previous one, and frees the old
            // previous player to be reused for 5.
            if (position > oldPosition) {
                val recycled = preMyPlayer
                preMyPlayer = currentMyPlayer
                currentMyPlayer = nextMyPlayer
                nextMyPlayer = recycled
                preMyPlayer?.pause()
                // The old next holder's view was showing the player now held in currentMyPlayer,
                // so the selected view takes over that same surface.
                currentViewHolder.videoView?.player = nextViewHolder?.videoView?.player

            } else {
                val recycled = nextMyPlayer
                nextMyPlayer = currentMyPlayer
                currentMyPlayer = preMyPlayer
                preMyPlayer = recycled
                nextMyPlayer?.pause()
                currentViewHolder.videoView?.player = preViewHolder?.videoView?.player
            }
        }


        // Position 0 has no previous item. The old previous view, unless it is now the current page,
        // is detached from its player before the holder at position - 1 receives preMyPlayer. If that
        // item is not laid out, nothing is preloaded.
        if (position != 0) {
            if (preViewHolder !== currentViewHolder) preViewHolder?.videoView?.player = null
            val holderForAdapterPosition =
                this.recyclerView.findViewHolderForAdapterPosition(position - 1)
            if (holderForAdapterPosition != null) {
                holderForAdapterPosition as VideoViewHolder
                preViewHolder = holderForAdapterPosition
                preViewHolder!!.videoView?.player = preMyPlayer?.getPlayer()
                preMyPlayer?.preload(proxy.getProxyUrl(data[position - 1].video_url).toString())
            }
        }

        // This step mirrors the previous-item step for position + 1 and is skipped on the last
        // item, e.g. position 9 of 10.
        if (position + 1 < data.size) {
            if (nextViewHolder !== currentViewHolder) nextViewHolder?.videoView?.player = null
            val holderForAdapterPosition =
                recyclerView.findViewHolderForAdapterPosition(position + 1)
            if (holderForAdapterPosition != null) {
                holderForAdapterPosition as VideoViewHolder
                nextViewHolder = holderForAdapterPosition
                nextViewHolder!!.videoView?.player = nextMyPlayer?.getPlayer()
                nextMyPlayer?.preload(proxy.getProxyUrl(data[position + 1].video_url).toString())
            }
        }


        // This is recorded last, so the next call compares against the page just handled.
        oldPosition = position
    }
}
