/*
 * Plays videos in a paged list: one shared player plays the selected page, and a second player
 * only preloads the next page's video. When a page is selected, onPageSelected moves the shared
 * player's output to that row's view and starts it through the cache proxy. It also preloads the
 * following item. Progress callbacks from the shared player fill the current row's time labels and
 * seek bar. Tap and seek handlers drive the same shared player, so they follow currentViewHolder
 * rather than the row that was bound.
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
import com.zy.zhuyu.weiget.video.MyPlayer
import com.zy.zhuyu.weiget.video.OnPageChangeListener

class VideoTemplateListAdapter(context: Context, val isHaveUse: Boolean, val selectPosition: Int = 0) : BaseLoadMoreAdapter<VideoInfoBean, VideoTemplateListAdapter.VideoViewHolder>(R.layout.adapter_video_template_item_view), OnPageChangeListener {

    /**
     * Row the shared player is drawing into. It is null until the first onPageSelected, so
     * player(), pause() and progress updates change no views before then.
     */
    private var currentViewHolder: VideoViewHolder? = null
    /**
     * Rewrites remote URLs so the video cache server fetches and stores them. The !! throws at
     * construction if getProxy returns null.
     */
    private val proxy: HttpProxyCacheServer = MyApp.getInstance().getProxy(context)!!
    /**
     * The no-argument Handler uses the creating thread's looper, so the delayed cover hide runs on
     * that thread.
     */
    private val handler = Handler()
    /**
     * Starts at -1 so the first selection always proceeds. Selecting the same position again
     * returns early and does not restart playback.
     */
    var oldPosition = -1
    /**
     * The current player has a listener that updates the UI. cacheMyPlayer has none, because it
     * only buffers the next item's URL.
     */
    private var currentMyPlayer: MyPlayer?
    private var cacheMyPlayer: MyPlayer?


    init {
        currentMyPlayer = MyPlayer(context, object : MyPlayer.OnPlayerListener {
            override fun startPlayCallback() {
                // The 300 ms delay keeps the cover up until the first frame is likely drawn. It
                // hides the cover only if the holder that started playing is still the current one.
                val startedHolder = currentViewHolder
                handler.postDelayed({ if (currentViewHolder === startedHolder) startedHolder?.ivCover?.visibility = View.GONE }, 300)
            }

            override fun onPlayerComplete() {}



            // Seek bar max and progress use the player's own position units, and seekTo reads them
            // back in those units. For example, a duration of 15000 and a position of 3000 put the
            // thumb at one fifth.
            override fun onProgressChanged(currentPosition: Int, bufferedPosition: Int, duration: Int) {
                currentViewHolder?.tvPlayTime?.text = DateUtils.getHourSecondMinutes2(currentPosition.toLong()).toString()
                currentViewHolder?.tvTotalTime?.text = DateUtils.getHourSecondMinutes2(duration.toLong()).toString()
                currentViewHolder?.seekBar?.progress = currentPosition
                currentViewHolder?.seekBar?.max = duration
            }
        })
        cacheMyPlayer = MyPlayer(context, null)
    }

    /**
     * Runs on every bind. It turns off the built-in controller, shows the cover image and sets the
     * use labels. It also installs the seek and tap handlers.
     */
    override fun convert(holder: VideoViewHolder, item: VideoInfoBean) {
        holder.videoView?.useController =false
        holder.videoView?.resizeMode =AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_video_cover), item.picture)
        holder.setGone(R.id.tv_custom_wish, !isHaveUse)
        if(isHaveUse){
            // Only the row whose layoutPosition equals selectPosition shows the tip and the
            // selected label. With selectPosition 2, only row 2 does.
            holder.setVisible(R.id.tv_use_tip,selectPosition==holder.layoutPosition)
            holder.setText(R.id.tv_custom_wish,if(selectPosition==holder.layoutPosition)"已使用" else "使用")
        }else{
            holder.setVisible(R.id.tv_use_tip,false)
        }
        holder.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeking only when the touch is released avoids a seek on every drag step.
                currentMyPlayer?.seekTo(seekBar?.progress!!.toLong())
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

        })

        holder.flVideo?.setOnClickListener {
            // The !! relies on currentMyPlayer being set in init. The toggle acts on the shared
            // player and on the current holder's icons.
            if (currentMyPlayer?.isPlaying()!!) {
                pause()
            } else {
                player()
            }
        }
    }

    /**
     * Hides the pause overlay, shows the playing icon and then starts the shared player.
     */
    fun player() {
        currentViewHolder?.ivPause?.visibility=View.GONE
        currentViewHolder?.ivPlayStatus?.setImageResource(R.mipmap.ic_video_cotral_play)
        currentMyPlayer?.startPlayer()
    }

    fun pause() {
        currentViewHolder?.ivPause?.visibility=View.VISIBLE
        currentViewHolder?.ivPlayStatus?.setImageResource(R.mipmap.ic_video_cotral_paus)
        currentMyPlayer?.pause()
    }

    /**
     * Frees both players. cacheRelease frees only the preloading one.
     */
    fun release() {
        currentMyPlayer?.release()
        cacheMyPlayer?.release()
    }

    fun cacheRelease() {
        cacheMyPlayer?.release()
    }


    override fun onPageSelected(position: Int, itemView: View?) {
        if (position == oldPosition) return
        // Shows the cover again on the row being left, so it shows its poster until playback
        // restarts there.
        currentViewHolder?.ivCover?.visibility = View.VISIBLE
        // itemView must be non-null and a child of recyclerView, or this throws.
        val holder = recyclerView.getChildViewHolder(itemView!!) as VideoViewHolder
        currentViewHolder = holder
        // Attaching the player to the new view moves the video output away from the previous row.
        holder.videoView?.player = currentMyPlayer?.getPlayer()
        val url = data[position].video_url
        val proxyUrl = proxy.getProxyUrl(url)
        currentMyPlayer?.preload(proxyUrl.toString())
        player()
        // The last page has nothing to preload. With 5 items, position 4 gives 5 < 5, which is
        // false.
        if (position + 1 < data.size) {
            val cacheUrl = data[position + 1].video_url
            val cacheProxyUrl = proxy.getProxyUrl(cacheUrl)
            cacheMyPlayer?.preload(cacheProxyUrl.toString())
        }
        oldPosition = position
    }

    /**
     * Looks up each row view once by id. A field is null when the layout lacks that id, and the
     * safe calls above then skip it.
     */
    inner class VideoViewHolder(view: View) : BaseViewHolder(view) {
        var flVideo: FrameLayout? = view.findViewById(R.id.fl_container)
        var ivPause: ImageView? = view.findViewById(R.id.iv_video_pause)
        var ivCover: ImageView? = view.findViewById(R.id.iv_video_cover)
        var videoView: StyledPlayerView? = view.findViewById(R.id.exo_view)
        var ivPlayStatus: ImageView? = view.findViewById(R.id.iv_play_status)
        var tvPlayTime: TextView? = view.findViewById(R.id.tv_play_time)
        var tvTotalTime: TextView? = view.findViewById(R.id.tv_total_time)
        var seekBar: SeekBar? = view.findViewById(R.id.seek_bar)
    }
}
