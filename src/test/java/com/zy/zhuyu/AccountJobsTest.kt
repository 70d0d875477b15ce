/*
 * End-to-end tests of the account screens against the stub backend. Each test starts real
 * activities, types and clicks by view id, follows the intents they fire through next(), then
 * checks the screen text, UserInfoStore and the server's Store. waitUntil drives the main looper
 * while real HTTP calls finish. Logged-in state is seeded through loggedInUser, and SMS codes are
 * read back from the Store once the server has issued them. After each test the app's HTTP client
 * is left idle, and the LoginStatusEvent subscriber is removed.
 */
package com.zy.zhuyu

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zy.commonlib.bean.user.UserInfo
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.ui.acy.account.AccountSecurityActivity
import com.zy.zhuyu.ui.acy.account.LogOffActivity
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.account.LogoffAccountActivity
import com.zy.zhuyu.ui.acy.account.MyInfoActivity
import com.zy.zhuyu.ui.acy.account.PersonalPageActivity
import com.zy.zhuyu.ui.acy.account.UpdatePhoneActivity
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.ui.acy.order.RechargeActivity
import com.zy.zhuyu.ui.acy.order.invioce.InvoiceApplyActivity
import com.zy.zhuyu.ui.acy.web.ActivityWebActivity
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import java.io.File
import java.time.Duration

