/*
 * Activity base that inflates its ViewBinding by reflection from the first type argument and gets
 * its ViewModel lazily from the class getModel returns. The binding is created when
 * BaseActivity.onCreate calls layoutRes, so mBinding is usable only after super.onCreate. onCreate
 * then wires the default observers and calls observe, initData, initClick and initDefClick in that
 * order.
 */
package com.zy.commonlib.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zy.commonlib.R
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.commonlib.util.AnimationUtil
import com.zy.commonlib.view.EmptyView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var mBinding: VB
        protected set
    private var emptyView: EmptyView? = null
    @get:JvmName("lazyViewModel")
    val viewModel: VM by lazy { ViewModelProvider(this)[getModel()] }
    fun getViewModel(): VM = viewModel
    override fun layoutRes(): View {
        return binding.root
    }
    protected lateinit var savedInstanceState :Bundle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned only when state is restored; on a first launch, reading it throws
        // UninitializedPropertyAccessException.
        if (savedInstanceState!=null) this.savedInstanceState = savedInstanceState
        emptyView = setEmptyView()
        initDefObserve()
        observe()
        initData()
        initClick()
        initDefClick()
    }
    protected open fun initDefClick() {
        mBinding.root.setOnClickListener {
            ActivityHelper.finsihOtherActivity()
        }
        emptyClick()
    }
    private fun emptyClick(){
        try {
            // The empty listener makes content_parent take the taps, so they do not reach the root
            // listener; a missing view is skipped.
            findViewById<ViewGroup>(R.id.content_parent)?.setOnClickListener {  }
        }catch (e:Exception){
        }
    }
    protected abstract fun getModel(): Class<VM>
    protected open fun setEmptyView(): EmptyView? {
        return null
    }
    protected open fun initData() {}
    protected open fun observe() {}
    protected open fun initClick() {}
    private fun initDefObserve() {
        // Values 0, 1 and 2 are passed to the empty view; other values, or a null emptyView, do
        // nothing.
        viewModel.showViewStatus.observe(this) {
            when {
                it == 1 -> {
                    emptyView?.setVisibleStatus(1)
                }
                it == 2 -> {
                    emptyView?.setVisibleStatus(2)
                }
                it == 0 -> {
                    emptyView?.setVisibleStatus(0)
                }
            }
        }
        viewModel.showProcess.observe(this){ it ->
            if (it) showLoading() else dismissLoading()
        }
        viewModel.loginStatusInvalid.observe(this
        ){it:Boolean ->
            if (it){
                try {
                    // Skipped on the login screen itself; otherwise user info is cleared, the
                    // login activity is started by class name and the flag is reset, with any
                    // exception swallowed.
                    if (localClassName.contains("LoginActivity")) return@observe
                    UserInfoStore.clearUserInfo()
                    startActivity(Intent(this, Class.forName("com.zy.zhuyu.ui.acy.account.LoginActivity")))
                    viewModel.loginStatusInvalid.postValue(false)
                }catch (_:Exception){}
            }
        }
    }
    // Inflates the binding class given as the first type argument via its static inflate(LayoutInflater)
    private val binding: VB
        get() {
            // Each read inflates a new binding and replaces mBinding. For class A :
            // BaseVMActivity<ActivityMainBinding, MainViewModel>() this calls
            // ActivityMainBinding.inflate(layoutInflater); it needs BaseVMActivity as the direct
            // superclass with concrete type arguments.
            val type = javaClass.genericSuperclass
            val tClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
            try {
                val method = tClass.getMethod("inflate", LayoutInflater::class.java)
                @Suppress("UNCHECKED_CAST")
                mBinding = method.invoke(null, layoutInflater) as VB
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            // If inflation failed and mBinding was never assigned, this read throws
            // UninitializedPropertyAccessException.
            return mBinding
        }

    fun checkLogin(then: (() -> Unit)? = null): Boolean {
        return if (isLogin()){
            then?.invoke()
            true
        }else{
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Dialog-style screens fade in on resume and hide their root on pause unless
        // ActivityHelper.showIsFinish is set.
        if (isDialogStyle()){
            AnimationUtil.viewVisibleAnim(mBinding.root)
        }
    }
    override fun onPause() {
        super.onPause()
        if (isDialogStyle() && !ActivityHelper.showIsFinish){
            mBinding.root.visibility = View.GONE
        }
    }

}
