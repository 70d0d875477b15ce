/*
 * Keeps a list of live activities, filled and emptied by the lifecycle callbacks that init
 * registers, and uses the newest entry to start other screens with extras taken from a map. init
 * must run first, because the list only gets entries through those callbacks. showIsFinish records
 * whether the last start also closed the screen that launched it. The finish helpers close every
 * tracked screen except those whose localClassName contains "MainActivity" and, in the overload,
 * the given screen's name.
 */
package com.zy.commonlib.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zy.commonlib.adapter.ActivityLifecycleCallbacksAdapter
import com.zy.commonlib.ext.putExtras

/**
 * Activity 管理类
 */
object ActivityHelper {
    private lateinit var appContext: Context

    /**
     * 是否结束当前界面跳转
     */
    var showIsFinish = false

    //缓存 Activity 的集合
    private val activities = mutableListOf<Activity>()

    fun init(application: Application) {
        appContext = application.applicationContext
        // Clearing first means that a repeated init starts from an empty list.
        activities.clear()
        // The first callback appends each activity it receives and destroyFun removes it, so the
        // list keeps arrival order and its last entry is the newest tracked screen.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksAdapter(
            { activity: Activity, _: Bundle? ->
                activities.add(activity)
            },
            destroyFun = {
                activities.remove(it)
            })
        )
    }

    /**
     * Activity 界面跳转
     *@property clazz 需要跳转的 Class
     *@property startExtras 需要传递的参数，以 map 集合的形式传递
     */
    @JvmOverloads
    fun startActivity(clazz: Class<out Activity>, startExtras: Map<String, Any?> = emptyMap()) {
        // False because this start keeps the launching screen open; startActivityFinish sets it to
        // true.
        showIsFinish = false

        //获取当前最后一个Activity 并使用它来构建界面跳转
        val startActivity = activities[activities.lastIndex]
        // The newest tracked activity is both the Intent's context and the caller: with A and then
        // B tracked, B starts the new screen.
        val intent = Intent(startActivity, clazz)
        // Each map entry goes to putExtras as a single key-value pair; an empty map adds no
        // extras.
        for (startExtra in startExtras) {
            intent.putExtras(startExtra.key to startExtra.value)
        }
        startActivity.startActivity(intent)
    }

    /**
     * Activity 界面跳转封装，新打开界面的同时也会结束自己
     *@property clazz 需要跳转的 Class
     *@property startExtras 需要传递的参数，以 map 集合的形式传递
     */
    @JvmOverloads
    fun startActivityFinish(clazz: Class<out Activity>, startExtras: Map<String, Any?> = emptyMap()) {
        showIsFinish = true

        val startActivity = activities[activities.lastIndex]
        val intent = Intent(startActivity, clazz)
        for (startExtra in startExtras) {
            intent.putExtras(startExtra.key to startExtra.value)
        }
        startActivity.startActivity(intent)
        // finish comes after startActivity, so the new screen is launched before the old one
        // closes; its destroy callback then removes it from the list.
        startActivity.finish()
    }

    /**
     * Activity 界面跳转
     *@property clazz 需要跳转的 Class
     *@property startExtras 需要传递的参数，以 map 集合的形式传递
     *@property requestCode 请求码
     */
    @JvmOverloads
    fun startActivityForResult(clazz: Class<out Activity>, startExtras: Map<String, Any?> = emptyMap(), requestCode: Int) {
        showIsFinish = false

        //获取当前最后一个Activity 并使用它来构建界面跳转
        val startActivity = activities[activities.lastIndex]
        val intent = Intent(startActivity, clazz)
        for (startExtra in startExtras) {
            intent.putExtras(startExtra.key to startExtra.value)
        }
        // The request code is passed through, so the result returns to this newest activity.
        startActivity.startActivityForResult(intent, requestCode)
    }

    /**
     * Fragment 界面跳转
     *@property clazz 需要跳转的 Class
     *@property startExtras 需要传递的参数，以 map 集合的形式传递
     *@property requestCode 请求码
     */
    @JvmOverloads
    fun fStartActivityForResult(fragment: Fragment, clazz: Class<out Activity>, startExtras: Map<String, Any?> = emptyMap(), requestCode: Int) {
        showIsFinish = false

        val startActivity = activities[activities.lastIndex]
        val intent = Intent(startActivity, clazz)
        for (startExtra in startExtras) {
            intent.putExtras(startExtra.key to startExtra.value)
        }
        // The newest activity only builds the Intent; the fragment launches it, so the result goes
        // to the fragment.
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * 结束 MainActivity 界面外的其他界面
     */
    fun finsihOtherActivity() {
        for (activity in activities) {
            // This is a substring match, so any class whose name contains "MainActivity", such as
            // "ui.MainActivityOld", also stays open.
            if (activity.localClassName.contains("MainActivity")) {
                continue
            }
            activity.finish()
        }
    }

    /**
     * 结束 MainActivity 及 curActivity 界面外的其他界面
     * @param curActivity 类名与其匹配的界面不会被关闭
     */
    fun finsihOtherActivity(curActivity: Activity) {
        for (activity in activities) {
            if (activity.localClassName.contains("MainActivity")) {
                continue
            }

            // This is also a substring match: if curActivity is "ui.Detail", a tracked
            // "ui.DetailEdit" contains that name and stays open too.
            if (activity.localClassName.contains(curActivity.localClassName)) {
                continue
            }
            activity.finish()
        }
    }

}
