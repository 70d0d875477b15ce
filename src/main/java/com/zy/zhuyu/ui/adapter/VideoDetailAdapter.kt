/*
 * Shows VideoInfoBean items as full-screen video pages and drives one MyPlayer instance that moves
 * from page to page. When the pager reports a new page through onPageSelected, the adapter shows
 * the cover again on the page being left and points the new page's video view at the shared
 * player. It then loads that item's video through the HttpProxyCacheServer URL and starts
 * playback. currentViewHolder and oldPosition are the state shared by page changes, tap-to-pause
 * and the player's start callback. The constructor's type decides which action views each page
 * shows.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.os.Handler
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

class VideoDetailAdapter(context: Context, val type: Int) :
    BaseLoadMoreAdapter<VideoInfoBean, VideoViewHolder>(R.layout.adapter_video_item_detail_view),
    OnPageChangeListener {
    /**
     * One player serves every page; onPageSelected only moves its output to the selected holder's
     * video view.
     */
    private var currentMyPlayer: MyPlayer? = null
    private val proxy: HttpProxyCacheServer
    private val handler = Handler()
    /**
     * Last selected page; -1 means none yet, so the first report, even for position 0, is not
     * skipped.
     */
    var oldPosition = -1
    private var currentViewHolder: VideoViewHolder? = null
    /**
     * Hides the pause icon on the current page and starts the shared player; a tap on flVideo
     * switches between this and pause.
     */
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
     * Repeated reports for the same page return early. Example: moving from page 2 to page 3 shows
     * holder 2's cover again, gives holder 3 the player, loads data[3] and sets oldPosition to 3.
     */
    override fun onPageSelected(position: Int, itemView: View?) {
        if (position == oldPosition) return
        currentViewHolder?.ivCover?.visibility = View.VISIBLE
        val holder = recyclerView.getChildViewHolder(itemView!!) as VideoViewHolder
        currentViewHolder = holder
        currentViewHolder?.videoView?.player = currentMyPlayer?.getPlayer()
        val videoUrl = data[position].video_url
        // Playback uses the proxy URL rather than video_url, so the stream is served through the
        // cache server.
        val proxyUrl = proxy.getProxyUrl(videoUrl).toString()
        currentMyPlayer?.preload(proxyUrl)
        player()
        oldPosition = position
    }

    public fun cacheRelease() {
    }

    /**
     * Runs for each bound item; the shared player is attached only later, in onPageSelected.
     */
    override fun convert(holder: VideoViewHolder, item: VideoInfoBean) {
        val type: Int? = item.type
        // item.type, not the adapter's type, controls the AI label.
        holder.setVisible(R.id.tv_made_ai,type == 1)
        holder.videoView?.useController = false
        holder.videoView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        holder.setVisible(R.id.cl_bottom_layout,false)

        ImageLoadUtil.loadImg(context,holder.getView(R.id.iv_video_cover),item.big_img_url)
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
                item.isExpandDescripe!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The adapter's own type picks the actions. Type 1 shows the custom wish view and hides
        // download. Type 2 shows evaluate only while is_comment() is 0.
        holder.setGone(R.id.tv_custom_wish,this.type != 1)
        holder.setGone(R.id.tv_download,this.type == 1)
        holder.getView<TextView>(R.id.tv_evlulate).visibility = if (this.type == 2 && item.is_comment() == 0) View.VISIBLE else View.GONE

        // is_follow() may be null; only the value 1 shows the followed icon.
        val integer = item.is_follow()
        holder.setImageResource(R.id.iv_follow,if(integer != null && integer  == 1) R.mipmap.ic_follow_end else R.mipmap.ic_add_follow)

        holder.flVideo?.setOnClickListener {
            if(currentMyPlayer?.isPlaying()!!){
                pause()
            }else{
                player()
            }
        }

        // The expanded state is stored on the item, so a rebound page keeps the choice; maxLines
        // switches between 2 and 100 before toggleEllipsize redraws the text.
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

    /**
     * The proxy and player are both created here, before any page can be selected.
     */
    init {
        proxy = MyApp.instance.getProxy(context)!!
        currentMyPlayer = MyPlayer(context, object : MyPlayer.OnPlayerListener {
            override fun startPlayCallback() {
                // Hidden at once and again 200 ms later, then only if the holder that started
                // playing is still the current one.
                val startedHolder = currentViewHolder
                startedHolder?.ivCover?.visibility = View.GONE
                handler.postDelayed({ if (currentViewHolder === startedHolder) startedHolder?.ivCover?.visibility = View.GONE }, 200)
            }

            override fun onPlayerComplete() {
            }

            override fun onProgressChanged(currentPosition: Int, bufferedPosition: Int, duration: Int) {
            }
        })
    }
}