/** Account jobs: log in, profile and avatar, change phone, log off, log out, a 401 in a fragment. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Records isLogin from every LoginStatusEvent during a test, so a test can check that exactly
     * one login or logout was announced.
     */
    class LoginEvents {
        val got = mutableListOf<Boolean>()
        @Subscribe fun on(e: LoginStatusEvent) { got += e.isLogin }
    }

    private val events = LoginEvents()

    @Before
    fun backend() {
        // Touching the lazy server starts it and sets the base URL property before any activity
        // makes a request.
        Backend.server
        EventBus.getDefault().register(events)
    }

    @After
    fun quiet() = noRequestInFlight()

    @After
    fun done() = EventBus.getDefault().unregister(events)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, s: String?) = findViewById<EditText>(id).setText(s)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Only peeks, so next() can still take the same intent.
     */
    private fun opened(a: Activity) = shadowOf(a).peekNextStartedActivity() != null

    /** Asks the server for a code on [screen] and types it in. */
    private fun enterCode(screen: Activity, phone: String, purpose: String) {
        // The code exists only after the app's request has reached the server, so the Store is
        // polled for it.
        screen.click(R.id.tv_get_code)
        waitUntil { Backend.store.lastSmsCode(phone, purpose) != null }
        screen.type(R.id.et_ver_code, Backend.store.lastSmsCode(phone, purpose))
    }

    @Test
    fun loginWithServerCodeStoresUser() {
        val phone = "13900070001"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.click(R.id.btn_submit)
        // Submitting with no phone shows the phone error and sends nothing.
        assertEquals("您的手机号输入有误", login.text(R.id.tv_error_msg).trim())

        login.type(R.id.et_phone, phone)
        enterCode(login, phone, Store.PURPOSE_LOGIN)
        // Sets the agreement box directly; the login needs it checked.
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        login.click(R.id.btn_submit)
        // The screen closes after a successful login; the stored token must then map on the server
        // to the same phone.
        waitUntil { login.isFinishing }
        assertEquals(phone, Backend.store.userByToken(UserInfoStore.getToken()).phone)
        // Exactly one login announcement, and no logout.
        assertEquals(listOf(true), events.got)
    }

    @Test
    fun profileEditSeenOnServerAndPersonalCentre() {
        val token = loggedInUser("13900070002").token
        val page = Robolectric.buildActivity(PersonalPageActivity::class.java).setup().get()
        // Waits until the page has loaded the nickname from the server.
        waitUntil { page.text(R.id.tv_nickname) == Backend.store.userByToken(token).username }
        page.click(R.id.tv_nickname)
        // Tapping the nickname opens MyInfoActivity, filled with the same name.
        val info = next<MyInfoActivity>(page).get()
        assertEquals(page.text(R.id.tv_nickname), info.text(R.id.et_nickname))

        info.type(R.id.et_nickname, "小星星")
        info.type(R.id.et_brief, "天天开心")
        info.click(R.id.tv_ok)
        // The same page object shows the new name after saving, without being reopened.
        waitUntil { page.text(R.id.tv_nickname) == "小星星" }
        assertEquals("天天开心", Backend.store.userByToken(token).signature)
        assertEquals("小星星", Backend.store.userByToken(token).username)
    }

    @Test
    fun avatarUploadedToOssAndSet() {
        val token = loggedInUser("13900070003").token
        val info = Robolectric.buildActivity(MyInfoActivity::class.java).setup().get()
        shadowOf(info.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // PictureSelector drops clicks within 600 ms of boot
        info.click(R.id.iv_header)
        // nextStartedActivity takes the picker's intent without starting it; the test feeds the
        // picker's result itself below.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(info).nextStartedActivity.component?.className)

        // The picker hands back the chosen picture, as PictureSelector does when the user picks one.
        val picked = File(info.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        // Calls the selector's result listener as the picker would after a choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = picked.absolutePath }))
        // The longer timeout covers the upload to OSS and the avatar update.
        waitUntil(30000) { Backend.store.userByToken(token).avatar.contains("/avatar/") }
        // Exactly one stored object key contains the user's code; single fails on none or several.
        val key = Backend.store.ossKeys().single { it.contains(Backend.store.userByToken(token).code) }
        // The object stored on the server holds exactly the picked bytes.
        assertArrayEquals(picked.readBytes(), Backend.store.ossObject(key))
        assertTrue(Backend.store.userByToken(token).avatar.endsWith(key))
    }

    @Test
    fun changePhoneVerifiesOldThenBindsNew() {
        val old = "13900070004"
        val new = "13900070005"
        val token = loggedInUser(old).token
        // Keeps the controller so the screen can later be paused and resumed.
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup()
        assertEquals(old, security.get().text(R.id.tv_phone))
        security.get().click(R.id.ll_edit_phone)

        val verify = next<UpdatePhoneActivity>(security.get()).get()
        // The old number is verified with a login-purpose code.
        enterCode(verify, old, Store.PURPOSE_LOGIN)
        verify.click(R.id.btn_submit)
        // After the old number passes, another UpdatePhoneActivity opens for the new number.
        waitUntil { opened(verify) }
        val bind = next<UpdatePhoneActivity>(verify).get()
        bind.type(R.id.et_phone, new)
        // The new number needs a bind-purpose code.
        enterCode(bind, new, Store.PURPOSE_BIND)
        bind.click(R.id.btn_submit)
        waitUntil { bind.isFinishing }
        assertEquals(new, Backend.store.userByToken(token).phone)
        // The test expects the phone shown to refresh on resume.
        security.pause().resume()
        assertEquals(new, security.get().text(R.id.tv_phone))
    }

    @Test
    fun logOffAfterCountdownAgreementAndCode() {
        val phone = "13900070006"
        val token = loggedInUser(phone).token
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.click(R.id.ll_logoff_account)
        val notice = next<LogOffActivity>(security).get()
        notice.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        notice.click(R.id.tv_ok)
        // The first press opens nothing while the button is still counting down.
        assertFalse(opened(notice))
        // Waits up to 20 s for the countdown to end and the label to change.
        waitUntil(20000) { notice.text(R.id.tv_ok) == "开始注销" }
        notice.click(R.id.tv_ok)

        // Log-off checks the phone through UpdatePhoneActivity, with a login-purpose code.
        val check = next<UpdatePhoneActivity>(notice).get()
        enterCode(check, phone, Store.PURPOSE_LOGIN)
        check.click(R.id.btn_submit)
        waitUntil { opened(check) }
        val confirm = next<LogoffAccountActivity>(check).get()
        confirm.click(R.id.btn_one)
        waitUntil { confirm.isFinishing }
        // The account is gone from the server both by token and by phone.
        assertNull(Backend.store.userByToken(token))
        assertNull(Backend.store.userByPhone(phone))
        assertFalse(UserInfoStore.isLogin())
        assertEquals(listOf(false), events.got)
        // The account security screen closes as well.
        assertTrue(security.isFinishing)
    }

    @Test
    fun logOutEndsTokenAndLocalLogin() {
        val token = loggedInUser("13900070007").token
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.click(R.id.tv_logout)
        waitUntil { security.isFinishing }
        // Logging out ends the token on the server, not only the local login.
        assertNull(Backend.store.userByToken(token))
        assertFalse(UserInfoStore.isLogin())
        assertEquals(listOf(false), events.got)
    }

    @Test
    fun distributionPageCarriesTokenAndItsBridgeOpensRecharge() {
        val token = loggedInUser("13900070009").token
        // isSale 1 makes the distribution entry show on the page; the Store is changed under its
        // lock.
        synchronized(Backend.store) { Backend.store.userByToken(token).isSale = 1 }
        val page = Robolectric.buildActivity(PersonalPageActivity::class.java).setup().get()
        waitUntil { page.findViewById<View>(R.id.ll_distrbution).isShown }
        page.click(R.id.ll_distrbution)
        val web = next<ActivityWebActivity>(page).get()
        val view = web.findViewById<WebView>(R.id.webView)
        // The web page gets the distribution URL with the token appended.
        assertEquals(Constants.distrbuteUrl + token, shadowOf(view).lastLoadedUrl)
        (shadowOf(view).getJavascriptInterface("android") as ActivityWebActivity.JSUtil).recharge()
        // The page's "android" bridge opens RechargeActivity, which next() confirms.
        next<RechargeActivity>(web)
    }

    @Test
    fun unauthorisedInFragmentOpensLogin() {
        // Stores a token the server does not know.
        UserInfoStore.setUserInfo(UserInfo().apply { token = "expired"; phone = "13900070008" })
        val host = Robolectric.buildActivity(InvoiceApplyActivity::class.java).setup().get()
        // The screen's request is refused with 401, the app opens LoginActivity, and the stored
        // user is cleared.
        waitUntil { opened(host) }
        next<LoginActivity>(host)
        assertFalse(UserInfoStore.isLogin())
    }
}
