/*
 * Carries whether an evaluation succeeded as one boolean flag.
 */
package com.zy.zhuyu.ui.bean.event

data class EvaluateSuccessEvent(
    var evaluateSuccess: Boolean
    )
