/*
 * Lets the user edit their profile on a dialog-styled screen. The user info passed in the intent
 * fills the form, and the sex, region and date pickers write each choice both into the form and
 * into the shared paramMap. Tapping confirm adds the nickname and signature to that map and sends
 * it through the view model; the updated info it returns is posted on EventBus and redrawn.
 * Tapping the avatar checks storage permissions and opens the album; when ossInfo arrives, the
 * picked file is uploaded and the returned URL is saved as the avatar in a separate update.
 */
package com.zy.zhuyu.ui.acy.account

import android.Manifest
import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.vmadalin.easypermissions.EasyPermissions
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityMyInfoViewBinding
import com.zy.zhuyu.ui.bean.RegionBean
import com.zy.zhuyu.ui.bean.UserDetailInfo
import com.zy.zhuyu.ui.bean.event.UserInfoUpdateEvent
import com.zy.zhuyu.utils.AliOssUploadFileUtil
import com.zy.zhuyu.utils.DateUtils
import com.zy.zhuyu.viewmodel.MyInfoViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class MyInfoActivity : BaseVMActivity<ActivityMyInfoViewBinding, MyInfoViewModel>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Sex picker. It is built once in initOptionView, and its list is set again on each open.
     */
    private var publishOptionsView: OptionsPickerView<String>? = null
    /**
     * Birth date picker, built in initDateDialog as a bottom dialog.
     */
    private var pvDateTime: TimePickerView? = null

    //地址选择器
    private var regionOptionsView: OptionsPickerView<RegionBean>? = null

    private var userDetailInfo: UserDetailInfo? = null
    /**
     * Both permissions must be held before the album opens, and the same array is passed to the
     * permission request.
     */
    private var perms = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Pending changes collect here across pickers. A submit sends the nickname and signature plus
     * only those picker fields chosen so far, and entries stay in the map between submits.
     */
    private var paramMap: HashMap<String, Any> = HashMap()
    /**
     * The picker index maps by position to the code sent: the first entry gives 0, the second 1,
     * anything else 2.
     */
    private val mSexArray = arrayOf("男", "女", "保密")

    override fun initData() {
        // May be null, in which case setData leaves the form empty.
        userDetailInfo = intent.getParcelableExtra("userinfo")

        // Fills the form before the pickers are built. Region data is requested last and is only
        // read when the region picker opens.
        setData()

        initOptionView()
        initDateDialog()
        viewModel.getRegion()
    }

    private fun setData() {
        userDetailInfo?.let {
            ImageLoadUtil.loadCircleImg(this, mBinding.ivHeader, it.avatar)
            mBinding.etNickname.setText(it.username)
            mBinding.etBrief.setText(it.signature)
            mBinding.tvSex.setText(it.sex)
            mBinding.tvBirthday.setText(it.birth)

            //省市区
            if (it.provinces != null) {
                // Joins the three levels with spaces, in the same format the region picker writes
                // on selection.
                mBinding.tvRegion.setText(it.provinces?.name + " " + it.cities?.name + " " + it.county?.name)
            }
        }
    }

    override fun observe() {
        viewModel.userDetailInfo.observe(this) {
            // Other screens are told of the change before this one stores and redraws it.
            EventBus.getDefault().post(UserInfoUpdateEvent(it))
            userDetailInfo = it
            setData()
        }
        viewModel.ossInfo.observe(this) { t ->
            var netPath = t.object_name + System.currentTimeMillis() + ".jpg"
            var upload = AliOssUploadFileUtil()
            var accessKeyID = t.access_key_id!!
            var accessKeySecret = t.access_key_secret!!
            var securityToken: String = t.security_token!!
            var endpoint = t.endpoint!!
            var mBucket = t.bucket_name!!
            // Expects the view model to have stored the picked local file path before it emits
            // ossInfo.
            var imageLocPath = viewModel.imageLocPath.value!!
            upload.upload(
                this,
                accessKeyID,
                accessKeySecret,
                securityToken,
                endpoint,
                mBucket,
                netPath,
                imageLocPath,
                uploadListener
            )
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }

        mBinding.llSex.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Gives the picker a fresh mutable copy on each open.
            var tempSexaArray: MutableList<String> = mSexArray.toMutableList()

            publishOptionsView?.setPicker(tempSexaArray)
            publishOptionsView?.show()
        }

        mBinding.llBirthday.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            pvDateTime?.show()
        }

        mBinding.llRegion.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // The lists are set on every open, so regions loaded by getRegion after initData are
            // picked up.
            regionOptionsView?.setPicker(viewModel.options1Items, viewModel.options2Items, viewModel.options3Items)
            regionOptionsView?.show()
        }
        mBinding.llAccount.setOnClickListener {
            ActivityHelper.startActivity(AccountSecurityActivity::class.java)
        }
        mBinding.ivHeader.setOnClickListener {
            this.hasPerPicture()
        }

        mBinding.tvOk.setOnClickListener {
            upDateInfo()
        }
    }

    //提交更新数据
    private fun upDateInfo() {
        // Nickname is the only required field; the signature may be empty.
        if (TextUtils.isEmpty(mBinding.etNickname.text.toString())) {
            ToastUtils.showShort("请输入昵称")
            return
        }
        paramMap["name"] = mBinding.etNickname.text.toString()
        paramMap["signature"] = mBinding.etBrief.text.toString()

        // Sends the whole map, so earlier picker choices go out with it.
        viewModel.updateUserInfo(paramMap)
    }

    /**
     * 校验是否有相册权限
     */
    private fun hasPerPicture() {
        // Opens the album at once when both permissions are held. Otherwise it requests them with
        // code 1, which onPermissionsGranted checks for.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            //有权限，跳转相册
            viewModel.startToPicture(this)
        } else {
            //无权限申请权限
            EasyPermissions.requestPermissions(
                this,
                "访问相册，请打开文件读取权限",
                1,
                *perms
            )
        }
    }

    private fun initOptionView() {
        publishOptionsView =
            OptionsPickerBuilder(
                this
            ) { index1, _, _, _ ->
                mBinding.tvSex.setText(mSexArray[index1])

                // Maps by the chosen text: the first entry is sent as 0, the second as 1 and the
                // third as 2.
                if (mSexArray[index1] == "男") {
                    paramMap["sex"] = 0
                } else if (mSexArray[index1] == "女") {
                    paramMap["sex"] = 1
                } else {
                    paramMap["sex"] = 2
                }

            }
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .isDialog(false)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.0f)
                .isRestoreItem(true)
                .setOutSideCancelable(true)
                .build()

        regionOptionsView =
            OptionsPickerBuilder(
                this
            ) { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置

                var tx =
                    viewModel.options1Items.get(options1).name +
                            " " + viewModel.options2Items.get(options1)!!.get(options2).name +
                            " " + viewModel.options3Items.get(options1)!!.get(options2)!!.get(options3).name

                mBinding.tvRegion.setText(tx)
                // Province, city and county ids are stored as strings by concatenation.
                paramMap["provinces"] = viewModel.options1Items.get(options1).id + ""
                paramMap["cities"] = viewModel.options2Items.get(options1)!!.get(options2).id + ""
                var mcity = viewModel.options3Items.get(options1)!!.get(options2)!!.get(options3).id
                paramMap["county"] = mcity + ""

            }
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .isDialog(false)
                .setSelectOptions(0, 0, 0)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isRestoreItem(true)
                .setOutSideCancelable(true)
                .build()
    }

    private fun initDateDialog() {
        //设置时间选择器
        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, day) is called with the year from DateUtils minus 100. The
        // picker's range therefore runs from a century back up to the end date set below, and it
        // opens on that end date.
        startDate[DateUtils.getYear(null) - 100, DateUtils.getMonth(null)] =
            DateUtils.getDay(null)

        val endDate = Calendar.getInstance()
        endDate[DateUtils.getYear(null), DateUtils.getMonth(null)] =
            DateUtils.getDay(null)

        pvDateTime = TimePickerBuilder(
            this
        ) { date: Date, v: View? ->
            var tx = TimeUtils.date2String(date, "yyyy-MM-dd")
            paramMap["birthday"] = tx
            mBinding.tvBirthday.setText(tx)

        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener {

            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .setCancelColor(ContextCompat.getColor(this, R.color.pickerview_topbar_title))
            .setSubmitColor(ContextCompat.getColor(this, R.color.pickerview_topbar_title))
            .build()


        // The dialog exists because isDialog(true) was set. Its container is stretched to full
        // width and pinned to the bottom.
        val mDialog: Dialog? = pvDateTime?.getDialog()
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            params.leftMargin = 0
            params.rightMargin = 0
            pvDateTime?.getDialogContainerLayout()?.setLayoutParams(params)

            val dialogWindow: Window? = mDialog.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                // Dims the screen behind the sheet to 30%.
                dialogWindow.setDimAmount(0.3f)

            }
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Code 1 is the album request made in hasPerPicture.
        if (requestCode == 1) {
            //有权限，跳转相册
            viewModel.startToPicture(this)
        }
    }

    /**
     * A denial does nothing, and the avatar stays unchanged.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun getModel(): Class<MyInfoViewModel> {
        return MyInfoViewModel::class.java
    }

    private val uploadListener: AliOssUploadFileUtil.AliOssUploadListener =
        object : AliOssUploadFileUtil.AliOssUploadListener {
            override fun uploadSusscss(url: String) { //上传成功返回的 阿里图片oss地址 需要保存这个地址给后台
                // Switches to the main thread before touching the avatar view.
                runOnUiThread {
                    ImageLoadUtil.loadCircleImg(this@MyInfoActivity, mBinding.ivHeader, url)
                    // Uses its own map, so saving the avatar does not also send pending form edits
                    // held in paramMap.
                    var tempMap = HashMap<String, Any>()
                    tempMap["avatar"] = url
                    viewModel.updateUserInfo(tempMap)
                }
            }

            override fun uploadFail(error: String) {
                // Only shows a toast and writes a log; the avatar view keeps its previous image.
                ToastUtils.showShort("上传失败")
                Log.i("http", "uploadFail" + error)
            }
        }

    /**
     * Tells the base class to show this screen in dialog style.
     */
    override fun isDialogStyle(): Boolean {
        return true
    }


}
