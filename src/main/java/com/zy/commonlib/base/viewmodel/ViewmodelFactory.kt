/*
 * Builds each requested ViewModel reflectively through its constructor that takes one
 * FragmentManager, passing in the stored manager; other classes throw.
 */
package com.zy.commonlib.base.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewmodelFactory(private val frag: FragmentManager) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(FragmentManager::class.java).newInstance(frag)
}
