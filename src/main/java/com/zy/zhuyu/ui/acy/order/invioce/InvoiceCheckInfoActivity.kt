/*
 * Shows a read-only summary of an invoice request handed over in the intent, then submits it.
 * initData reads the amount and the parameter map, and initUiData fills the labels from that map.
 * Rows for optional fields are hidden when their values are empty. Tapping OK sends the same map
 * unchanged to the view model's subReceipt. When receiptRep emits, the screen reports RESULT_OK to
 * its caller and closes.
 */
package com.zy.zhuyu.ui.acy.order.invioce

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.BaseVMActivity
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityInvoiceCheckInfoViewBinding
import com.zy.zhuyu.utils.CalculationUtil
import com.zy.zhuyu.viewmodel.invoice.InvoiceApplyViewModel

class InvoiceCheckInfoActivity :BaseVMActivity<ActivityInvoiceCheckInfoViewBinding,InvoiceApplyViewModel>() {
    /**
     * Amount shown at the top, read from the "money" extra. It stays 0 when the extra is absent.
     */
    private var invoiceAmount = 0f
    private var paramMap:ImplMapParams?=null
    override fun getModel(): Class<InvoiceApplyViewModel>  = InvoiceApplyViewModel::class.java


    override fun initData() {
        invoiceAmount = intent.getFloatExtra("money",0f)
        // The map read here is both displayed and later submitted as is by the OK button.
        paramMap = intent.getSerializableExtra("param") as ImplMapParams
        initUiData()
    }

    private fun initUiData(){
        mBinding.tvInvoiceMoney.text = resources.getString(R.string.rmb_unit)  + CalculationUtil.floatToStringTwo(invoiceAmount)

        paramMap?.let {
            mBinding.tvInvoiceHeader.text = it["header"].toString()
            val code = it["tax_num"]
            // A null or empty tax_num shows placeholder text instead of the value.
            mBinding.tvCode.text = if (TextUtils.isEmpty(code as String?)){
                "无"
            }else it["tax_num"].toString()
            // Only a value equal to the Int 1 shows the affirmative text. Anything else, including
            // a missing key, shows the negative text.
            mBinding.tvOpenEmail.text = if (it["send_email"] == 1){
                "是"
            }else "否"
            // Each optional row is hidden when its value is null or empty. Its text is still
            // assigned further down but stays invisible.
            if (TextUtils.isEmpty(it["email"]as CharSequence?)){
                mBinding.llEmail.visibility = View.GONE
            }
            if (TextUtils.isEmpty(it["address"]as CharSequence?)){
                mBinding.llAddr.visibility = View.GONE
            }
            if (TextUtils.isEmpty(it["phone"]as CharSequence?)){
                mBinding.llPhone.visibility = View.GONE
            }
            if (TextUtils.isEmpty(it["bank_deposit"]as CharSequence?)){
                mBinding.llBankName.visibility = View.GONE
            }
            if (TextUtils.isEmpty(it["bank_card_num"]as CharSequence?)){
                mBinding.llBankCard.visibility = View.GONE
            }
            if (TextUtils.isEmpty(it["comment"]as CharSequence?)){
                mBinding.llPs.visibility = View.GONE
            }
            mBinding.tvEmail.text = it["email"].toString()
            mBinding.tvAddr.text = it["address"].toString()
            mBinding.tvPhone.text = it["phone"].toString()
            mBinding.tvBankName.text = it["bank_deposit"].toString()
            mBinding.tvBankCard.text = it["bank_card_num"].toString()
            mBinding.tvPs.text = it["comment"].toString()
        }
    }


    override fun initClick() {
        mBinding.titleView.setRightClick { this.finish() }
        mBinding.tvOk.setOnClickListener {
            // Submits the map exactly as received from the intent. The outcome comes back through
            // receiptRep in observe.
            viewModel.subReceipt(paramMap!!)
        }
    }

    override fun observe() {
        // Any emission of receiptRep counts as success: the caller receives RESULT_OK and this
        // screen finishes.
        viewModel.receiptRep.observe(this){
            setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    override fun isDialogStyle(): Boolean {
        return true
    }
}
