/*
 * Shows a sharing sheet anchored to the bottom of the screen. Tapping a platform tile maps it to a
 * SHARE_MEDIA value and passes the ShareBean's link, image, title and description to
 * ShareUtils.shareWeb. The constructor stores the bean and builds ShareUtils from the given
 * Context. initView then finds the tiles, attaches one shared click listener to all six, and hides
 * four of them so only the two WeChat entries stay visible. The close text only dismisses the
 * sheet, and sharing itself does not dismiss it.
 */
package com.zy.zhuyu.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zy.commonlib.dialog.BaseDialogFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.ShareBean
import com.zy.zhuyu.utils.ShareUtils

// 分享
class PublishShareDialog : BaseDialogFragment {
    private var ll_tictok: LinearLayout? = null
    private var ll_wechat_circle: LinearLayout? = null
    private var ll_wechat_friend: LinearLayout? = null
    private var ll_qq_zone: LinearLayout? = null
    private var ll_qq_friend: LinearLayout? = null
    private var ll_weibo: LinearLayout? = null

    var shareUtils: ShareUtils? = null
    var shareBean: ShareBean? = null

    /**
     * One listener serves every tile and switches on the clicked view's id; an id outside the six
     * falls back to BYTEDANCE_FRIENDS. Null bean fields are passed on as null, and if shareBean
     * itself is null, every content argument is null.
     */
    private val clickListener = View.OnClickListener{
        var media:SHARE_MEDIA = SHARE_MEDIA.BYTEDANCE_FRIENDS
        when(it.id){
            R.id.ll_tictok ->{media = SHARE_MEDIA.BYTEDANCE_FRIENDS}
            R.id.ll_wechat_circle ->{media = SHARE_MEDIA.WEIXIN_CIRCLE}
            R.id.ll_wechat_friend ->{media = SHARE_MEDIA.WEIXIN}
            R.id.ll_qq_zone ->{media = SHARE_MEDIA.QZONE}
            R.id.ll_qq_friend ->{media = SHARE_MEDIA.QQ}
            R.id.ll_weibo ->{media = SHARE_MEDIA.SINA}
        }
        shareUtils?.shareWeb(media,shareBean?.shareUrl,shareBean?.imgUrl,shareBean?.title,shareBean?.desc)
    }

    constructor(context: Context, shareBean: ShareBean) : super(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    ) {
        this.shareBean = shareBean
        shareUtils = ShareUtils(context)
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.dialog_publish_share_view, null)
        return view
    }

    override fun initView() {
        // These lookups are null-safe, so a missing id leaves its field null, and the later
        // listener and visibility calls on it are skipped instead of throwing.
        ll_tictok = view?.findViewById(R.id.ll_tictok)
        ll_wechat_circle = view?.findViewById(R.id.ll_wechat_circle)
        ll_wechat_friend = view?.findViewById(R.id.ll_wechat_friend)
        ll_qq_zone = view?.findViewById(R.id.ll_qq_zone)
        ll_qq_friend = view?.findViewById(R.id.ll_qq_friend)
        ll_weibo = view?.findViewById(R.id.ll_weibo)

        ll_tictok?.setOnClickListener(clickListener)
        ll_wechat_circle?.setOnClickListener(clickListener)
        ll_wechat_friend?.setOnClickListener(clickListener)
        ll_qq_zone?.setOnClickListener(clickListener)
        ll_qq_friend?.setOnClickListener(clickListener)
        ll_weibo?.setOnClickListener(clickListener)
        // The hidden tiles still carry the listener, so showing one again only needs a visibility
        // change.
        ll_tictok?.visibility = View.GONE
        ll_qq_zone?.visibility = View.GONE
        ll_qq_friend?.visibility = View.GONE
        ll_weibo?.visibility = View.GONE

        view?.findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
            dismiss()
        }

    }

    override fun isBackgroundTran(): Boolean {
        return false
    }
}
