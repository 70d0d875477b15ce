/*
 * Non-cancellable, centered loading indicator with a fixed layout; BaseVMDialogFragment creates
 * one and reuses it to show and hide progress.
 */
package com.zy.commonlib.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.commonlib.R

class LoadingDialog : BaseDialogFragment(
    gravity = Gravity.CENTER
) {
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_loading_view, null)
    }

    override fun initView() {
        isCanceledOnTouchOutside = false
    }

    override fun isBackgroundTran(): Boolean = true
}
