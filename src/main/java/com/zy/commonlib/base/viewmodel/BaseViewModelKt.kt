package com.zy.commonlib.base.viewmodel
