/*
 * Sends a typed exchange code through the diamond view model. Empty input only shows a toast.
 * Otherwise the keyboard is hidden and exchangeCode is called. Whenever the exchange response
 * emits, the input field is cleared.
 */
package com.zy.zhuyu.ui.acy.order

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.zhuyu.databinding.ActivityExchangeDiamondViewBinding
import com.zy.zhuyu.viewmodel.DiamondInfoViewModel

class ExchangeDiamondActivity : BaseVMActivity<ActivityExchangeDiamondViewBinding, DiamondInfoViewModel>() {


    override fun initData() {

    }

    override fun observe() {
        getViewModel().getExchangeRep().observe(this) {
            // The field clears on any emitted value, whatever its content.
            mBinding.etExchange.setText("")
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        mBinding.btnExchange.setOnClickListener {
            run {
                if (mBinding.etExchange.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入兑换码")
                    // This leaves the click listener early, so neither the keyboard hiding nor the
                    // request runs.
                    return@setOnClickListener
                }
                KeyboardUtils.hideSoftInput(mBinding.etExchange)

                getViewModel().exchangeCode(mBinding.etExchange.text.toString())
            }
        }
    }


    override fun isDialogStyle() = true

    override fun getModel(): Class<DiamondInfoViewModel> {
        return DiamondInfoViewModel::class.java
    }


}
