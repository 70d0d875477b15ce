package com.zy.zhuyu

import com.zy.commonlib.api.RetrofitClient

object ApiHelper {
    private var apiServer: AppApiService? = null

    // The form most callers use; the same service as getApi().
    @get:JvmName("api")
    val api: AppApiService get() = getApi()

    fun getApi(): AppApiService {
        if (null == apiServer) {
            // Built on the first call and reused by every later one.
            apiServer = RetrofitClient.getRetrofit(AppApiService.BASE_URL)
                .create(AppApiService::class.java)
        }
        return apiServer!!
    }
}
