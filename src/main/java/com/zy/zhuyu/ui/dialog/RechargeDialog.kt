/*
 * Shows a bottom recharge dialog built from a pack list and amounts supplied by the caller,
 * without loading anything itself. initView binds every view by id, fills in the texts and wires
 * the clicks, then initRecyclerView shows the packs with the first one preselected. Item clicks
 * update selectPos and the button label, and the ll_ali_pay and ll_wechat_pay rows set payType.
 * The recharge button hands the selected bean and payType to the listener and closes the dialog,
 * so payment is left to the caller.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.dialog.BaseDialogFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.ui.acy.web.PublishWebActivity
import com.zy.zhuyu.ui.adapter.DiamondItemAdapter
import com.zy.zhuyu.ui.bean.DiamondItemBean
import com.zy.zhuyu.weiget.recycler.GridItemDecoration

class RechargeDialog(
    private var totalAmount: Float,
    private var balance: Float,
    private var configList: MutableList<DiamondItemBean>,
    private var listener: OnRecharListener
) : BaseDialogFragment(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.BOTTOM
) {
    private lateinit var recycler: RecyclerView
    private lateinit var tv_star_price: TextView
    private lateinit var tv_diamond_balance: TextView
    private lateinit var ll_ali_pay: LinearLayout
    private lateinit var ll_wechat_pay: LinearLayout
    private lateinit var tv_recharge_protocol: TextView
    private lateinit var tv_recharge: TextView
    private lateinit var iv_ali_check: ImageView
    private lateinit var iv_wechat_check: ImageView
    private var itemAdapter: DiamondItemAdapter? = null
    /**
     * Starts at 0, preselecting the first pack. No pack is filtered out here, so any entry can be
     * chosen.
     */
    private var selectPos = 0
    private var payType = 1
    interface OnRecharListener {
        /**
         * Receives the selected bean and the pay type, 1 or 2.
         */
        fun recharge(balance: DiamondItemBean, payType: Int)
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_recharge_view, null)
    }

    override fun initView() {
        // view is the root returned by getLayoutView. Each !! throws if that id is absent from the
        // layout.
        tv_star_price = view?.findViewById<TextView>(R.id.tv_star_price)!!
        tv_diamond_balance = view?.findViewById<TextView>(R.id.tv_diamond_balance)!!
        recycler = view?.findViewById<RecyclerView>(R.id.recycler)!!
        ll_ali_pay = view?.findViewById<LinearLayout>(R.id.ll_ali_pay)!!
        ll_wechat_pay = view?.findViewById<LinearLayout>(R.id.ll_wechat_pay)!!
        tv_recharge_protocol = view?.findViewById<TextView>(R.id.tv_recharge_protocol)!!
        tv_recharge = view?.findViewById<TextView>(R.id.tv_recharge)!!
        iv_ali_check = view?.findViewById<ImageView>(R.id.iv_ali_check)!!
        iv_wechat_check = view?.findViewById<ImageView>(R.id.iv_wechat_check)!!
        // Must come after the lookups, because initRecyclerView writes tv_recharge.
        initRecyclerView()
        // Plain Float text, so 100 shows as 100.0. The shortfall below is raw subtraction, for
        // example 100.0 and 30.0 give 70.0.
        tv_star_price.text = totalAmount.toString()
        tv_diamond_balance.text = "${balance}引力币 （还差${totalAmount - balance}引力币）"
        view?.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }
        // Looks up the same view as the tv_recharge_protocol field and opens the protocol URL in
        // PublishWebActivity.
        view?.findViewById<TextView>(R.id.tv_recharge_protocol)!!.setOnClickListener {
            val map = HashMap<String, Any>()
            map["url"] = Constants.RECHARGE_PROTOCOL
            ActivityHelper.startActivity(
                PublishWebActivity::class.java,map
            )
        }

        ll_ali_pay.setOnClickListener {
            payType = 1
            setPayType(payType)
        }
        ll_wechat_pay.setOnClickListener {
            payType = 2
            setPayType(payType)
        }
        tv_recharge.setOnClickListener {
            // Reads the bean at selectPos from the adapter's data and then dismisses whatever the
            // listener does.
            listener?.recharge(itemAdapter?.data?.get(selectPos) as DiamondItemBean, payType)
            dismiss()
        }
    }

    private fun setPayType(type: Int) {
        // Exactly one check icon shows as selected for type 1 or 2.
        iv_ali_check.setImageResource(if (type == 1) R.mipmap.ic_pay_selecet else R.mipmap.ic_pay_normal)
        iv_wechat_check.setImageResource(if (type == 2) R.mipmap.ic_pay_selecet else R.mipmap.ic_pay_normal)
    }

    private fun initRecyclerView() {
        recycler.layoutManager = GridLayoutManager(context, 3)
        val space = context!!.resources.getDimension(R.dimen.qb_px_12).toInt()
        recycler.addItemDecoration(
            GridItemDecoration(
                space,
                space,
                3,
                false
            )
        )
        itemAdapter = DiamondItemAdapter(0)
        recycler.adapter = itemAdapter
        itemAdapter?.data = configList
        // Forces a redraw after the list has been assigned.
        itemAdapter?.notifyDataSetChanged()
        // Matches the initial selectPos of 0.
        tv_recharge.text = "立即充值${configList[0].money}元"
        // Unlike Recharge2Dialog, every pack is clickable. The button label follows the clicked
        // pack's money.
        itemAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DiamondItemBean
            selectPos = position
            itemAdapter?.setSelectPos(position)
            tv_recharge.text = "立即充值${bean.money}元"
        }
    }

    override fun isBackgroundTran(): Boolean {
        return false
    }
}
