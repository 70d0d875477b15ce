/*
 * Shows one category's stars in a horizontal list, loading them lazily through MainCrossViewModel
 * and displaying them with CrossStarAdapter. Taps and random picks go up to the parent, cast to
 * HomeCrossFragment, through clickStar, and the adapter's check mark then moves to that star.
 * randomStar can be called before the list arrives: it then only sets isRandom, and the starsList
 * observer runs the pick once data is delivered.
 */
package com.zy.zhuyu.ui.fgm.msg

import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.commonlib.base.BaseVMFragment
import com.zy.zhuyu.databinding.LayoutRecyclerviewViewBinding
import com.zy.zhuyu.ui.adapter.CrossStarAdapter
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.fgm.HomeCrossFragment
import com.zy.zhuyu.viewmodel.MainCrossViewModel

/**
 * categoryCode must be non-null by the time lazyLoadData runs, because it is asserted there with
 * !!.
 */
class HomeCrossChildFragment(val categoryCode: String?, val parentPos: Int) :
    BaseVMFragment<LayoutRecyclerviewViewBinding, MainCrossViewModel>() {
    private var starAdapter: CrossStarAdapter? = null
    /**
     * Set by the first starsList emission; until then randomStar only records a pending pick.
     */
    var isDataLoadComple = false
    var isRandom = false
    override fun getModel(): Class<MainCrossViewModel> {
        return MainCrossViewModel::class.java
    }
    override fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        starAdapter = CrossStarAdapter()
        mBinding.recyclerView.adapter = starAdapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result comes back asynchronously through starsList, which observe consumes.
        viewModel.getCategoryStars(categoryCode!!)
    }

    override fun initClick() {
        starAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as StarInfoBean
            (parentFragment as HomeCrossFragment).clickStar(bean.code!!)
            starAdapter?.notifyCheckStatus(bean.code)
        }
    }

    override fun observe() {
        // Each emission replaces the adapter data wholesale, then runs a random pick that was
        // requested earlier.
        viewModel.starsList.observe(this){
            starAdapter?.data = it
            starAdapter?.notifyDataSetChanged()
            isDataLoadComple = true
            if (isRandom){
                randomStar()
            }
        }
    }

    fun randomStar() {
        if (!isDataLoadComple){
            isRandom = true
            return
        }
        // Returns before isRandom is cleared, so a pick requested while detached from a parent
        // stays pending for the next emission.
        if (parentFragment == null ) return
        isRandom = false
        viewModel.starsList.value?.let{
            // This return leaves randomStar itself, because let is inline; with an empty list,
            // isRandom is already cleared and nothing is selected.
            if (it.size == 0) return
            // With five stars, randomIndex is one of 0..4; the same index selects, checks and
            // scrolls to the star.
            val randomIndex = (0 until it.size).random()
            (parentFragment as HomeCrossFragment).clickStar(it[randomIndex].code!!)
            starAdapter?.notifyCheckStatus(it[randomIndex].code!!)
            mBinding.recyclerView.scrollToPosition(randomIndex)
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On becoming visible, the check mark is re-synced to the parent's currStarCode, so this
        // page matches the star the parent holds.
        if (isVisibleToUser) {
            starAdapter?.notifyCheckStatus((parentFragment as HomeCrossFragment).currStarCode)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
