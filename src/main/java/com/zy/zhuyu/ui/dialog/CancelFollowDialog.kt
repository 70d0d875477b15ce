/*
 * Shows a bottom sheet that asks the user to confirm unfollowing. A single click listener serves
 * both text views and branches on the view id: cancel just closes the sheet, and confirm calls
 * option1 and then closes it.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zy.commonlib.dialog.BaseDialogFragment
import com.zy.zhuyu.R

/**
 * 取消关注
 */
class CancelFollowDialog(private val listener: OnOptionListener) : BaseDialogFragment(
    width = -1,
    height = -2,
    gravity = Gravity.BOTTOM
) {

    interface OnOptionListener {
        fun option1()
    }

    override fun isBackgroundTran(): Boolean = false

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_cancel_follow_view, null)
    }

    override fun initView() {
        // The safe calls mean that a view id missing from the layout simply leaves that view
        // without a listener.
        view?.findViewById<TextView>(R.id.tv_cancel_follow)?.setOnClickListener(clickListener)
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(clickListener)
    }

    /**
     * The property is set when the object is constructed, so it already exists by the time
     * initView binds it.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_cancel_follow -> {
                // option1 runs while the dialog is still showing, before dismiss.
                listener.option1()
                dismiss()
            }
        }
    }
}
