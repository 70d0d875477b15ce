package com.zy.zhuyu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zy.commonlib.api.RetrofitClient
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.bean.user.UserInfo
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.utils.DownTimeUtils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.Store
import stubserver.StubServer
import java.time.Duration

/** The backend stand-in, started once in this JVM; the app's BASE_URL setting points at it. */
object Backend {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("zhuyu.base_url", it.baseUrl()) }
    }
    val store: Store get() = server.store()
}

/** Lets the main looper and the network run until [done] holds. */
fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(25)
    }
}

/**
 * Ends a test with none of the app's requests on their way: an answer that came later would reach the main thread
 * while Robolectric starts the next test, before that test has an application.
 */
fun noRequestInFlight() {
    val client = RetrofitClient::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.get(null) as OkHttpClient
    waitUntil { client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0 }
}

/** Lets the main looper's clock run on by [ms] (delayed posts) and the network answer. */
fun settle(ms: Long = 600) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }
}

/** A user logged in on the server, stored the way LoginActivity stores it. */
fun loggedInUser(phone: String): UserInfo {
    val token = Backend.store.tokenFor(phone)
    val user = Backend.store.userByToken(token)
    return UserInfo().apply { this.token = token; code = user.code; this.phone = phone }.also { UserInfoStore.setUserInfo(it) }
}

/** A finished order of the logged-in user (the star's system message follows it), placed and paid through the server. */
fun finishedOrder(userCode: String): String = runBlocking {
    val sku = ApiHelper.api.getSku(mapOf("star_code" to "S1001", "wish_template_code" to "T_BIRTH_1",
        "star_product_digital_human_code" to "DH_S1001_BIRTHDAY_1")).data!!
    val body = ImplMapParams().apply { put("sku_code", sku.code!!); put("wish", "生日快乐") }.params
    val orderNo = ApiHelper.api.createOrder(body).data!!.order_no!!
    Backend.store.credit(userCode, 1000, "test")
    ApiHelper.api.orderPay2(orderNo)
    orderNo
}

/** The listeners on the app's shared one-second clock. */
fun clockListeners() =
    DownTimeUtils::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(DownTimeUtils.getInstance()) as MutableList<*>

/** Starts the activity that [from] asked Android to open next, as the host would. */
inline fun <reified T : Activity> next(from: Activity): ActivityController<T> {
    val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing opened from ${from.javaClass.simpleName}")
    check(intent.component?.className == T::class.java.name) { "opened ${intent.component?.className}" }
    return Robolectric.buildActivity(T::class.java, intent).setup()
}

/** Every visible text under [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
