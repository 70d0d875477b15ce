/*
 * Shows a dialog-styled feedback screen where three type buttons act as a single-choice group. The
 * close button finishes the screen.
 */
package com.zy.zhuyu.ui.acy.account

import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityFeedbackViewBinding

class FeedbackActivity :BaseVMActivity<ActivityFeedbackViewBinding, BaseViewModel>(){
    override fun getModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun initData() {

    }

    override fun observe() {

    }

    override fun initClick() {
        mBinding.ivClose.setOnClickListener {
            finish()
        }

        mBinding?.tvType1?.setOnClickListener {
            switchType(0)
        }
        mBinding?.tvType2?.setOnClickListener {
            switchType(1)
        }
        mBinding?.tvType3?.setOnClickListener {
            switchType(2)
        }
    }

    /**
     * Resets all three backgrounds first, so at most one button is marked as selected. For
     * example, tapping tvType3 passes 2, which resets every button and then selects tvType3. Any
     * position outside 0 to 2 leaves all three in the normal style.
     */
    private fun switchType(position: Int){
        mBinding?.tvType1?.setBackgroundResource(R.mipmap.ic_feedback_normal)
        mBinding?.tvType2?.setBackgroundResource(R.mipmap.ic_feedback_normal)
        mBinding?.tvType3?.setBackgroundResource(R.mipmap.ic_feedback_normal)
        when (position) {
            0 ->{
                mBinding?.tvType1?.setBackgroundResource(R.mipmap.ic_feedback_select)
            }
            1 ->{
                mBinding?.tvType2?.setBackgroundResource(R.mipmap.ic_feedback_select)
            }
            2 ->{
                mBinding?.tvType3?.setBackgroundResource(R.mipmap.ic_feedback_select)
            }
        }
    }
}
