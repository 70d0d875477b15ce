/*
 * Holds a video row's container, pause icon, cover image and player view, looked up once when the
 * holder is built so binding code need not search the view tree again; a field stays null if the
 * layout lacks its id.
 */
package com.zy.zhuyu.ui.adapter.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zy.zhuyu.R

class VideoViewHolder(itemView: View) : BaseViewHolder(itemView)  {
    var flVideo: FrameLayout? = null
    var ivPause: ImageView? = null
    var ivCover: ImageView? = null
    var videoView: StyledPlayerView? = null

     init {
         flVideo = itemView.findViewById(R.id.fl_container)
         ivPause = itemView.findViewById(R.id.iv_video_pause)
         ivCover = itemView.findViewById(R.id.iv_video_cover)
         videoView = itemView.findViewById(R.id.exo_view)
     }
}
