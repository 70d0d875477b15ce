/*
 * Lets the user fill in the blanks of a wish template and previews the resulting wish. initData
 * sets up the list and asks the view model for the template named by the "temple_code" extra.
 * templData then fills the list with type-0 tags, edits go from the adapter to
 * viewModel.changeTagContent, and wishTagMap and tagChange rebuild the highlighted preview. Next
 * checks for empty tags, then writes the wish text and the merged tag map to CreateOrderCache and
 * returns RESULT_OK. CreateOrderCache.templateBean and starInfo must already be set, or the !!
 * calls throw.
 */
package com.zy.zhuyu.ui.acy.wish

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityWisthSuppDataViewBinding
import com.zy.zhuyu.ui.adapter.WishSuppDataAdapter
import com.zy.zhuyu.ui.bean.WishTemplTagBean
import com.zy.zhuyu.utils.KeywordUtil
import com.zy.zhuyu.utils.WishTagUtil
import com.zy.zhuyu.viewmodel.WishSuppDataViewModel

class WishSuppDataActivity :
    BaseVMActivity<ActivityWisthSuppDataViewBinding, WishSuppDataViewModel>() {

    private var adapter: WishSuppDataAdapter? = null
    private var templCode: String? = ""
    /**
     * Built by joining, for each map entry in order, its value, or its key when the value is
     * empty.
     */
    private var wishContent: String = ""

    override fun getModel(): Class<WishSuppDataViewModel> = WishSuppDataViewModel::class.java

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun initData() {
        initRecyclerView()
        templCode = intent.getStringExtra("temple_code")
        // Throws if the activity was started without a "temple_code" extra.
        viewModel.getTemplDetail(templCode!!)

    }

    private fun initRecyclerView() {
        adapter = WishSuppDataAdapter()
        adapter?.setOnTagChangeListener(object : WishSuppDataAdapter.OnTagChangeListener {
            // Edits are not kept here; the preview is rebuilt from the view model's wishTagMap
            // when tagChange emits true.
            override fun onChange(tag: String, content: String) {
                viewModel.changeTagContent(tag, content)
            }
        })
        mBinding.suppDataRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        mBinding.suppDataRecyclerView.adapter = adapter
    }


    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        mBinding.tvNext.setOnClickListener {
            if(checkInputValue()){
            CreateOrderCache.wishContent = wishContent
            // The order screen builds the wish from the template's tag map, with the texts filled in here.
            CreateOrderCache.wishTagMap = WishTagUtil.changeTagMap(adapter!!.data, WishTagUtil.wishTemplateToMap(CreateOrderCache.templateBean!!))
            setResult(RESULT_OK)
            finish()
        }
        }
    }

    /**
     * Stops at the first listed tag whose map text is empty and names it in a toast; tags missing
     * from the map are not checked.
     */
    private fun checkInputValue(): Boolean {
        adapter?.data!!.forEach {
            if(viewModel.wishTagMap.value!!.containsKey(it.name)&&viewModel.wishTagMap.value!![it.name]?.isEmpty() == true){
                 ToastUtils.showShort("请填写${it.name}")
                return false
            }
        }
        return true
    }


    override fun observe() {
        viewModel.templData.observe(this@WishSuppDataActivity) { it ->
            it.tag?.let {
                // Only type-0 tags become editable rows, while every tag stays in templData for
                // the preview's highlighting.
                val list = mutableListOf<WishTemplTagBean>()
                it.forEach { tag ->
                    if (tag.type == 0) list.add(tag)
                }

                adapter?.data = list
                adapter?.notifyDataSetChanged()

            }

        }

        viewModel.wishTagMap.observe(this@WishSuppDataActivity) {
            val tipsList = mutableListOf<String>()
            for ((key, value) in it) {
                // For the map {A:"", B:"x"} this appends "Ax"; tipsList gets the same pieces, but
                // only for keys that match a template tag name.
                wishContent +=if(TextUtils.isEmpty(value)) key else value
               viewModel.templData.value?.tag!!.forEach{tag->
                   if(tag.name!! == key) tipsList.add(if(TextUtils.isEmpty(value)) key else value)
               }
            }
            // Passes the two colours, the built text, the tag pieces to highlight and the star's
            // username to KeywordUtil.
            val spannableString = KeywordUtil.matcherSearchTitle(
                getColor(R.color.color_CE86FD),
                wishContent,
                tipsList,
                getColor(R.color.color_5BE3FF),
                CreateOrderCache.starInfo!!.username
            )
            mBinding.tvWishContent.text = spannableString
        }
        viewModel.tagChange.observe(this@WishSuppDataActivity) {
            // Only true rebuilds the preview; false leaves it unchanged.
            if (it){
                val tipsList = mutableListOf<String>()
                // Reset before rebuilding so the earlier text is not kept in the preview or the
                // cache.
                wishContent = ""
                 viewModel.wishTagMap.value!!.forEach {
                     val key = it.key
                     val value = it.value
                     wishContent +=if(TextUtils.isEmpty(value)) key else value
                     viewModel.templData.value?.tag!!.forEach{tag->
                         if(tag.name!! == key) tipsList.add(if(TextUtils.isEmpty(value)) key else value)
                     }
                 }
                 val spannableString = KeywordUtil.matcherSearchTitle(
                     getColor(R.color.color_CE86FD),
                     wishContent,
                     tipsList,
                     getColor(R.color.color_5BE3FF),
                     CreateOrderCache.starInfo!!.username
                 )
                 mBinding.tvWishContent.text = spannableString
            }
        }
    }


}
