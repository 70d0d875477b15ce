/*
 * Declares nothing beyond BaseViewModel, so only inherited behavior is offered.
 */
package com.zy.zhuyu.viewmodel

import com.zy.commonlib.base.viewmodel.BaseViewModel

class UpdateViewModel : BaseViewModel() {

}
