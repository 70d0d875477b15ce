/*
 * Base dialog that builds its ViewBinding by reflection from the subclass's first generic type
 * argument and gets its ViewModel from the class returned by getModel(). After the view is
 * created, it installs the empty view and connects the ViewModel's shared LiveData (view status,
 * progress, login expiry) to UI reactions. It then calls the subclass hooks observe, initData and
 * initClick, in that order. Progress is shown through one reused LoadingDialog.
 */
package com.zy.commonlib.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.view.EmptyView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * 带有ViewModel和ViewBinding的DialogFragment
 */
abstract class BaseVMDialogFragment<VB : ViewBinding, VM : BaseViewModel>(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, gravity: Int = Gravity.CENTER) : BaseDialogFragment(width, height, gravity) {

    /**
     * Renames the property getter on the JVM, because its default name would clash with the
     * explicit getViewModel() below.
     */
    @get:JvmName("lazyViewModel")
    protected val viewModel by lazy {
        // Scoped to this dialog fragment, so the instance lives as long as the fragment, not the
        // activity.
        ViewModelProvider(this).get(getModel())
    }
    protected fun getViewModel(): VM = viewModel

    protected lateinit var mBinding: VB

    private var dialog: LoadingDialog? = null

    private var emptyView: EmptyView? = null

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The concrete subclass must extend this class directly with concrete type arguments, e.g.
        // class X : BaseVMDialogFragment<DialogXBinding, XViewModel>(). Otherwise
        // genericSuperclass is not this parameterized type and the cast fails or picks the wrong
        // class.
        val type =
            (this@BaseVMDialogFragment.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        try {
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) of the binding
            // class. It is invoked with a null receiver because it is static, and with false so
            // the root is not attached to container.
            val method = type.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置emptyView
        emptyView = setEmptyView()
        //初始化默认注册
        initDefObserve()

        // Runs after the empty view is set and the default observers are registered, so status
        // updates reach the subclass's view. Subclass observers and data loading come next, and
        // clicks are bound last.
        observe()

        initData()

        initClick()
    }

    override fun initView() {

    }

    protected open fun initClick() {

    }

    /**
     * 监听唯一的emptyView显示和隐藏
     * */
    private fun initDefObserve() {
        // Observers use viewLifecycleOwner, so they stop with the dialog's view. Without an empty
        // view, or for values other than 0, 1 and 2, nothing happens.
        viewModel.showViewStatus.observe(viewLifecycleOwner) {
            when (it) {
                1 -> emptyView?.setVisibleStatus(1)
                2 -> emptyView?.setVisibleStatus(2)
                0 -> emptyView?.setVisibleStatus(0)
            }
        }

        //显示进度条方法
        viewModel.showProcess.observe(viewLifecycleOwner) {
            if (it)
                showLoading()
            else
                dismissLoading()
        }

        //监听登录过期事件
        viewModel.loginStatusInvalid.observe(viewLifecycleOwner) {
            // The false posted below is also delivered here, and this guard keeps the handler from
            // running again.
            if (!it) return@observe
            //清除用户信息缓存
            UserInfoStore.clearUserInfo()
            // Resolved by name at run time; Class.forName throws ClassNotFoundException if that
            // class is absent.
            val loginAty = Class.forName("com.zy.zhuyu.ui.acy.account.LoginActivity")
            startActivity(Intent(activity, loginAty))
            // Leaves false as the latest value, so a later observer does not relaunch login.
            viewModel.loginStatusInvalid.postValue(false)
        }
    }


    /**
     * 初始化EmptyView
     * */
    protected open fun setEmptyView(): EmptyView? = null

    /**
     * 显示进度条
     * */
    protected fun showLoading() {
        if (dialog == null)
            dialog = LoadingDialog()
        // Skipped when already added, so repeated true values from showProcess do not show it
        // twice.
        if (dialog?.isAdded == true) return
        // If the fragment is detached, activity is null and nothing is shown.
        activity?.supportFragmentManager?.let { dialog?.show(it, "1") }
    }

    /**
     * 隐藏进度条
     * */
    protected fun dismissLoading() {
        dialog?.dismiss()
    }

    /**
     * Read on first access to viewModel.
     */
    protected abstract fun getModel(): Class<VM>

    protected open fun initData() {
        //初始化一些需要用到的数据
    }

    //处理liveData回调
    protected open fun observe() {

    }
}
