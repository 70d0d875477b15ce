/*
 * Sets status and navigation bar colours through UltimateBarX and checks whether the device shows
 * a navigation bar. Each setter builds a BarBackground for the chosen colour, wraps it in a
 * BarConfig with the fit and light flags, and applies it to one bar of an activity or fragment.
 * The check adds BarUtils' nav bar height to the app's usable height and compares the sum with the
 * real screen height.
 */
package com.zy.commonlib.util

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.BarUtils
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

/**
 * 状态栏工具类
 */
object StatusBarUtil {

    /**
     * 设置活动状态栏颜色
     * @param isFit 状态栏颜色是否与界面窗口重叠
     * @param bgColor 状态栏背景色
     * @param light 是否亮色;true:是 黑字、底色浅色;false:否 白字、底色深色
     */
    fun setStatusBar(activity: FragmentActivity, isFit : Boolean = true, @ColorInt bgColor : Int = -0x1, light : Boolean =  true) {
        val def = BarBackground.newInstance()
                .color(bgColor) // bar 背景颜色

        //默认颜色
        val defLightColor = if (light) Color.GRAY else Color.WHITE

        val back = BarBackground.newInstance()
                .color(defLightColor)

        val myConfig = BarConfig.newInstance()
                .fitWindow(isFit) //界面窗口重叠true;延伸false
                .background(def)
                .light(light)
                .lvLightBackground(back)

        UltimateBarX.with(activity)
                .config(myConfig)
                .applyStatusBar()
    }

    /**
     * 设置活动导航栏颜色
     * @param isFit 导航栏颜色是否与界面窗口重叠
     * @param bgColor 导航栏背景色
     */
    fun setNavigationBar(activity: FragmentActivity, isFit : Boolean = true, @ColorInt bgColor : Int = -0x1) {
        val def = BarBackground.newInstance()
                .color(bgColor) // bar 背景颜色

        // light is fixed to false here, so callers of this method cannot choose the navigation
        // bar's light mode.
        val myConfig = BarConfig.newInstance()
                .fitWindow(isFit) //界面窗口重叠true;延伸false
                .background(def)
                .light(false)

        UltimateBarX.with(activity)
                .config(myConfig)
                .applyNavigationBar()
    }

    /**
     * 设置Fragment状态栏颜色
     */
    fun setStatusBar(fragment: Fragment, isFit : Boolean = true, @ColorInt bgColor : Int = -0x1, light : Boolean =  true) {
        // These are the same steps as the activity overload, applied to the fragment.
        val def = BarBackground.newInstance()
                .color(bgColor) // bar 背景颜色

        //默认颜色
        val defLightColor = if (light) Color.GRAY else Color.WHITE

        val back = BarBackground.newInstance()
                .color(defLightColor)

        val myConfig = BarConfig.newInstance()
                .fitWindow(isFit) //界面窗口重叠true;延伸false
                .background(def)
                .light(light)
                .lvLightBackground(back)

        UltimateBarX.with(fragment)
                .config(myConfig)
                .applyStatusBar()
    }

    /**
     * 判断是否存在NavigationBar
     * @return 是否存在
     */
    fun checkDeviceHasNavigationBar(context: Context): Boolean {
        var hasNavigationBar = false
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.getDefaultDisplay()
        val point = Point()
        // getRealSize gives the full screen size, while getMetrics below gives the area available
        // to the app, which leaves out system decorations such as the nav bar.
        display.getRealSize(point)

        val rm = DisplayMetrics()
        display.getMetrics(rm)
        val navBarHeight = BarUtils.getNavBarHeight()
        // For example, with an app height of 2214, a nav bar height of 126 and a real height of
        // 2340, 2214 + 126 = 2340 ≤ 2340, so the result is true.
        val heightWithNavBar = rm.heightPixels + navBarHeight
        // If no bar is present, the app height already equals the real height: 2340 + 126 = 2466 >
        // 2340, which gives false.
        if (heightWithNavBar <= point.y) {
            hasNavigationBar = true
        } else {
            hasNavigationBar = false
        }

        return hasNavigationBar
    }
}
