/*
 * Holds a headless looping ExoPlayer and exposes it read-only, so callers can attach it to a view
 * while MyPlayer2 drives loading and playback. preload sets and prepares the source, and
 * startPlayer and resume set play-when-ready. The inner listener forwards each switch to true as
 * startPlayCallback.
 */
package com.zy.zhuyu.weiget.video

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize

class MyPlayer2(private val context: Context, private var playlistener: OnPlayerListener?) {
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            Log.i("test", "onVideoSizeChanged")
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            Log.i("test", "onPlayWhenReadyChanged playWhenReady=$playWhenReady")
            // Also fires on resume after pause, not only on the first start.
            if (playWhenReady)
                playlistener?.startPlayCallback()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            Log.i("test", "onPlaybackStateChanged playbackState=$playbackState")
        }
    }

    /**
     * The setter is private, so only init and initPlayer replace the instance; callers holding the
     * old reference must read player again after initPlayer.
     */
    var player:Player?=null
        private set

    init {
        this.player = ExoPlayer.Builder(context).build()
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.addListener(playerListener)
    }
     /**
      * Releases any current player and builds a new one with the same looping and listener, so a
      * source must be preloaded again afterwards.
      */
     fun initPlayer(){
         if(player!=null) {
             player?.pause()
             player?.release()
             player=null
         }
         this.player = ExoPlayer.Builder(context).build()
         player?.repeatMode = Player.REPEAT_MODE_ONE
         player?.addListener(playerListener)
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

    interface OnPlayerListener {
        fun startPlayCallback()

    }

}
