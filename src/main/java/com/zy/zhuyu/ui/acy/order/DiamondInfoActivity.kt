/*
 * Shows diamond transactions for a chosen date range, along with recharge and spend totals. The
 * range is held as start and end milliseconds, which default to one year ago and now. updateTime
 * formats both as day strings and reloads from page 1. Each refresh asks the view model for both
 * the totals and the paged list. Observers then replace the adapter data and the total texts. The
 * date picker callback and pull-to-refresh reset the page to 1, while load-more calls refresh
 * without resetting it.
 */
package com.zy.zhuyu.ui.acy.order

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.TimeUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityDiamondInfoViewBinding
import com.zy.zhuyu.ui.adapter.DiamondInfoAdapter
import com.zy.zhuyu.ui.bean.DiamondInfoBean
import com.zy.zhuyu.viewmodel.DiamondInfoViewModel
import com.zy.zhuyu.weiget.doubledate.DateScrollerDialog
import com.zy.zhuyu.weiget.doubledate.data.Type

class DiamondInfoActivity : BaseVMActivity<ActivityDiamondInfoViewBinding, DiamondInfoViewModel>() {

    private lateinit var adapter: DiamondInfoAdapter

    private var startTime: String = ""

    private var endTime: String = ""


    /**
     * Length of 365 days in milliseconds. It sets the default range start, and five of these set
     * the earliest day the picker allows.
     */
    private val YEARS = 365 * 24 * 60 * 60 * 1000L

    /**
     * The range defaults to one year back up to now. The picker callback overwrites both values
     * and they seed its next opening.
     */
    private var mLastTime = System.currentTimeMillis() - YEARS
    private var mLastFinishTime = System.currentTimeMillis()

    override fun initData() {
        mBinding.list.emptyView.setEmptyView(R.mipmap.ic_no_recharge_info, "暂无流水")

        initRecyclerView()

        // This formats the default range and triggers the first load of totals and list.
        updateTime()
    }

    private fun initRecyclerView() {
        adapter = DiamondInfoAdapter()
        mBinding.list.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.list.recyclerView.adapter = adapter

        // Pull-to-refresh starts again from page 1, whereas load-more keeps the view model's
        // current page.
        mBinding.list.refreshLayout.setOnRefreshListener { getViewModel().setPage(1);refresh() }
        adapter.setLoadMoreListener { refresh() }
        //点击查看详情订单号
        adapter.addChildClickViewIds(R.id.tv_to_detail)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as DiamondInfoBean
            // Only items with spend_type 1 open order detail, and a null order_no does
            // nothing.
            if (view.id == R.id.tv_to_detail && item.spend_type == 1) {
                val order_no = item.order_no
                order_no?.let {
                    val params = HashMap<String, Any>()
                    params["order_no"] = order_no
                    ActivityHelper.startActivity(OrderDetailActivity::class.java, params)
                }
            }


        }
    }

    private fun refresh() {
        // endTime holds only a date, so appending the last second of that day makes the query
        // include the whole end day. A picked end day "D" is sent as "D 23:59:59".
        getViewModel().getDiamondAmount(startTime, "$endTime 23:59:59")

        getViewModel().getDiamondInfoList(startTime, "$endTime 23:59:59", mBinding.list.refreshLayout, adapter)
    }

    override fun observe() {
        getViewModel().getDiamondInfoList().observe(this) {
            // The observed list replaces all adapter data and every row is redrawn.
            adapter.data = it
            adapter.notifyDataSetChanged()
        }
        getViewModel().getDiamondAmount().observe(this) {
            // A null amount leaves both total texts unchanged.
            it?.run {
                mBinding.tvRechargeDiamond.text = recharge_amount
                mBinding.tvConsumeDiamond.text = spend_amount
            }
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }

        mBinding.llTimeLayout.setOnClickListener {
            showDate()
        }
    }


    override fun isDialogStyle() = true

    override fun setEmptyView(): EmptyView = mBinding.list.emptyView

    override fun getModel(): Class<DiamondInfoViewModel> {
        return DiamondInfoViewModel::class.java
    }

    fun showDate() {
        val dateScrollerDialog = DateScrollerDialog.Builder().setType(Type.YEAR_MONTH_DAY)
            .setTitleStringId("请选择日期").setMinMilliseconds(System.currentTimeMillis() - YEARS * 5)
            .setMaxMilliseconds(System.currentTimeMillis())
            .setCurMilliseconds(mLastTime, mLastFinishTime)
            .setCallback { tag, milliseconds, milliFinishSeconds ->
                mLastTime = milliseconds
                mLastFinishTime = milliFinishSeconds
                updateTime()
            }
            .build()
        if (!dateScrollerDialog.isAdded) {
            dateScrollerDialog.show(supportFragmentManager, "year_month_day")
        }
    }

    private fun updateTime() {
        // Only the day part is kept, so the time of day in the chosen milliseconds is dropped.
        startTime = TimeUtils.millis2String(mLastTime, "yyyy-MM-dd")
        endTime = TimeUtils.millis2String(mLastFinishTime, "yyyy-MM-dd")
        mBinding.tvTimeStart.text = startTime
        mBinding.tvTimeEnd.text = endTime

        // A new range always restarts from the first page before loading.
        getViewModel().setPage(1)
        refresh()
    }

}
