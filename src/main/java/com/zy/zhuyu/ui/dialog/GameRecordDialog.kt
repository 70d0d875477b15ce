/*
 * Shows the player's game records in a centered list. initData first sets up the adapter and
 * RecyclerView, then asks GameViewModel to load the records. observe hands each emitted recordList
 * to the adapter and redraws the list. The close icon only dismisses.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.databinding.DialogGameRecordBinding
import com.zy.zhuyu.ui.adapter.GameRecordAdapter
import com.zy.zhuyu.viewmodel.GameViewModel

class GameRecordDialog() : BaseVMDialogFragment<DialogGameRecordBinding, GameViewModel>(-1, -2, Gravity.CENTER) {
    private var adapter: GameRecordAdapter? = null

    override fun initData() {
        initRecyclerView()
        viewModel.gameRecord()
    }

    override fun initClick() {
        mBinding.ivClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    override fun observe() {
        viewModel.recordList.observe(this) { list ->
            adapter?.data = list
            // Every emission redraws all rows. The adapter is null only before initRecyclerView
            // has run.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initRecyclerView(){
        adapter = GameRecordAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }

    override fun isBackgroundTran(): Boolean {
        return false
    }

    override fun getModel(): Class<GameViewModel> {
        return GameViewModel::class.java
    }

}
