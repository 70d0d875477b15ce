/*
 * Hands an activity's creation and destruction to two optional lambdas given at construction, so a
 * caller registering these callbacks supplies only those two steps; a lambda left null makes that
 * step a no-op.
 */
package com.zy.commonlib.adapter

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks with only the create and destroy steps handed on.
 */
class ActivityLifecycleCallbacksAdapter(
    private val createFun: ((Activity, Bundle?) -> Unit)? = null,
    private val destroyFun: ((Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {
    /**
     * The saved state is null on a fresh start and non-null when the activity is being recreated.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createFun?.invoke(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        destroyFun?.invoke(activity)
    }

    /**
     * The remaining lifecycle steps are required by the interface and do nothing here.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
