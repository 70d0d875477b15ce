/*
 * Wraps an ExoPlayer inside a StyledPlayerView, so one view both owns and shows a looping video.
 * The player is built in init with its controls hidden. preload sets the source and prepares it,
 * and startPlayer or resume set play-when-ready, which the inner listener turns into
 * startPlayCallback.
 */
package com.zy.zhuyu.weiget.video

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize

class MyExoVideoView(context: Context, private var playlistener: OnPlayerListener?) : StyledPlayerView(context) {
    /**
     * Only a change of play-when-ready to true reaches the outer listener; size and state changes
     * are just logged.
     */
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            Log.i("test", "onVideoSizeChanged")
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            Log.i("test", "onPlayWhenReadyChanged playWhenReady=$playWhenReady")
            // Fires on every switch to true, so resume after pause calls startPlayCallback again,
            // not only the first start.
            if (playWhenReady)
                playlistener?.startPlayCallback()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            Log.i("test", "onPlaybackStateChanged playbackState=$playbackState")
        }
    }

    init {
        this.useController = false
        this.player = ExoPlayer.Builder(context).build()
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.addListener(playerListener)
        // Height stays fixed and width follows the video's aspect ratio.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
    }

    //url地址
    fun preload(url: String) {
        val mediaItem = MediaItem.fromUri(url)
        player?.setMediaItem(mediaItem)
        player?.prepare()
    }

    fun startPlayer() {
        player?.play()
        player?.isPlayingAd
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


    interface OnPlayerListener {
        fun startPlayCallback()

    }

}
