/*
 * Detects a shake from accelerometer readings and reports it through OnShakeListener after a
 * vibration. The sensor and vibrator services are fetched once at construction. Readings arrive
 * only between resume and pause, which should be paired with the host's lifecycle.
 */
package com.zy.zhuyu.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator

/**
 * desc: 摇一摇
 */
class ShakeUtil(context: Context,  listener: OnShakeListener? ) : SensorEventListener {
    var sensorMgr: SensorManager? = null
    var shakeListener: OnShakeListener? = null
    //震动vibrator
    var mVibrator: Vibrator? = null

    interface OnShakeListener{
        fun onShake()
    }

    init{
        this.sensorMgr = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        shakeListener = listener
        mVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    //实现注册和解注册方法，便于在Activity生命周期结束时同时取消注册
    fun resume() {
        if (sensorMgr != null) {
            sensorMgr!!.registerListener(this, sensorMgr!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun pause() {
        sensorMgr?.unregisterListener(this)
    }

    //重力感应器数据发生变化
    override fun onSensorChanged(event: SensorEvent?) {
        val sensor: Sensor? = event?.sensor
        if (event == null || sensor == null) return
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            val values: FloatArray = event.values
            // A shake is any axis reading above 15 in magnitude, in the accelerometer's m/s²
            // units. Every such event fires, so one shake can vibrate and call onShake several
            // times.
            if (Math.abs(values[0]) > 15 || Math.abs(values[1]) > 15 || Math.abs(values[2]) > 15) {
                mVibrator?.vibrate(500)
                shakeListener?.onShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
