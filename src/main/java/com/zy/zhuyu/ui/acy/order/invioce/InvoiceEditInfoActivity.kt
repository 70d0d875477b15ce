/*
 * Collects invoice details for the recharge codes and amount passed in the launching intent,
 * keeping them in paramMap. Each text edit, header-type tap or email toggle calls btnOkStatus,
 * which enables the confirm button only when the required fields are non-empty. Tapping it runs
 * isCanSubmit, which validates the fields and copies them into paramMap, then sends money and
 * paramMap to InvoiceCheckInfoActivity with request code 1. When that screen returns RESULT_OK,
 * this one returns RESULT_OK too and finishes.
 */
package com.zy.zhuyu.ui.acy.order.invioce

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.util.RegexUtils
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityInvoiceEditInfoViewBinding
import com.zy.zhuyu.utils.CalculationUtil
import com.zy.zhuyu.viewmodel.invoice.InvoiceApplyViewModel

/**
 * 发票编辑页面
 * ================================================ */
class InvoiceEditInfoActivity : BaseVMActivity<ActivityInvoiceEditInfoViewBinding, InvoiceApplyViewModel>() {

    /**
     * Filled from the "codes" extra; initData force-unwraps it, so launching without that extra
     * throws.
     */
    private var codeArray: Array<String>? = null
    private var isOpenMore = false
    private var paramMap = ImplMapParams()
    private var invoiceAmount = 0f

    override fun getModel(): Class<InvoiceApplyViewModel> = InvoiceApplyViewModel::class.java

    override fun isDialogStyle(): Boolean = true

    override fun initData() {
        invoiceAmount = intent.getFloatExtra("money", 0f)
        codeArray = intent.getStringArrayExtra("codes")
        mBinding.tvAmount.text = resources.getString(R.string.rmb_unit) + CalculationUtil.floatToStringTwo(invoiceAmount)

        // These presets must be in place before btnOkStatus runs, because it reads header_type,
        // and header_type 1 leaves the tax number optional.
        paramMap["recharge_code"] = codeArray!!
        paramMap["type"] = 1
        paramMap["header_type"] = 1

        //默认状态
        btnOkStatus()
        // isOpenMore starts false, so the optional block opens collapsed.
        mBinding.llMoreInfo.visibility = if (isOpenMore) View.VISIBLE else View.GONE
    }

    override fun initClick() {
        mBinding.titleView.setRightClick { finish() }

        mBinding.tvHeaderOne.setOnClickListener {
            mBinding.tvHeaderOne.setBackgroundResource(R.mipmap.ic_invoice_option_press)
            mBinding.tvHeaderTwo.setBackgroundResource(R.mipmap.ic_invoice_option_normal)
            paramMap["header_type"] = 1
            mBinding.tvTaxNumStar.visibility = View.GONE
            btnOkStatus()
        }

        mBinding.tvHeaderTwo.setOnClickListener {
            mBinding.tvHeaderOne.setBackgroundResource(R.mipmap.ic_invoice_option_normal)
            mBinding.tvHeaderTwo.setBackgroundResource(R.mipmap.ic_invoice_option_press)
            // Header type 2 makes the tax number required in both btnOkStatus and isCanSubmit, and
            // the star shows this.
            paramMap["header_type"] = 2
            mBinding.tvTaxNumStar.visibility = View.VISIBLE
            btnOkStatus()
        }

        mBinding.sbSendEmail.setOnCheckedChangeListener { _, isChecked ->
            mBinding.llSendEmail.visibility = if (isChecked) View.VISIBLE else View.GONE
            // The email field counts as required only while this switch is checked.
            btnOkStatus()
        }

        mBinding.llOpenMoreInfo.setOnClickListener {
            isOpenMore = !isOpenMore
            mBinding.ivOpenMoreStatus.setImageResource(if (isOpenMore) R.mipmap.ic_invoice_arrow_up else R.mipmap.ic_invoice_arrow_down)
            mBinding.llMoreInfo.visibility = if (isOpenMore) View.VISIBLE else View.GONE
        }

        mBinding.tvOk.setOnClickListener {
            if (isCanSubmit()) {
                val map = HashMap<String, Any>()
                map["money"] = invoiceAmount
                map["param"] = paramMap
                // Request code 1 is the value that onActivityResult matches.
                ActivityHelper.startActivityForResult(InvoiceCheckInfoActivity::class.java, map, 1)
            }
        }

        // These are the three fields whose emptiness btnOkStatus checks, so every edit
        // re-evaluates the button.
        mBinding.etInvoiceHeader.addTextChangedListener(changeListener)
        mBinding.etTaxNum.addTextChangedListener(changeListener)
        mBinding.etEmail.addTextChangedListener(changeListener)
    }

