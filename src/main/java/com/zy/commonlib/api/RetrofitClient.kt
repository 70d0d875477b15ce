/*
 * Builds Retrofit instances that share one OkHttp client with 30-second timeouts, body logging,
 * the common header interceptor and a cookie jar persisted to shared preferences. Cookies stored
 * from any service's responses are therefore sent by every Retrofit made here, and clearCookie and
 * hasCookie act on that same store.
 */
package com.zy.commonlib.api

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zy.commonlib.BaseApp
import com.zy.commonlib.api.conver.MyGsonConverterFactory
import com.zy.commonlib.api.intercept.HeaderIntercept
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitClient {
    private lateinit var retrofit: Retrofit


    /**
     * Created when the object is first touched, so BaseApp.getInstance() must already return a
     * context by then.
     */
    private val cookiePersistor = SharedPrefsCookiePersistor(BaseApp.getInstance())

    private val cookieJar: PersistentCookieJar = PersistentCookieJar(
        SetCookieCache(), cookiePersistor
    )

    //日志拦截器
    private val logInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(
        HttpLoggingInterceptor.Level.BODY
    )

    private val okHttpClient=OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(logInterceptor)
        .addInterceptor(HeaderIntercept())
        .cookieJar(cookieJar)//添加缓存保存cookie
        .retryOnConnectionFailure(true)//错误重连
        .build()

    fun getRetrofit(baseUrl: String): Retrofit {
        // A new Retrofit is built and stored on every call; earlier instances keep working since
        // they share okHttpClient.
        retrofit=Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(MyGsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient).build()
        return retrofit
    }
    //清除cookie
    fun clearCookie(){
        cookieJar.clear()
    }
    /**
     * 判断Cookies是否存在
     */

    fun hasCookie(): Boolean {
        val all = cookiePersistor.loadAll()
        return !all.isEmpty()
    }
}
