/*
 * Pages a category grid. Each outer item holds one list of CategoryTypeBean and shows it in its
 * own nested five-column grid backed by a fresh HomecategoryAdapter. setData replaces every page
 * at once, and a tap in any inner grid reaches the outer listener as the tapped bean.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.weiget.recycler.GridItemDecoration

class CategoryViewPagerAdapter(val context: Context, val listener: OnItemClickListener) :
    RecyclerView.Adapter<CategoryViewPagerAdapter.MHolder>() {

    /**
     * Holds one entry per page, and getItemCount returns its size.
     */
    private val mDatas = arrayListOf<List<CategoryTypeBean>>()

    fun setData(datas: List<List<CategoryTypeBean>>) {
        mDatas.clear()
        if (datas.isNotEmpty()) {
            mDatas.addAll(datas)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_categroy_page, parent, false)
        return MHolder(view)
    }

    override fun onBindViewHolder(holder: MHolder, position: Int) {
        // The layout manager and the inner adapter are replaced on every bind.
        holder.recyclerView.layoutManager = GridLayoutManager(context, 5)
        val space = context.resources.getDimension(R.dimen.qb_px_10).toInt()
        // Holders are recycled, so the spacing decoration is added only on the first bind. Without
        // this check, each rebind would stack another spacing.
        if (holder.recyclerView.itemDecorationCount == 0) {
            holder.recyclerView.addItemDecoration(GridItemDecoration(space, space, 2, false))
        }

        val adapter = HomecategoryAdapter()
        adapter.data = mDatas[position] as MutableList<CategoryTypeBean>

        holder.recyclerView.adapter = adapter
        // The lambda reads from adapter1, the inner adapter, so pos indexes the list of the page
        // that was tapped.
        adapter.setOnItemClickListener { adapter1, _, pos ->
            listener.onItemClick(adapter1.data[pos] as CategoryTypeBean)
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    class MHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
    }

    interface OnItemClickListener {
        fun onItemClick(categoryBean: CategoryTypeBean)
    }
}