    /**
     * One watcher is shared by the three fields; only onTextChanged does work.
     */
    private val changeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            btnOkStatus()
        }

    }


    /**
     * Checks only for empty fields; length and format are left to isCanSubmit. Example:
     * header_type 2, header "A", empty tax number gives a disabled button at alpha 0.5.
     */
    private fun btnOkStatus() {
        val invoiceHeader = mBinding.etInvoiceHeader.text.toString()
        val taxNum = mBinding.etTaxNum.text.toString()
        val email = mBinding.etEmail.text.toString()

        if (TextUtils.isEmpty(invoiceHeader)
                || (paramMap["header_type"] == 2 && TextUtils.isEmpty(taxNum))
                || (mBinding.sbSendEmail.isChecked && TextUtils.isEmpty(email))
        ) {
            mBinding.tvOk.alpha = 0.5f
            mBinding.tvOk.isEnabled = false
        } else {
            mBinding.tvOk.alpha = 1f
            mBinding.tvOk.isEnabled = true
        }
    }

    override fun observe() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of the check screen, leaves this screen open with
        // its entries kept.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun isCanSubmit(): Boolean {
        if (TextUtils.isEmpty(mBinding.etInvoiceHeader.text.toString())) {
            ToastUtils.showShort("请输入发票抬头")
            return false
        }

        // Values are written as each check passes, so a failed submit can leave paramMap partly
        // updated until the next attempt overwrites it.
        paramMap["header"] = mBinding.etInvoiceHeader.text.toString()

        val taxNum = mBinding.etTaxNum.text.toString()
        if (paramMap["header_type"] == 2) {
            // A company header needs a tax number of at least 15 characters, so a 14-character
            // entry is rejected.
            if (TextUtils.isEmpty(taxNum) || taxNum.length < 15) {
                ToastUtils.showShort("请输入正确的纳税人识别号")
                return false
            }
        } else {
            // A personal header may leave the tax number blank, but a filled-in value still has to
            // reach 15 characters.
            if (!TextUtils.isEmpty(taxNum) && taxNum.length < 15) {
                ToastUtils.showShort("请输入正确的纳税人识别号")
                return false
            }
        }

        paramMap["tax_num"] = mBinding.etTaxNum.text.toString()
        paramMap["send_email"] = if (mBinding.sbSendEmail.isChecked) 1 else 0
        if (mBinding.sbSendEmail.isChecked) {
            if (TextUtils.isEmpty(mBinding.etEmail.text.toString()) || !RegexUtils.checkEmail(mBinding.etEmail.text.toString())) {
                ToastUtils.showShort("请输入正确的邮箱")
                return false
            }
            paramMap["email"] = mBinding.etEmail.text.toString()
        } else {
            // The key is removed so that an email from an earlier attempt is not sent once the
            // switch is off.
            paramMap.remove("email")
        }

        // These optional fields are copied as they are, even when empty.
        paramMap["address"] = mBinding.etAddr.text.toString()
        paramMap["phone"] = mBinding.etPhone.text.toString()
        paramMap["bank_deposit"] = mBinding.etBankName.text.toString()
        paramMap["bank_card_num"] = mBinding.etBankCard.text.toString()
        paramMap["comment"] = mBinding.etPs.text.toString()

        return true
    }
}
