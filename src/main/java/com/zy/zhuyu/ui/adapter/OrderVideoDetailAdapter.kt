/*
 * Binds order video items into a paged list where a single shared MyPlayer plays only the selected
 * page. onPageSelected makes the page's holder current, attaches the player's view to it, preloads
 * the item's URL through the cache proxy and starts playback. Player callbacks then update that
 * holder's cover, time labels and seek bar, while player() and pause() switch its pause icon.
 * Nothing plays or updates until onPageSelected has run at least once, and release() must be
 * called to free the player.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.MyApp
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.utils.DateUtils
import com.zy.zhuyu.utils.KeywordUtil
import com.zy.zhuyu.weiget.video.MyPlayer
import com.zy.zhuyu.weiget.video.OnPageChangeListener

class OrderVideoDetailAdapter(context: Context): BaseLoadMoreAdapter<VideoInfoBean,OrderVideoDetailAdapter.VideoViewHolder>(R.layout.adapter_video_order_item_detail_view),
    OnPageChangeListener{
    /**
     * Obtained once in init; the !! makes construction throw if the app returns no proxy.
     */
    private val proxy: HttpProxyCacheServer
    /**
     * Holder of the selected page; every callback and player()/pause() write only to it, so they
     * do nothing while it is null.
     */
    private var currentViewHolder: VideoViewHolder? = null
    /**
     * One player is shared by all pages and is re-attached to whichever page is selected.
     */
    private var currentMyPlayer: MyPlayer?= null
    /**
     * Handler() binds to the looper of the constructing thread, so the delayed cover task runs
     * there.
     */
    private val handler : Handler = Handler()

    init {
        proxy = MyApp.instance.getProxy(context)!!
        currentMyPlayer = MyPlayer(context, object : MyPlayer.OnPlayerListener {
            override fun startPlayCallback() {
                val startedHolder = currentViewHolder
                startedHolder?.ivCover?.visibility = View.GONE
                // The delayed task hides the cover only if the holder that started playing is
                // still the current one when it runs.
                handler.postDelayed({
                    if (currentViewHolder === startedHolder) startedHolder?.ivCover?.visibility = View.GONE
                }, 200)
            }

            // The seek bar max is set to the duration and its progress to the position, so both
            // share the player's units; a position of 30000 with a duration of 60000 fills half
            // the bar.
            override fun onProgressChanged(currentPosition: Int, bufferedPosition: Int, duration: Int) {
                currentViewHolder?.tvPlayTime?.text = DateUtils.getHourSecondMinutes2(currentPosition).toString()
                currentViewHolder?.tvTotalTime?.text = DateUtils.getHourSecondMinutes2(duration).toString()
                currentViewHolder?.seekBar?.progress = currentPosition
                currentViewHolder?.seekBar?.max = duration
            }

            // Rewinds and pauses instead of looping, leaving the first frame showing with the
            // pause icon visible.
            override fun onPlayerComplete() {
                currentViewHolder?.seekBar?.progress = 0
                currentMyPlayer?.seekTo(0)
                pause()
            }
        })
    }

    /**
     * Binds only static item data; playback is attached separately in onPageSelected, so rebinding
     * never starts or stops the player.
     */
    override fun convert(holder: VideoViewHolder, item: VideoInfoBean) {
        holder.videoView?.useController =false
        holder.videoView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
        ImageLoadUtil.loadImg(
            context,
            holder.getView<ImageView>(R.id.iv_video_cover),
            item.big_img_url
        )
        holder.setText(R.id.tv_star_name,item.username)
        try {
            holder.getView<TextView>(R.id.tv_video_content).text = item.wish
            KeywordUtil.toggleEllipsize(
                context,
                holder.getView<TextView>(R.id.tv_video_content),
                2,
                item.wish.toString(),
                "查看全文",
                R.color.white,
                item.isExpandDescripe
            )
        }catch (e :Exception){
            e.printStackTrace()
        }
        holder.setGone(R.id.tv_custom_wish, true)
        // The evaluate label is shown only while is_comment is 0.
        holder.getView<TextView>(R.id.tv_evlulate).visibility= if (item.is_comment == 0) View.VISIBLE else View.GONE
        holder.setImageResource(R.id.iv_follow, if (item.is_follow == 1)R.mipmap.ic_follow_end else R.mipmap.ic_add_follow)
        // Both branches act on the shared player and on currentViewHolder, not on the holder being
        // bound here.
        holder.flVideo?.setOnClickListener {
            if (currentMyPlayer?.isPlaying()!!){
                pause()
            }else{
                player()
            }
        }
        holder.getView<TextView>(R.id.tv_video_content).setOnClickListener {
            // The expanded state is stored on the item, so it survives recycling and is reapplied
            // when convert calls toggleEllipsize again.
            if (item.isExpandDescripe) {
                item.isExpandDescripe = false
                (it as TextView).maxLines = 2
            } else {
                item.isExpandDescripe = true
                (it as TextView).maxLines = 100
            }
            KeywordUtil.toggleEllipsize(
                context,
                it as TextView,
                2,
                item.wish.toString(),
                "查看全文",
                R.color.white,
                item.isExpandDescripe
            )
        }
        holder.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Seeks only when the thumb is released, so dragging does not trigger a seek on each
            // progress change.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                currentMyPlayer?.seekTo(seekBar?.progress!!.toLong())
            }
        })
    }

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
    }

    /**
     * Starts at -1 so the first selection always passes the guard; selecting the same page again
     * leaves playback untouched.
     */
    var oldPosition = -1
    override fun onPageSelected(position: Int, itemView: View?) {
        if (position == oldPosition) return
        recyclerView.getChildAt(oldPosition)
        // Shows the cover on the outgoing holder again, so it displays its thumbnail rather than a
        // stale frame.
        currentViewHolder?.ivCover?.visibility = View.VISIBLE
        // Throws if no item view is passed.
        val childViewHolder = recyclerView.getChildViewHolder(itemView!!) as VideoViewHolder
        currentViewHolder = childViewHolder
        currentViewHolder?.videoView?.setPlayer(currentMyPlayer?.getPlayer(1))
        // The item at the selected position supplies the URL; the proxy returns the address the
        // player actually loads.
        val cachePath = proxy.getProxyUrl(data[position].video_url)
        currentMyPlayer?.preload(cachePath.toString())
        // Starting playback leads to startPlayCallback, which hides the new holder's cover.
        player()
        oldPosition = position
    }

    fun cacheRelease() {
    }


    /**
     * Looks up the player-related views once per holder so the callbacks can reach them without
     * further findViewById calls.
     */
    inner class VideoViewHolder(itemView: View) :BaseViewHolder(itemView){
        var flVideo: FrameLayout ?= null
        var ivPause :ImageView ?= null
        var ivCover :ImageView ?= null
        var videoView :StyledPlayerView?= null
        var ivPlayStatus :ImageView ?= null
        var tvPlayTime :TextView ?= null
        var tvTotalTime :TextView ?= null
        var seekBar : SeekBar ?= null
        init {
            flVideo = itemView.findViewById(R.id.fl_container)
            ivPause = itemView.findViewById(R.id.iv_video_pause)
            ivCover = itemView.findViewById(R.id.iv_video_cover)
            videoView = itemView.findViewById(R.id.exo_view)
            ivPlayStatus = itemView.findViewById(R.id.iv_play_status)
            tvPlayTime = itemView.findViewById(R.id.tv_play_time)
            tvTotalTime = itemView.findViewById(R.id.tv_total_time)
            seekBar = itemView.findViewById(R.id.seek_bar)
        }
    }
}
