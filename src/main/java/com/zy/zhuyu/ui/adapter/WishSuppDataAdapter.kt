/*
 * Binds editable tag rows for a wish template. Each row gets a title, a hint and a text field
 * limited to name_length_limit characters. Each edit is written back into the row's locText and
 * reported to the listener. The starting text is the item's locText, unless a CreateOrderCache
 * wish tag key contains the item's english_name. The watcher is kept in the field's tag, so a
 * recycled field drops its old watcher before new text is set.
 */
package com.zy.zhuyu.ui.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.bean.WishTemplTagBean

class WishSuppDataAdapter : BaseLoadMoreAdapter<WishTemplTagBean, BaseViewHolder>(R.layout.adapter_wish_supp_data_view) {

    private var onTagChangeListener: OnTagChangeListener? = null

    fun setOnTagChangeListener(onTagChangeListener: OnTagChangeListener?) {
        this.onTagChangeListener = onTagChangeListener
    }

    override fun convert(holder: BaseViewHolder, item: WishTemplTagBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.getView<EditText>(R.id.et_content).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(item.name_length_limit))

        holder.getView<EditText>(R.id.et_content).hint = "请输入${item.name}"
        val etContent = holder.getView<EditText>(R.id.et_content)
        (etContent.tag as? TextWatcher)?.let { etContent.removeTextChangedListener(it) }
        // The previous watcher is removed first, so this programmatic text does not write into the
        // old row.
        etContent.setText(item.locText)
        CreateOrderCache.getWishTagMap()?.forEach { (key, value) ->
            run {
                // This is a substring match, and every matching key overwrites the text, so the
                // last match wins. The !! throws if english_name is null.
                if (key.contains(item.english_name!!)) {
                    holder.getView<EditText>(R.id.et_content).setText("${value.locText}")
                }
            }
        }


        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // layoutPosition is read at typing time, so the edit lands on the row's current
                // index.
                data[holder.layoutPosition].locText = "$p0"
                onTagChangeListener?.onChange("${item.name}", "$p0")
            }
        }
        etContent.addTextChangedListener(watcher)
        // Stored here so the next bind of this view can remove it.
        etContent.tag = watcher

    }

    interface OnTagChangeListener {
        fun onChange(tag:String,content:String)
    }
}
