/*
 * Adapter for a feed of videos that plays one item at a time and fetches the next one ahead.
 * onPageSelected moves the current player onto the selected page's video view, then loads and
 * starts that item through the cache proxy. It then passes the next item's proxy URL to a second
 * player that has no listener. currentViewHolder and oldPosition link page changes to tap-to-pause
 * and to the delayed cover hiding in the player's start callback. release frees both players,
 * while cacheRelease frees only the one that loads ahead.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView

import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.MyApp
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.adapter.holder.VideoViewHolder
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.utils.KeywordUtil
import com.zy.zhuyu.weiget.video.MyPlayer
import com.zy.zhuyu.weiget.video.OnPageChangeListener

class VideoListAdapter(context: Context) :
    BaseLoadMoreAdapter<VideoInfoBean, VideoViewHolder>(R.layout.adapter_video_item_view),
    OnPageChangeListener {
    private var currentMyPlayer: MyPlayer? = null
    /**
     * Loads the following item ahead of time; in this file it only gets preload calls and is never
     * attached to a view or started.
     */
    private var cacheMyPlayer: MyPlayer? = null
    private val proxy: HttpProxyCacheServer
    private val handler = Handler()
    /**
     * Last selected page; starts at -1, so the first selection always goes through.
     */
    var oldPosition = -1
    private var currentViewHolder: VideoViewHolder? = null
    /**
     * Set in convert whenever adapter position 0 is bound.
     */
    private var firstHolder: VideoViewHolder? = null

    fun player() {
        currentViewHolder?.ivPause?.visibility = View.GONE
        currentMyPlayer?.startPlayer()
    }

    fun pause() {
        currentViewHolder?.ivPause?.visibility = View.VISIBLE
        currentMyPlayer?.pause()
    }

    fun release() {
        currentMyPlayer?.release()
        cacheMyPlayer?.release()
    }

    /**
     * Frees only the look-ahead player; the current player keeps its state.
     */
    public fun cacheRelease() {
        cacheMyPlayer?.release()
    }

    /**
     * Repeated reports for the same page return early. The cover reappears on the page being left,
     * and the new holder's view gets the current player.
     */
    override fun onPageSelected(position: Int, itemView: View?) {
        if (position == oldPosition) return
        currentViewHolder?.ivCover?.visibility = View.VISIBLE
        val holder = recyclerView.getChildViewHolder(itemView!!) as VideoViewHolder
        currentViewHolder = holder
        currentViewHolder?.videoView?.player = currentMyPlayer?.getPlayer()
        Log.i("test", "--------onPageSelected---------videoid=" + currentViewHolder?.videoView?.player)
        val videoUrl = data[position].video_url
        val proxyUrl = proxy.getProxyUrl(videoUrl).toString()
        currentMyPlayer?.preload(proxyUrl)
        player()
        // With 5 items, selecting position 3 preloads item 4. Selecting 4 preloads nothing, since
        // 5 is not below data.size.
        val nextPosition = position + 1
        if (nextPosition < data.size) {
            val cacheUrl = data[nextPosition].video_url
            val proxyUrl1 = proxy.getProxyUrl(cacheUrl).toString()
            cacheMyPlayer?.preload(proxyUrl1)
        }
        oldPosition = position
    }

    override fun convert(holder: VideoViewHolder, item: VideoInfoBean) {
        // item.type 1 gets the first label and the AI tag; any other type gets the second label
        // and no tag.
        holder.setText(R.id.tv_custom_wish,if (item.type == 1) "定制同款" else "去定制")
        holder.setVisible(R.id.tv_made_ai,item.type == 1)
        holder.videoView?.useController = false
        holder.videoView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        // The holder's position at bind time decides whether it is recorded as firstHolder.
        if (holder.position == 0) {
            firstHolder = holder
        }
        ImageLoadUtil.loadImg(context,holder.getView(R.id.iv_video_cover),item.big_img_url)
        ImageLoadUtil.loadImg(context,holder.getView(R.id.iv_star_img),item.avatar)
        holder.setText(R.id.tv_star_name,item.username)
        try {
            holder.setText(R.id.tv_video_content,item.wish.toString())
            KeywordUtil.toggleEllipsize(
                context,
                holder.getView<TextView>(R.id.tv_video_content),
                2,
                item.wish.toString(),
                "查看全文",
                R.color.white,
                item.isExpandDescripe!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // is_follow() may be null; only 1 counts as followed.
        val integer = item.is_follow()
        holder.setImageResource(R.id.iv_follow,if(integer != null && integer  == 1) R.mipmap.ic_follow_end else R.mipmap.ic_add_follow)

        // A tap toggles the current player, whichever page was tapped.
        holder.flVideo?.setOnClickListener {
            if(currentMyPlayer?.isPlaying()!!){
                pause()
            }else{
                player()
            }
        }

        // The expanded flag lives on the item, so it survives rebinding; maxLines becomes 2 or 100
        // before toggleEllipsize redraws the text.
        holder.getView<TextView>(R.id.tv_video_content).setOnClickListener {
            if(item.isExpandDescripe){
                item.isExpandDescripe = false
                (it as TextView).maxLines = 2
            }else{
                item.isExpandDescripe = true
                (it as TextView).maxLines = 100
            }
            KeywordUtil.toggleEllipsize(
                context,
                it,
                2,
                item.wish.toString(),
                "查看全文",
                R.color.white,
                item.isExpandDescripe
            )
        }
    }

    init {
        // The proxy is fetched once and is used for both the current and the look-ahead URLs.
        proxy = MyApp.instance.getProxy(context)!!
        currentMyPlayer = MyPlayer(context, object : MyPlayer.OnPlayerListener {
            override fun startPlayCallback() {
                // Hides the cover after 300 ms only if the holder that started playing is still
                // the current one.
                val startedHolder = currentViewHolder
                handler.postDelayed({ if (currentViewHolder === startedHolder) startedHolder?.ivCover?.visibility = View.GONE }, 300)
            }

            override fun onPlayerComplete() {
            }

            override fun onProgressChanged(currentPosition: Int, bufferedPosition: Int, duration: Int) {
            }
        })
        // Passing a null listener means the look-ahead player never triggers cover hiding.
        cacheMyPlayer = MyPlayer(context, null)
    }
}
