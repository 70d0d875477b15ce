package com.zy.zhuyu.utils

import android.os.Handler
import android.os.Looper

/**
 * desc: 全局秒表，每秒在主线程通知一次所有监听（倒计时由各监听自己计算）
 */
class DownTimeUtils private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = ArrayList<OnDownTimeListener>()
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // A copy, so a listener may remove itself while being notified.
            ArrayList(listeners).forEach { it.onTime() }
            handler.removeCallbacks(this)
            if (running) handler.postDelayed(this, 1000)
        }
    }

    fun interface OnDownTimeListener {
        fun onTime()
    }

    /** The first tick comes one second after the first listener is added. */
    fun addTimeListener(listener: OnDownTimeListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        if (!running) {
            running = true
            handler.postDelayed(tick, 1000)
        }
    }

    /** The clock stops once no listener is left. */
    fun removeTimeListener(listener: OnDownTimeListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            running = false
            handler.removeCallbacks(tick)
        }
    }

    companion object {
        private val shared by lazy { DownTimeUtils() }

        @JvmStatic
        fun getInstance(): DownTimeUtils = shared
    }
}
