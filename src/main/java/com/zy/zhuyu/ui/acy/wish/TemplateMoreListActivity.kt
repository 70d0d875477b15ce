/*
 * Shows wish templates for one category in a single-page pager and passes on the template the user
 * picks. initData reads the entry type, category and star name from the intent, sets the title by
 * entry type, and adds one WishTemplateListFragment before the adapter is attached. On submit,
 * entry type 1 clears the order cache, stores the template and opens WishTemplateActivity2 with
 * its category. Any other type returns the template to the caller as the "template" extra with
 * RESULT_OK and closes.
 */
package com.zy.zhuyu.ui.acy.wish

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityWishTemplateMoreViewBinding
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.ui.fgm.WishTemplateListFragment
import com.zy.zhuyu.viewmodel.WishTemplateViewModel

class TemplateMoreListActivity :
    BaseVMActivity<ActivityWishTemplateMoreViewBinding, WishTemplateViewModel>() {
    /**
     * 1 selects the "心选祝福语" flow; any other value returns the choice to the caller.
     */
    private var entryType=0
    private var categoryCode: String? = ""
    private var categoryName: String? = ""
    private var starNmae: String? = ""
    private var fragmentList = arrayListOf<WishTemplateListFragment>()
    /**
     * Public and only read in this class, on submit; null means nothing has been chosen and gives
     * a toast.
     */
    var currentTemplate: WishTemplateBean? = null
    private val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    override fun getModel(): Class<WishTemplateViewModel> = WishTemplateViewModel::class.java

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun initData() {
        entryType = intent.getIntExtra("entry_type",0)
        categoryCode = intent.getStringExtra("category_code")
        categoryName = intent.getStringExtra("category_name")
        starNmae = intent.getStringExtra("star_name")
        mBinding.titleView.setTitle(if(entryType==1) "心选祝福语" else "祝福语模板")
        // toString() turns a missing "category_code" extra into the text "null" instead of passing
        // null.
        fragmentList.add(WishTemplateListFragment(categoryCode.toString(),starNmae,entryType))
        mBinding.viewpager.adapter = pagerAdapter


    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        mBinding.tvSubmit.setOnClickListener {
            if(currentTemplate==null){
                ToastUtils.showShort("请选择模板")
            }else{
                if(entryType==1){//心选祝福语
                    // Cleared first so values from an earlier order do not mix with the new
                    // template.
                    CreateOrderCache.clearAllCache()
                CreateOrderCache.templateBean = currentTemplate
                val map = HashMap<String,Any>()
                // The !! operators throw if the chosen template has no category code or name.
                map["category_code"]= currentTemplate!!.category_code!!
                map["category_name"]=currentTemplate!!.category_name!!
                    map["entry_type"]=1
                    ActivityHelper.startActivity(
                        WishTemplateActivity2::class.java,

                        map
                    )
                }else{
                    val intent = Intent()
                    // putExtra only accepts the bean because it is Serializable or Parcelable; the
                    // caller reads it back from the result intent.
                    intent.putExtra("template", currentTemplate!!)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }


    }

    override fun observe() {

    }


}
