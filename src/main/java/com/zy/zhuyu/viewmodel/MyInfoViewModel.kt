/*
 * Loads a region tree from the API and flattens it into three index-aligned lists, sends user info
 * updates and copies the returned avatar into UserInfoStore, and lets the user pick one
 * compressed, square-cropped image. Each network call runs inside BaseViewModel.launch, whose
 * error callback shows the error message as a toast. Results reach observers through the
 * MutableLiveData fields. After an image is picked, imageLocPath is set first and getAliOss is
 * called next, so ossInfo updates only after the local path is known.
 */
package com.zy.zhuyu.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.AliOssInfoBean
import com.zy.zhuyu.ui.bean.RegionBean
import com.zy.zhuyu.ui.bean.UpdateAvatarRep
import com.zy.zhuyu.ui.bean.UserDetailInfo
import com.zy.zhuyu.utils.LocalFileUtil
import com.zy.zhuyu.utils.PictureUtils

/**
 * @property regionList MutableLiveData<List<RegionBean>>
 * @property options1Items MutableList<RegionBean>
 * @property options2Items MutableList<List<RegionBean>?>
 * @property options3Items MutableList<MutableList<MutableList<RegionBean>?>?>
 */
class MyInfoViewModel : BaseViewModel() {

    var regionList = MutableLiveData<List<RegionBean>>()
    /**
     * The three options lists grow in step: index i in options1Items, options2Items and
     * options3Items all belong to the same province, because addOptionssecond appends to each of
     * them under the same condition.
     */
    var options1Items: MutableList<RegionBean> = mutableListOf()
    var options2Items: MutableList<List<RegionBean>?> = mutableListOf()
    var options3Items: MutableList<MutableList<MutableList<RegionBean>?>?> = mutableListOf()
    var userDetailInfo = MutableLiveData<UserDetailInfo>()

    var updateAvatarRep = MutableLiveData<UpdateAvatarRep>()
    var ossInfo = MutableLiveData<AliOssInfoBean>()


    var imageLocPath = MutableLiveData<String>()


    /**
     * 资料包括地区
     */
    fun getRegion() {


        launch({

            // The request sends an empty parameter map.
            regionList.value = ApiHelper.api.regionList(
                hashMapOf<String, String>()
            ).apiData()

            regionList.value?.let {
                // addOptionssecond ends by setting regionList to null, so observers see the
                // fetched list and then null. The flattened data stays in the options lists.
                addOptionssecond(it)
            }

        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    /**
     * 修改用户信息
     */

    fun updateUserInfo(map: Map<String, Any>) {

        val params = ImplMapParams()
        params.putAll(map)


        launch({

            // Only the avatar from the response is copied into the stored user. The store is
            // written back whole, and the !! throws if no user is stored.
            userDetailInfo.value=ApiHelper.api.updateUserInfo(params.params).apiData()
            val userInfo = UserInfoStore.userInfo
            userInfo?.avatar = userDetailInfo.value?.avatar
            UserInfoStore.userInfo = userInfo!!
            ToastUtils.showShort("修改成功")

        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)

    }


    /**
     * 获取oss
     */
    fun getAliOss() {
        launch({

            ossInfo.value = ApiHelper.api.getOss()
                    .apiData()
        }, {
            ToastUtils.showShort(it.msg)

        }, showLoading = true)
    }


    /*地址*/
    fun addOptionssecond(list: List<RegionBean>) {
        // Example: province A with cities B (son null) and C (son [D, E]) appends A to
        // options1Items, [B, C] to options2Items and [[RegionBean()], [D, E]] to options3Items.
        list.forEachIndexed { index, setupBean ->
            val cityList = mutableListOf<RegionBean>()
            val provinceAreaList = mutableListOf<MutableList<RegionBean>?>()
            // A province with a null son list is skipped and adds nothing to any of the lists. One
            // with an empty son list is also left out, since each add below needs at least one
            // city.
            if (list[index].son == null) return@forEachIndexed

            list[index].son?.size?.let {
                if (it > 0) {
                    options1Items.add(list[index])
                }
            }
            list[index].son?.let {
                it.forEachIndexed { secondIndex, secondBean ->
                    cityList.add(list[index].son!![secondIndex])
                    val City_AreaList = mutableListOf<RegionBean>()


                    if (list[index].son!![secondIndex].son == null) {
                        // A city with no districts gets one empty RegionBean, so its third-level
                        // list is never empty and stays aligned with its city.
                        City_AreaList.add(RegionBean())
                    } else {
                        list[index].son!![secondIndex].son?.let {
                            City_AreaList.addAll(it)
                        }
                    }
                    provinceAreaList.add(City_AreaList)
                }

            }

            if (cityList.size > 0) options2Items.add(cityList)
            if (provinceAreaList.size > 0) options3Items.add(provinceAreaList)
        }
        // The lists are only appended to and never cleared here.
        regionList.value = null
    }



    fun startToPicture(context: Context) {
        PictureUtils.Builder
            .isCompress(true)
            .isCrop(true)
            .setCropRatio(1f, 1f)
            .setMaxSelectNum(1)
            .isSingle(true)
            .setCallBackListener(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Log.i("test", "是否压缩=" + result?.get(0)?.isCompressed)
                    val localItem = result?.get(0)!!
                    var compressPath =
                        if (localItem.isCompressed) localItem.compressPath else if (localItem.isCut) localItem.cutPath else localItem.path

                    // A content URI is resolved to a real file path before it is published, so
                    // imageLocPath holds a file path in both branches.
                    imageLocPath.value = if (LocalFileUtil.isContent(compressPath!!)) {
                        compressPath = LocalFileUtil.getRealFilePath(context, Uri.parse(compressPath))
                        compressPath
                    } else compressPath
                    getAliOss()

                }

                override fun onCancel() {}
            }).builder().showPicture(context)

    }

}
