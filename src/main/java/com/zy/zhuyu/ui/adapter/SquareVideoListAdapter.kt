/*
 * Drives a one-page-per-video feed. convert binds each card's size, texts and tap handlers.
 * onPageSelected, reached through OnPageChangeListener, attaches the shared currentMyPlayer to the
 * newly visible holder, preloads that item's proxied URL and starts it. It also has cacheMyPlayer
 * preload the next item. Both players and the proxy are created once in init and shared by all
 * holders. currentViewHolder and oldPosition record which page owns playback, and player and pause
 * switch the pause icon together with playback. release frees both players, while cacheRelease
 * frees only the preloading one.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.MyApp
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.utils.KeywordUtil
import com.zy.zhuyu.weiget.video.MyPlayer
import com.zy.zhuyu.weiget.video.OnPageChangeListener

class SquareVideoListAdapter(context: Context) :
    BaseLoadMoreAdapter<VideoInfoBean, SquareVideoListAdapter.VideoViewHolder>(R.layout.adapter_video_square_item_view, null),
    OnPageChangeListener {

    /**
     * Turns remote video URLs into URLs on the local caching proxy, so playback and preloading
     * both read through its cache.
     */
    private var proxy: HttpProxyCacheServer
    /**
     * The one player that plays the selected page. Its output is moved from holder to holder
     * instead of each item having its own player.
     */
    private var currentMyPlayer: MyPlayer?
    private var cacheMyPlayer: MyPlayer?
    private var handler: Handler = Handler()
    /**
     * Null until the first onPageSelected. Before then, player and pause skip the icon update but
     * still call the player.
     */
    private var currentViewHolder: VideoViewHolder? = null

    init {
        proxy = MyApp.instance.getProxy(context)!!

        // Hides the cover of the current holder.
        val startRunnable = Runnable {
            currentViewHolder?.ivCover?.visibility = View.GONE
        }

        val listener = object : MyPlayer.OnPlayerListener {
            override fun onProgressChanged(currentPosition: Int, position: Int, max: Int) {
            }

            override fun startPlayCallback() {
                // Runs only if the holder that started playing is still the current one.
                val startedHolder = currentViewHolder
                // The cover stays up for 500 ms after start is reported. If a swipe changed the
                // current holder in that time, the check fails and the hide is dropped.
                handler.postDelayed({ if (currentViewHolder === startedHolder) startRunnable.run() }, 500)
            }

            override fun onPlayerComplete() {
            }


        }

        currentMyPlayer = MyPlayer(context, listener)
        cacheMyPlayer = MyPlayer(context, null)
    }

    override fun convert(holder: VideoViewHolder, item: VideoInfoBean) {
        holder.videoView?.useController = false
        val clContainer = holder.getView<ConstraintLayout>(R.id.fl_container)
        val params = clContainer.layoutParams
        // The video is scaled to fill the view's height, and its width follows from the video's
        // own aspect ratio.
        holder.videoView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        // Type 1 fills the whole item. Every other value gets a full-width box 0.5625 of the
        // screen width tall, which is a 16:9 shape: a 1080 px screen gives a box 607 px tall. The
        // two types also show different close icons.
        if (item.size_type == 1) { //1 竖屏
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            holder.setVisible(R.id.iv_close, false)
            holder.setVisible(R.id.iv_close2, true)
        } else {
            params.width = ScreenUtils.getScreenWidth()
            params.height = (ScreenUtils.getScreenWidth() * 0.5625f).toInt()
            holder.setVisible(R.id.iv_close, true)
            holder.setVisible(R.id.iv_close2, false)
        }
        clContainer.layoutParams = params
        ImageLoadUtil.loadImg(context, holder.getView<ImageView>(R.id.iv_video_cover), item.big_img_url)

        ImageLoadUtil.loadImg(
            context,
            holder.getView<ImageView>(R.id.iv_star_img),
            item.avatar
        )
        holder.setText(R.id.tv_star_name, item.username)
        // The plain text is set before toggleEllipsize rewrites it for two lines and the item's
        // expanded flag. Any failure is only logged, so the rest of the card still binds.
        try {
            holder.setText(R.id.tv_video_content, item.wish.toString())
            KeywordUtil.toggleEllipsize(
                context,
                holder.getView<TextView>(R.id.tv_video_content),
                2,
                item.wish.toString(),
                "查看全文",
                R.color.white,
                item.isExpandDescripe
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
        // A null is_follow, or any value other than 1, shows the add-follow icon.
        val status = item.is_follow
        holder.setImageResource(
            R.id.iv_follow,
            if (status != null && status==1) R.mipmap.ic_follow_end else R.mipmap.ic_add_follow
        )
        // The tap acts on the shared player, so it pauses or resumes whichever page is selected,
        // not necessarily this item.
        holder.flVideo?.setOnClickListener {
          if (currentMyPlayer?.isPlaying()!!) {
              pause()
          } else {
            player()
          }
        }

        holder.getView<TextView>(R.id.tv_video_content)
            .setOnClickListener {
                // The expanded flag lives on the item, so it survives recycling and convert
                // applies it again. 100 lines acts as the expanded limit.
                if (item.isExpandDescripe) {
                    item.isExpandDescripe = false
                    (it as TextView).maxLines = 2
                } else {
                    item.isExpandDescripe = true
                    (it as TextView).maxLines = 100
                }
                KeywordUtil.toggleEllipsize(
                    context,
                    (it as TextView),
                    2,
                    item.wish.toString(),
                    "查看全文",
                    R.color.white,
                    item.isExpandDescripe
                )
            }

    }
    /**
     * Starts at -1 so that the first selection, even of position 0, passes the duplicate check in
     * onPageSelected.
     */
    var oldPosition = -1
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

    fun cacheRelease() {
        cacheMyPlayer?.release()
    }

    override fun onPageSelected(position: Int, itemView: View?) {
        // A repeated callback for the same page returns early, so it neither restarts nor preloads
        // again.
        if (position == oldPosition) {
            return
        }

        // Shows the outgoing page's cover again, because the delayed start callback hid it.
        currentViewHolder?.ivCover?.visibility = View.VISIBLE
        val childViewHolder = recyclerView.getChildViewHolder(itemView!!)
        val viewHolder = childViewHolder as VideoViewHolder

        currentViewHolder = viewHolder
        // Only the selected holder's view gets the player. Neighbouring pages show just their
        // covers until they are selected.
        viewHolder.videoView?.player = currentMyPlayer?.getPlayer()

        //预加载
        val videoPath = proxy.getProxyUrl(data[position].video_url)
        currentMyPlayer?.preload(videoPath.toString())
        player()

        // The next item is preloaded only if one exists, so on the last index cacheMyPlayer loads
        // nothing new.
        if (position + 1 < data.size) {
            cacheMyPlayer?.preload(proxy.getProxyUrl(data[position + 1].video_url).toString())
        }
        oldPosition = position
    }

    /**
     * Looks up the player-related views once per holder, so the adapter can reach them through
     * currentViewHolder.
     */
    class VideoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var flVideo: ConstraintLayout? = null
        var ivCover: ImageView? = null
        var ivPause: ImageView? = null
        var videoView: StyledPlayerView? = null

        init {
            flVideo = itemView.findViewById(R.id.fl_container)
            ivPause = itemView.findViewById(R.id.iv_video_pause)
            ivCover = itemView.findViewById(R.id.iv_video_cover)
            videoView = itemView.findViewById(R.id.exo_view)
        }
    }

}
