/*
 * Binds each game record row: the amount text, with a suffix in some cases, and the creation time.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.GameRecordBean

class GameRecordAdapter : BaseLoadMoreAdapter<GameRecordBean, BaseViewHolder>(R.layout.adapter_game_record_item) {

    override fun convert(holder: BaseViewHolder, item: GameRecordBean) {
        // The suffix is added only when type is 1, and every other type shows the bare number; a
        // null created_at would show as the text "null" through the template.
        holder.setText(R.id.tv_num, "${item.num}${if (item.type == 1) "引力币" else ""}")
        holder.setText(R.id.tv_time, "${item.created_at}")
    }
}
