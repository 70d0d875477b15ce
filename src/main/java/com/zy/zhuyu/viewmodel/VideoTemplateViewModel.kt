/*
 * Holds an observable video list that starts empty, and nothing in this class fills or changes it.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ui.bean.VideoInfoBean

class VideoTemplateViewModel : BaseViewModel() {

    var videoList: MutableLiveData<List<VideoInfoBean>> = MutableLiveData(arrayListOf())

}
