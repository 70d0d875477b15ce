/*
 * Fragment counterpart of the ViewModel base. It inflates the binding by reflection in
 * layoutResView and creates the ViewModel lazily from getModel. In onViewCreated it registers
 * default observers tied to the view lifecycle, then calls observe, initData and initClick.
 * lazyLoadData runs once, on the first onResume.
 */
package com.zy.commonlib.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.commonlib.view.EmptyView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {
    open lateinit var mBinding: VB
        protected set
    @get:JvmName("lazyViewModel")
    protected val viewModel: VM by lazy {
        // Scoped to the fragment itself, so the same ViewModel is kept when the view is recreated.
        ViewModelProvider(this)[getModel()]
    }
    protected fun getViewModel(): VM = viewModel
    protected abstract fun getModel(): Class<VM>
    private var emptyView: EmptyView? = null
    // Inflates the binding class given as the first type argument via its static inflate(LayoutInflater, ViewGroup, boolean)
    override fun layoutResView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // For BaseVMFragment<FragmentHomeBinding, HomeViewModel> this calls
        // FragmentHomeBinding.inflate(layoutInflater, container, false). It uses the fragment's
        // layoutInflater, not the inflater argument, and false leaves attaching to the fragment
        // manager.
        val tClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        try {
            val method = tClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            @Suppress("UNCHECKED_CAST")
            mBinding = method.invoke(null, layoutInflater, container, false) as VB
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return mBinding.root
    }
    protected open fun setEmptyView():EmptyView?{
        return null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // emptyView must be set before initDefObserve so that status changes reach it.
        emptyView = setEmptyView()
        initDefObserve()
        observe()
        initData()
        initClick()
    }

    protected open fun initData() {}
    protected open fun observe() {}
    protected open fun initClick() {}
    /**
     * Per instance, so later resumes, and views recreated from the back stack, skip lazyLoadData.
     */
    private var lazyLoaded = false
    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoadData()
            lazyLoaded = true
        }
    }
    protected open fun lazyLoadData() {}
    private fun initDefObserve() {
        // Bound to viewLifecycleOwner, so observers are dropped with the view and registered again
        // in the next onViewCreated.
        viewModel.showViewStatus.observe(viewLifecycleOwner) {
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
        viewModel.showProcess.observe(viewLifecycleOwner){ it ->
            if (it) showLoading() else dismissLoading()
        }
        viewModel.loginStatusInvalid.observe(
            viewLifecycleOwner
        ) {
            // Clears user info, opens the login activity by class name and posts false so the flag
            // is reset.
            if (it){
                UserInfoStore.clearUserInfo()
                startActivity(Intent(activity, Class.forName("com.zy.zhuyu.ui.acy.account.LoginActivity")))
                viewModel.loginStatusInvalid.postValue(false)
            }
        }
    }

    fun checkLogin(then: (() -> Unit)? = null): Boolean {
        // Runs then only when logged in, and returns the login state.
        return if (isLogin()){
            then?.invoke()
            true
        }else{
            false
        }
    }

}
