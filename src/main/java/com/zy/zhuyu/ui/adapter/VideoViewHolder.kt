/*
 * Holds a video row's player view and its sound, play and cover icons. Each is found once by id
 * and is null when the inflated layout lacks that id.
 */
package com.zy.zhuyu.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zy.zhuyu.R

class VideoViewHolder(view: View) : BaseViewHolder(view) {
    var videoView: StyledPlayerView? = view.findViewById(R.id.exo_view)
    var iv_video_sound: ImageView? = view.findViewById(R.id.iv_video_sound)
    var iv_video_play: ImageView? = view.findViewById(R.id.iv_video_play)
    var iv_video_cover: ImageView? = view.findViewById(R.id.iv_video_cover)
}
