/*
 * Runs a headless ExoPlayer and reports start, progress and completion to an OnPlayerListener.
 * Player events call updateProgressState, which starts or stops a Handler loop that polls the
 * position every 500 ms while the player is ready and playing. getPlayer swaps in a fresh player
 * with a chosen repeat mode. Because the loop reads the player field on each tick, it follows the
 * new instance.
 */
package com.zy.zhuyu.weiget.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize

class MyPlayer(private val context: Context, private var playlistener: OnPlayerListener?) {
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            if (playWhenReady)
                playlistener?.startPlayCallback()

            // Re-checked on every play-when-ready change, so pause stops progress ticks and play
            // restarts them.
            updateProgressState()

        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            updateProgressState()
            // With REPEAT_MODE_ONE the item loops instead of ending, so completion is reported
            // only for players built with looping off.
            if (playbackState == Player.STATE_ENDED)
                playlistener?.onPlayerComplete()
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

        }
    }

    /**
     * Bound to the looper of the constructing thread, so MyPlayer must be created on a thread that
     * has one, such as the main thread.
     */
    private val progressHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (player == null ||player?.playbackState != Player.STATE_READY || player?.isPlaying != true)
                return
            val currentPosition = player?.currentPosition?.toInt()
            val bufferedPosition = player?.bufferedPosition?.toInt()
            val duration = player?.duration?.toInt()
            playlistener?.onProgressChanged(currentPosition!!,bufferedPosition!!,duration!!)
            // Each tick reschedules itself, giving about two reports per second; positions are
            // milliseconds truncated to Int.
            sendEmptyMessageDelayed(1, 500)
        }

    }

    private var player: Player? = null


    init {
        this.player = ExoPlayer.Builder(context).build()
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.addListener(playerListener)
    }

    fun getPlayer(playModel:Int=0): Player? {
        if (player != null) {
            player?.pause()
            player?.release()
            player?.removeListener(playerListener)
            player = null
        }
        this.player = ExoPlayer.Builder(context).build()
        // playModel 0, the default, loops the item; any other value, such as 1, plays once and
        // lets STATE_ENDED fire onPlayerComplete.
        player?.repeatMode = if (playModel==0) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player?.addListener(playerListener)
        return player

    }

    //url地址
    fun preload(url: String) {
        val mediaItem = MediaItem.fromUri(url)
        player?.setMediaItem(mediaItem)
        player?.prepare()
    }

    fun startPlayer() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun release() {
        player?.release()
    }

    fun isPlaying(): Boolean? {
        return player?.isPlaying
    }

    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    fun seekTo(progress: Long) {
        player?.seekTo(progress)
    }

    private fun updateProgressState() {
        if ( player ==null ||player?.playbackState != Player.STATE_READY || player?.isPlaying != true){
            progressHandler.removeCallbacksAndMessages(null)
            return
        }

        // Clearing first keeps a single loop alive; without it, repeated events would queue
        // parallel ticks and multiply the report rate.
        progressHandler.removeCallbacksAndMessages(null)
        progressHandler.sendEmptyMessage(1)
    }


    interface OnPlayerListener {
        fun startPlayCallback()
        fun onProgressChanged(currentPosition:Int,bufferedPosition:Int,duration:Int)
        fun onPlayerComplete()
    }

}
