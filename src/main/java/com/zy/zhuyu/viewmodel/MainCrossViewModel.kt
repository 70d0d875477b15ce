/*
 * Loads the category list, or the stars of one category, through ApiHelper via BaseViewModel's
 * launch without a loading indicator, posting results to the two LiveData fields. On failure both
 * methods set showViewStatus to 2 and toast the error message, leaving the earlier list value
 * unchanged.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.StarCategoryBean
import com.zy.zhuyu.ui.bean.StarInfoBean

class MainCrossViewModel : BaseViewModel() {

    var starCategoryList = MutableLiveData<List<StarCategoryBean>>()
    var starsList = MutableLiveData<MutableList<StarInfoBean>>()

    fun getCategory() {
        launch(
            {
                starCategoryList.value = ApiHelper.getApi().starCategory().apiData()
            },
            {
                showViewStatus.value = 2
                ToastUtils.showShort(it.msg)
            },
            showLoading = false)
    }

    fun getCategoryStars(code: String) {
        launch(
            {
                starsList.value = ApiHelper.getApi().interstellar(code).apiData()
            },
            {
                showViewStatus.value = 2
                ToastUtils.showShort(it.msg)
            },
            showLoading = false)
    }

}
