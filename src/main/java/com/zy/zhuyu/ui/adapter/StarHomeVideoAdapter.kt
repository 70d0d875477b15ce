/*
 * Binds video items to a list in which one shared player is attached to one row at a time. The
 * init block creates a single MyPlayer, and its start callback hides the cover of the row that
 * began playing. convert sets up each row's cover, sound toggle and play icon, and on the first
 * bind of row 0 it starts playback. player() either resumes the player at the same position or
 * moves it to a new holder, then records the position in oldPosition, which the sound toggle
 * reads. pause and release act on that same player.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.view.View
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.MyApp
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.weiget.video.MyPlayer

class StarHomeVideoAdapter(context: Context) :
    BaseLoadMoreAdapter<VideoInfoBean, VideoViewHolder>(R.layout.adapter_start_video_view) {

    /**
     * Starts at -1, so the first player() call always takes the switching path rather than the
     * resume path.
     */
    var oldPosition = -1 //上一次播放的position
    /**
     * The row now showing the shared player; the delayed cover hide compares against it by
     * identity.
     */
    private var currentViewHolder: VideoViewHolder? = null
    /**
     * Cleared after row 0's first bind, so later rebinds of row 0 do not restart playback.
     */
    private var isFirst = true // 是否是首次播放
    private val handler = android.os.Handler()
    private var currentMyPlayer: MyPlayer? = null

    init {
        val listener = object : MyPlayer.OnPlayerListener {
            override fun startPlayCallback() {
                // The cover is hidden 300 ms after playback starts, if the holder that started
                // playing is still the current one.
                val startedHolder = currentViewHolder
                // Checked when the delay ends, so a row that lost the player within the 300 ms
                // keeps its cover.
                handler.postDelayed({
                    if (currentViewHolder === startedHolder) startedHolder?.iv_video_cover?.visibility = View.GONE
                }, 300)
            }

            override fun onPlayerComplete() {

            }

            override fun onProgressChanged(
                    currentPosition: Int,
                    bufferedPosition: Int,
                    duration: Int
            ) {

            }
        }
        currentMyPlayer = MyPlayer(context, listener)
    }


    override fun convert(holder: VideoViewHolder, item: VideoInfoBean) {
        ImageLoadUtil.loadImg(context, holder.iv_video_cover!!, item.big_img_url)
        holder.videoView?.useController = false
        holder.videoView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // Row 0 resets isHaveVoide to false on every bind, so a sound choice there is lost when
        // the row is rebound; only the other rows get the pause icon here.
        if (holder.layoutPosition == 0) {
            item.isHaveVoide = false
            holder.iv_video_sound?.setImageResource(R.mipmap.ic_video_small_sound_no)
        } else {
            holder.iv_video_sound?.setImageResource(if (item.isHaveVoide) R.mipmap.ic_video_small_sound_yes else R.mipmap.ic_video_small_sound_no)
            holder.iv_video_play?.setImageResource(R.mipmap.ic_video_small_pause)

        }


        holder.iv_video_sound?.setOnClickListener {
            if (item.isHaveVoide) {
                item.isHaveVoide = false
                holder.iv_video_sound?.setImageResource(R.mipmap.ic_video_small_sound_no)
            } else {
                item.isHaveVoide = true
                holder.iv_video_sound?.setImageResource(R.mipmap.ic_video_small_sound_yes)
            }
            // Only the playing row changes the player's volume; on other rows the choice is only
            // stored on the item, and player() reads it later.
            if (oldPosition == holder.layoutPosition) {
                setVolume(item.isHaveVoide)
            }
        }
        holder.iv_video_play?.setOnClickListener {

        }

        if (holder.layoutPosition == 0 && isFirst) {
            isFirst = false;
            player(holder, holder.layoutPosition)
        }

    }

    fun player(holder: VideoViewHolder, position: Int) {

        // Same position: resume and reapply the item's volume, without reattaching the view or
        // reloading the URL.
        if (position == oldPosition) {
            currentMyPlayer?.startPlayer()
            setVolume(data[position].isHaveVoide)
            return
        }

        // The row losing the player gets the pause icon before currentViewHolder is replaced.
        currentViewHolder?.iv_video_play?.setImageResource(R.mipmap.ic_video_small_pause)

        currentViewHolder = holder
        currentViewHolder?.videoView?.player = currentMyPlayer?.getPlayer()
        setVolume(data[position].isHaveVoide)

        // The video URL goes through the app's proxy, and proxy!! throws if getProxy returns null.
        var proxy = MyApp.instance.getProxy(context)
        val proxyUrl: String =
                proxy!!.getProxyUrl(data[position].video_url).toString()

        currentMyPlayer?.preload(proxyUrl)
        currentMyPlayer?.startPlayer()
        oldPosition = position
    }


    /**
     * 暂停播放
     */
    fun pause() {
        currentViewHolder?.iv_video_play?.setImageResource(R.mipmap.ic_video_small_pause)
        currentMyPlayer?.pause()

    }

    /**
     * 释放播放器
     */
    fun release() {
        currentMyPlayer?.release()
    }


    /**
     * True maps to full volume 1f and false to mute 0f.
     */
    private fun setVolume(isSount: Boolean) {
        currentMyPlayer?.setVolume(if (isSount) 1f else 0f)

    }


}
