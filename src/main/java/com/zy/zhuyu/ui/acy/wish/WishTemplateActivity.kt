/*
 * Lets the user pick a wish text template by category and a video template, then continues to
 * ordering. initData requests the category list and the video templates for the cached star. The
 * categories become tabs in initIndicator, and selecting a tab loads that category's templates.
 * The templateList observer shows those templates in the gallery with the template chosen in
 * CreateOrderCache kept in the list and scrolled into view. CreateOrderCache is shared with the
 * screens this one opens: WishSuppDataActivity, the login screen and the order screen.
 */
package com.zy.zhuyu.ui.acy.wish

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityWishTemplateViewBinding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.adapter.CategoryTempListAdapter
import com.zy.zhuyu.ui.adapter.TemplateVideoAdapter
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.ui.dialog.VideoTemplateDialog
import com.zy.zhuyu.viewmodel.WishTemplateViewModel
import com.zy.zhuyu.weiget.GalleryLayoutManager
import com.zy.zhuyu.weiget.ScaleTransformer
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class WishTemplateActivity :
    BaseVMActivity<ActivityWishTemplateViewBinding, WishTemplateViewModel>() {
    private lateinit var textAdapter: CategoryTempListAdapter
    private lateinit var videoAdapter: TemplateVideoAdapter
    lateinit var layoutManager: GalleryLayoutManager
    /**
     * Index into viewModel.videoList of the video template to use. It starts at 0, the first
     * video, and changes on a tap of the check icon or a pick in VideoTemplateDialog.
     */
    var videoCheckedPos = 0
    /**
     * Category code of the current tab. It may be seeded from the "type_code" extra, and
     * onSelected overwrites it.
     */
    var typeCode: String? = ""

    override fun getModel(): Class<WishTemplateViewModel> {
        return WishTemplateViewModel::class.java
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun initData() {
        initRecyclerView()
        typeCode = intent.getStringExtra("type_code")
        viewModel.getCategoryTypeList()
        // The star info must already be in CreateOrderCache before this screen opens; a null star
        // or code throws here.
        viewModel.getVideoTemplate(CreateOrderCache.getStarInfo()?.code!!)
    }

    /**
     * The text gallery scales items through ScaleTransformer and gets its name argument from the
     * cached star's username, which must not be null. The video list is a plain horizontal
     * LinearLayoutManager.
     */
    private fun initRecyclerView() {
        layoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        layoutManager.attach(mBinding.rvTextRecycler, 0)
        layoutManager.setItemTransformer(ScaleTransformer())
        layoutManager.setCallbackInFling(true)
        mBinding.rvTextRecycler.layoutManager = layoutManager
        //适配器
        textAdapter = CategoryTempListAdapter(CreateOrderCache.getStarInfo()?.username!!)
        mBinding.rvTextRecycler.adapter = textAdapter

        mBinding.rvVideoRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        videoAdapter = TemplateVideoAdapter(this)
        mBinding.rvVideoRecycler.adapter = videoAdapter

        textAdapter.addChildClickViewIds(R.id.ll_used)
        // Tapping "use" on a template makes it the cached template, then opens
        // WishSuppDataActivity with its code under request code 1. The adapter is refreshed only
        // when the code differs from the cached one, so the list shows the new choice.
        textAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_used) {
                val wishTemplateBean = adapter.data[position] as WishTemplateBean
                if (wishTemplateBean.code != CreateOrderCache.getTemplateBean()?.code) {
                    CreateOrderCache.reSetTemplate(wishTemplateBean)
                    adapter.notifyDataSetChanged()
                }
                val map = HashMap<String, Any>()
                map["temple_code"] = wishTemplateBean.code!!
                ActivityHelper.startActivityForResult(
                    WishSuppDataActivity::class.java,
                    map,
                    1
                )
            }
        }

        videoAdapter.addChildClickViewIds(R.id.iv_check)
        // Only records the checked index; the choice is copied into CreateOrderCache when tvCustom
        // is tapped.
        videoAdapter.setOnItemChildClickListener { _, _, position ->
            videoCheckedPos = position
        }
        // Tapping a video opens a dialog with the whole list, the tapped position and the checked
        // index. A pick in the dialog becomes the checked index, and the list scrolls to it.
        videoAdapter.setOnItemClickListener { adapter, view, position ->
          var videoTemplateDialog=  VideoTemplateDialog(viewModel.videoList.value!!,position,videoCheckedPos,object :VideoTemplateDialog.OnVideoSelectListener{
              override fun onClick(position: Int) {
                  videoCheckedPos = position
                  mBinding.rvVideoRecycler.scrollToPosition(videoCheckedPos)
              }
          })
            videoTemplateDialog.show(supportFragmentManager,"video")

        }
    }

    override fun observe() {
        viewModel.typeList.observe(this) { t -> initIndicator(t) }

        // Each template list for a category arrives here. The empty view shows for a null or empty
        // list, and the list is kept in textAdapter.
        viewModel.templateList.observe(this) { t ->
            if (t == null || t.size == 0) {
                mBinding.emptyView.visibility = View.VISIBLE
            } else {
                mBinding.emptyView.visibility = View.GONE
            }
            // The cached template is put back into the list only when it belongs to the same
            // category as the first item and is not already present. For example, with 10 items
            // the last is dropped and the cached one is inserted at 0, which keeps 10 items. With
            // 5 items it just becomes item 0 of 6.
            if (CreateOrderCache.getTemplateBean() != null && !t.isNullOrEmpty() && CreateOrderCache.getTemplateBean()?.category_code == t[0].category_code) {
                var isExit = false
                for (i in t!!.indices) {
                    if (t[i].code == CreateOrderCache.getTemplateBean()?.code) {
                        isExit = true
                    }

                }
                if (!isExit) {
                    if (t!!.size >= 10) {
                        t!!.removeAt(t!!.size - 1)
                    }
                    t.add(0, CreateOrderCache.getTemplateBean()!!)
                }

            }
            textAdapter.data = t
            // Finds the cached template's index and smooth-scrolls the gallery so that item snaps
            // to the start edge. The loop stops at the first match.
            for (i in t!!.indices) {
                    if ( CreateOrderCache.getTemplateBean()?.code == t[i].code) {
                        val mLinearSmoothScroller  = TopSmoothScroller(this)
                        mLinearSmoothScroller.targetPosition  = i
                        val layoutManager: RecyclerView.LayoutManager? = mBinding.rvTextRecycler.getLayoutManager()
                        layoutManager?.startSmoothScroll(mLinearSmoothScroller)
                        break
                    }
            }
           textAdapter.notifyDataSetChanged()
        }

        // Replaces the video list wholesale; videoCheckedPos is not reset here.
        viewModel.videoList.observe(this) { t ->
            videoAdapter.data = t
            videoAdapter.notifyDataSetChanged()
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        mBinding.tvMoreTemplate.setOnClickListener {
            val map = HashMap<String, Any>()
            // typeCode is set by the default in initIndicator or by a selected tab. The !! throws
            // if neither has happened. TemplateMoreListActivity reads it as "category_code".
            map["category_code"] = typeCode!!
            ActivityHelper.startActivity(TemplateMoreListActivity::class.java, map)
        }
        // The checks run in order: a text template is chosen, its tags are edited, a video
        // template is resolved, the user is logged in. The first failing check shows a toast or
        // opens login and stops.
        mBinding.tvCustom.setOnClickListener {
            if (CreateOrderCache.getTemplateBean() == null) {
                ToastUtils.showShort("请选择祝福语")
                return@setOnClickListener
            }
            if (CreateOrderCache.wishTagMap == null) {
                ToastUtils.showShort("请编辑祝福语")
                return@setOnClickListener
            }
            // When the list has videos, the checked one overwrites the cached video template. When
            // the list is empty, any video template already cached is kept and passes the next
            // check.
            if(viewModel.videoList.value!=null&&viewModel.videoList.value!!.isNotEmpty()){

                CreateOrderCache.setVideoTemplateInfo(viewModel.videoList.value!![videoCheckedPos])
            }
            if(CreateOrderCache.getVideoTemplateInfo()==null){
                ToastUtils.showShort("请选择祝福模板")
                return@setOnClickListener
            }
            if (!UserInfoStore.isLogin()) {
                ActivityHelper.startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            // The order screen prices the sku of this star, template and video template.
            viewModel.getSku { ActivityHelper.startActivity(WishSubOrderActivity2::class.java) }
        }
    }

    /**
     * Builds one tab per category. Its onSelected callback is the only place in this screen that
     * calls getTemplateList, so the template list loads only when a tab is selected.
     */
    private fun initIndicator(titleList: List<CategoryTypeBean?>?) {
        //适配器
        val fragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(p0: Context?): IPagerIndicator? {
                return null
            }

            //获取标题的赋数，方法内部实现
            override fun getCount(): Int {
                return titleList?.size ?: 0
            }

            //设置每个标题的样式，会被多次调用，因此不建议在这里面做大量的事情
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val commonPagerTitleView = CommonPagerTitleView(context)
                // load custom layout
                val customLayout = LayoutInflater.from(context)
                    .inflate(R.layout.layout_template_text_view, null)

                val title: TextView = customLayout.findViewById(R.id.title)
                title.setText(titleList!!.get(index)?.category_name)
                commonPagerTitleView.setContentView(customLayout)
                // With no ViewPager attached, clicking a title drives the indicator by hand.
                // onPageSelected makes the navigator fire onSelected and onDeselected on the title
                // views.
                commonPagerTitleView.setOnClickListener {
                    mBinding.magicIndicator.onPageSelected(index)
                    mBinding.magicIndicator.onPageScrolled(index, 0.0f, 0)
                }
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selecting a tab records its code as typeCode, restyles the title and
                        // requests that category's templates; a null category_code throws.
                        override fun onSelected(index: Int, totalCount: Int) {
                            typeCode = titleList.get(index)?.category_code
                            title.setTextColor(getColor(R.color.white))
                            title.setBackgroundResource(R.mipmap.ic_pager_title_bg_select)
                            viewModel.getTemplateList(
                                titleList.get(index)?.category_code!!
                            )

                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            title.setTextColor(getColor(R.color.white60))
                            title.setBackgroundResource(R.mipmap.ic_pager_title_bg_normal)
                        }

                        override fun onLeave(
                            index: Int, totalCount: Int, leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }

                return commonPagerTitleView
            }

        }
        // False lets tabs keep their own widths and scroll, instead of sharing the width equally.
        commonNavigator.adjustMode = false
        mBinding.magicIndicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(mBinding.magicIndicator)
        // Without a "type_code" extra, the first category is the default. A code that matches no
        // category selects no tab, so no templates are loaded.
        if (TextUtils.isEmpty(typeCode)) {
            typeCode = titleList?.firstOrNull()?.category_code
        }
        if (titleList != null && !TextUtils.isEmpty(typeCode)) {
            for (i in titleList!!.indices) {
                if (typeCode == titleList[i]?.category_code) {
                    mBinding.magicIndicator.onPageSelected(i)
                    break
                }
            }
        }
    }

    /**
     * When a template is cached, on returning to this screen the tab of its category is selected
     * again, which reloads that category's templates. This only happens if the categories have
     * already loaded.
     */
    override fun onResume() {
        super.onResume()

        if (CreateOrderCache.getTemplateBean() != null) {
            if (viewModel.typeList.value != null) {
                for (i in viewModel.typeList.value!!.indices) {
                    if (CreateOrderCache.getTemplateBean()?.category_code == viewModel.typeList.value!![i]?.category_code) {
                        mBinding.magicIndicator.onPageSelected(i)

                        break

                    }
                }

            }
        }

    }
     /**
      * Aligns the target item with the start edge of the list on both axes, instead of scrolling
      * only as far as needed to make it visible.
      */
     class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the WishSuppDataActivity launch. On RESULT_OK the text list is
        // redrawn so it reflects the edited template.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            textAdapter.notifyDataSetChanged()
        }
    }


}
