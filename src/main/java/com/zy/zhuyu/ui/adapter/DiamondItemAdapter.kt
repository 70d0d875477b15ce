/*
 * Shows recharge packages and highlights the one at selectPos by swapping its background, while
 * type picks which of two image sets is used. Unusable packages are faded to 30% opacity. A
 * first-recharge badge is driven by PublishCache on every row.
 */
package com.zy.zhuyu.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.ui.bean.DiamondItemBean

class DiamondItemAdapter(selectPos: Int, val type: Int = 0) :
    BaseLoadMoreAdapter<DiamondItemBean, BaseViewHolder>(R.layout.adapter_diamond_item_view) {

    /**
     * This is compared with layoutPosition, so it is a position, not an id. -1 or any out-of-range
     * value highlights nothing.
     */
    private var selectPos = selectPos

    fun setSelectPos(selectPos: Int) {
        // Every row is redrawn because the previously highlighted row must be reset too.
        this.selectPos = selectPos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DiamondItemBean) {
        holder.setText(R.id.tv_diamond_num, item.diamond)
        holder.setText(
            R.id.tv_diamond_amount,
            context.resources.getString(R.string.rmb_unit) + item.money
        )

        // PublishCache is read with no item argument, so the badge does not vary by package.
        holder.setVisible(R.id.iv_first, PublishCache.is_first_recharge())
        if (item.isCanUse) {
            holder.getView<ConstraintLayout>(R.id.cl_diamond_layout).alpha = 1F
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_diamond_layout).alpha = 0.3F
        }
        if (type == 1) {
            holder.setImageResource(
                R.id.iv_bg,
                if (selectPos == holder.layoutPosition) R.mipmap.ic_diamond_bg_press2 else R.mipmap.ic_diamond_bg_normal2
            )

        } else {
            holder.setImageResource(
                R.id.iv_bg,
                if (selectPos == holder.layoutPosition) R.mipmap.ic_diamond_bg_press else R.mipmap.ic_diamond_bg_normal
            )
        }
    }
}
