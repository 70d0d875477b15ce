/*
 * Walks the ordering flow under Robolectric against Backend.store. A wish starts from a star page,
 * a home category, the template list, a coupon or a video. It passes the template screen and its
 * tag or blank editors, reaches WishSubOrderActivity2 and is submitted. Tests then read the stored
 * orders, coupons and diamond balance. Screens are chained by taking each next started activity
 * from the previous one, and lists opened for a result hand it back through returnResult. The
 * helpers build on each other (starWish, fillTags, orderScreen, submit, confirmOrder), so each
 * test spells out only the step it checks. Static caches and the shared one-second clock are reset
 * before each test, so one test's screens cannot steer the next.
 */
package com.zy.zhuyu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.commonlib.dialog.LoadingDialog
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.acy.account.EvaluateActivity
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.order.ExchangeDiamondActivity
import com.zy.zhuyu.ui.acy.order.MyCouponListActivity
import com.zy.zhuyu.ui.acy.order.MyOrderListActivity
import com.zy.zhuyu.ui.acy.order.OrderDetailActivity
import com.zy.zhuyu.ui.acy.order.PayActivity
import com.zy.zhuyu.ui.acy.order.PayCompleteActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.video.OrderVideoDetailActivity
import com.zy.zhuyu.ui.acy.video.VideoDetailActivity
import com.zy.zhuyu.ui.acy.video.WishVideoListActivity
import com.zy.zhuyu.ui.acy.wish.TemplateMoreListActivity
import com.zy.zhuyu.ui.acy.wish.WishSubOrderActivity2
import com.zy.zhuyu.ui.acy.wish.WishSuppDataActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.adapter.CategoryTempListAdapter
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.ui.bean.SkuBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.utils.DownTimeUtils
import com.zy.zhuyu.viewmodel.WishSubOrderViewModel
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat

/** Ordering: wish template, order, diamond payment, coupons, my orders, watch, evaluate. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @Before
    fun backend() {
        // Only referenced, so that the server exists before any screen is built.
        Backend.server
        PublishCache.categoryTempList = null // as on a fresh start: no template objects an earlier test's screens filled in
        // and no one-second clock that an earlier test's screens left "running" while Robolectric dropped its pending tick
        clockListeners().clear()
        DownTimeUtils.getInstance().removeTimeListener {} // none left: it stops, to start again with the next listener
    }

    @After
    fun quiet() = noRequestInFlight()

    /**
     * check() throws when performClick returns false, that is, when the view had no click
     * listener. A tap that does nothing therefore fails here, not at a later wait.
     */
    private fun Activity.click(id: Int) = check(findViewById<View>(id).performClick())
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun shown(a: Activity) = texts(a.window.decorView)

    /** The latest toast's text (ToastUtils puts it in the toast's own view). */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * A RecyclerView binds holders only for laid-out positions, so the row is scrolled to first
     * and the wait covers the layout pass. The `!!` cannot fail once the wait has passed.
     */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The view of the dialog shown under [tag] (the loading dialog uses tag "1" too). */
    private fun dialog(a: FragmentActivity, tag: String): View {
        // A fragment that is added but not yet created has no view, so it is skipped until its
        // view exists.
        fun found() = a.supportFragmentManager.fragments.firstOrNull { it.tag == tag && it !is LoadingDialog && it.view != null }
        waitUntil { found() != null }
        return found()!!.requireView()
    }

    /** Hands the result [from] set back to the activity that started it for a result. */
    private fun returnResult(from: Activity, to: Activity) =
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    /** The template screen as the home category entries open it (entry 1). */
    private fun categoryWish(name: String = "生日祝福"): WishTemplateActivity2 {
        // Emptied so that the screen does not start from order choices a previous test's screens
        // left cached.
        CreateOrderCache.clearAllCache()
        val intent = Intent().putExtra("entry_type", 1).putExtra("category_code", "BIRTHDAY").putExtra("category_name", name)
        return Robolectric.buildActivity(WishTemplateActivity2::class.java, intent).setup().get()
            .also { a -> waitUntil { a.text(R.id.tv_star_amount).isNotEmpty() } }
    }

    /** A star's page ([home], or a new one of [star]) → "make a wish" → category [i] → the template screen (entry 0). */
    private fun starWish(star: String = "S1001", i: Int = 0, home: StarHomePageActivity =
        Robolectric.buildActivity(StarHomePageActivity::class.java, Intent().putExtra("user_code", star)).setup().get()): WishTemplateActivity2 {
        // Lets the star page finish loading before its wish button is tapped.
        settle()
        home.click(R.id.tv_make_wish)
        // Row i of the list inside the dialog tagged "category" picks that category.
        row(dialog(home, "category").findViewById(R.id.recycler), i).performClick()
        return next<WishTemplateActivity2>(home).get().also { a -> waitUntil { a.text(R.id.tv_star_amount).isNotEmpty() } }
    }

    /** Fills every tag of the open tag editor with [value] and confirms. */
    private fun fillTags(wish: FragmentActivity, value: String = "小明") {
        val edit = dialog(wish, "edit")
        val tags = edit.findViewById<RecyclerView>(R.id.recycler)
        // Rows are scrolled into view one at a time, because off-screen tag rows have no bound
        // EditText.
        for (i in 0 until tags.adapter!!.itemCount) row(tags, i).findViewById<EditText>(R.id.et_content).setText(value)
        edit.findViewById<View>(R.id.btn_ok).performClick()
        // Gives the confirmed tags time to reach the template text before the caller reads it.
        settle(300)
    }

    /** The order screen of a wish from the template screen: order → tags → order again. */
    private fun orderScreen(wish: WishTemplateActivity2 = starWish()): WishSubOrderActivity2 {
        // With a logged-in user, the first tap opens the tag editor. The second tap, after the
        // tags are filled, opens the order screen.
        wish.click(R.id.tv_custom)
        fillTags(wish)
        wish.click(R.id.tv_custom)
        return next<WishSubOrderActivity2>(wish).get().also { settle(1500) }
    }

    /**
     * Orders a wish from 林星河 (S1001, 520 + 200 private fee - 30 birthday coupon = 690) and confirms it. A paid
     * order with the fee shows its video on the star's page: those are ordered from 周小北 (S1004), whom other tests don't count.
     */
    private fun confirmOrder(star: String = "S1001"): String {
        submit(orderScreen(starWish(star)))
        // The newest order of the logged-in user is taken as the one just placed.
        return Backend.store.orders(loggedCode()).last().orderNo
    }

    /**
     * 提交订单, and the screen it then opens: pay complete, or the order's detail when diamonds are short. Started
     * screens stack up in Robolectric, newest on top, so the wait is for that screen and the screen is taken off.
     */
    private fun submit(order: WishSubOrderActivity2) {
        order.click(R.id.tv_next)
        val opened = setOf(PayCompleteActivity::class.java.name, OrderDetailActivity::class.java.name)
        // Only the pay-complete or order-detail screen ends the wait; any other started screen is
        // ignored.
        waitUntil { shadowOf(order).peekNextStartedActivity()?.component?.className in opened }
        // Taking the Intent off the stack means the next call to next on this screen sees a later
        // screen, not this one.
        shadowOf(order).nextStartedActivity
    }

    /**
     * Both `!!` throw when no user is logged in, so callers must log in first.
     */
    private fun loggedCode() = UserInfoStore.getUserInfo()!!.code!!

    @Test
    fun wishFromStarPageAsksLoginThenTagsThenOpensOrder() {
        val wish = starWish()
        // The star's price of 520 shows before any login.
        assertTrue(shown(wish).contains("520"))
        wish.click(R.id.tv_custom)
        // With no user logged in, the first tap opens the login screen instead of the tag editor.
        assertEquals(LoginActivity::class.java.name, shadowOf(wish).nextStartedActivity.component!!.className)

        loggedInUser("13900090001")
        wish.click(R.id.tv_custom)
        val edit = dialog(wish, "edit")
        // Confirming with empty tags must be refused with the recipient toast, and the editor
        // stays open.
        edit.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { toast() == "请填写收礼人" }
        fillTags(wish, "小红")
        assertTrue(wish.text(R.id.tv_temp_text).contains("小红"))
        wish.click(R.id.tv_custom)
        val order = next<WishSubOrderActivity2>(wish).get()
        settle()
        // The order screen's wish text combines the star's name with the recipient filled into the
        // tags.
        assertTrue(order.text(R.id.tv_wish_content).let { it.contains("林星河") && it.contains("小红") })
        assertEquals("520引力币", order.text(R.id.tv_goods_amount))
    }

    @Test
    fun pickedTemplateThenStarAndPreviewedVideo() {
        loggedInUser("13900090002")
        CreateOrderCache.clearAllCache() // the home page's "more templates", as it opens the list
        val picked = Robolectric.buildActivity(TemplateMoreListActivity::class.java, Intent().putExtra("entry_type", 1)).setup().get()
        val list = picked.findViewById<RecyclerView>(R.id.recyclerView)
        // At least four rows are needed, one recommended template per category, before the first
        // is picked.
        waitUntil { (list.adapter?.itemCount ?: 0) >= 4 } // the recommended templates of every category
        row(list, 0).performClick()
        picked.click(R.id.tv_submit)
        val wish = next<WishTemplateActivity2>(picked).get()
        // A price of 1314 means the birthday list leads with S1005's price, before another star is
        // chosen.
        waitUntil { wish.text(R.id.tv_star_amount) == "1314" } // 许安然 leads the birthday stars
        assertTrue(wish.text(R.id.tv_temp_text).contains("生日快乐，愿你"))
        // Choosing star row 1 changes the price to 520, S1001's.
        row(wish.findViewById(R.id.rv_star_recycler), 1).performClick()
        waitUntil { wish.text(R.id.tv_star_amount) == "520" }
        // Plays video row 1; in the video dialog, the custom-wish button on page 1 picks that
        // video for the order.
        row(wish.findViewById(R.id.rv_video_recycler), 1).findViewById<View>(R.id.iv_play).performClick()
        val pages = dialog(wish, "video").findViewById<RecyclerView>(R.id.recyclerView)
        row(pages, 1).findViewById<View>(R.id.tv_custom_wish).performClick()
        settle()
        val order = orderScreen(wish)
        // The order names the video picked in the dialog, its second version.
        assertEquals("林星河·生日祝福 版本2", order.text(R.id.tv_video_content))
        assertTrue(order.text(R.id.tv_wish_content).contains("生日快乐，愿你小明"))
    }

    @Test
    fun moreTemplatesAndMoreVideosComeBackToTheTemplateScreen() {
        loggedInUser("13900090003")
        val wish = categoryWish()
        wish.click(R.id.tv_more_template)
        val more = next<TemplateMoreListActivity>(wish).get()
        val list = more.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        // Only the first three rows are searched for the template containing 未来可期; a list that
        // places it lower fails here.
        val eighteen = (0 until 3).map { row(list, it) }.first { texts(it).any { t -> t.contains("未来可期") } }
        eighteen.performClick()
        more.click(R.id.tv_submit)
        // The picked template only reaches the template screen through the result handed back.
        returnResult(more, wish)
        settle()
        assertTrue(wish.text(R.id.tv_temp_text).contains("未来可期"))

        wish.click(R.id.tv_more_video)
        val videos = next<WishVideoListActivity>(wish).get()
        val stars = videos.findViewById<RecyclerView>(R.id.recyclerView)
        // The outer list holds one row per star, each with its own video list; star row 1, video
        // row 1 is picked.
        row(row(stars, 1).findViewById(R.id.video_recyclerView), 1).performClick()
        videos.click(R.id.btn_ok)
        returnResult(videos, wish)
        // The returned video also switches the star, so the price becomes 520.
        waitUntil { wish.text(R.id.tv_star_amount) == "520" }
        val order = orderScreen(wish)
        assertEquals("林星河·生日祝福 版本2", order.text(R.id.tv_video_content))
    }

    @Test
    fun customWishFromTheMainScreenNeedsTenCharactersDropsEmojiAndOrders() {
        val user = loggedInUser("13900090004")
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        settle(1500)
        main.click(R.id.cl_tab_shake)
        val categories = dialog(main, "category").findViewById<RecyclerView>(R.id.recycler)
        (0 until categories.adapter!!.itemCount).map { row(categories, it) }.first { "自定义" in texts(it) }.performClick()
        val wish = next<WishTemplateActivity2>(main).get()
        waitUntil { wish.text(R.id.tv_star_amount).isNotEmpty() } // the first star's price, before another is picked
        row(wish.findViewById(R.id.rv_star_recycler), 1).performClick()
        // Star row 1 here is S1002 at 888, after the first star.
        waitUntil { wish.text(R.id.tv_star_amount) == "888" } // 苏晚晴, after 许安然
        val text = wish.findViewById<EditText>(R.id.et_temp_text)
        // The escaped surrogate pair is filtered out as it is typed.
        text.setText("祝你生日快乐\uD83C\uDF82天天乐")
        // What remains has 9 characters (6 plus 3), one short of the minimum of 10, so the next
        // tap is refused.
        assertEquals("祝你生日快乐天天乐", text.text.toString())
        wish.click(R.id.tv_custom)
        waitUntil { toast() == "请输入至少10个字的祝福语" }
        // A refused tap starts no screen.
        assertNull(shadowOf(wish).nextStartedActivity)
        // The text has surrounding spaces; its 12 characters pass the minimum.
        text.setText("  祝你生日快乐，天天开心！ ")
        wish.click(R.id.tv_custom)
        val order = next<WishSubOrderActivity2>(wish).get()
        settle(1500)
        order.click(R.id.tv_next)
        waitUntil { Backend.store.orders(user.code).isNotEmpty() }
        val placed = Backend.store.orders(user.code).single()
        // The stored wish has no surrounding spaces, so they are trimmed before the order is sent,
        // and the star is the one picked, S1002.
        assertEquals("S1002 祝你生日快乐，天天开心！", "${placed.starCode} ${placed.wish}")
    }

    @Test
    fun confirmOrderPaysWithDiamondsAndShowsPayComplete() {
        val user = loggedInUser("13900090005")
        // Credits exactly the public price: 520 minus the 30 birthday coupon is 490, so a paid
        // order leaves a balance of 0.
        Backend.store.credit(user.code!!, 490, "兑换")
        val order = orderScreen()
        // The birthday coupon is applied without the user choosing it.
        assertEquals("生日祝福专享券", order.text(R.id.tv_coupon))
        // A private wish: 520 plus a 200 fee, minus the 30 coupon, is 690.
        assertEquals("690引力币", order.text(R.id.tv_total_amount))
        order.findViewById<View>(R.id.sb_text_state).performClick() // public: no 200 fee
        // Switching the wish to public removes the fee: 520 − 30 = 490.
        assertEquals("490引力币", order.text(R.id.tv_total_amount))
        order.click(R.id.tv_next)
        waitUntil { shadowOf(order).peekNextStartedActivity() != null }
        val done = next<PayCompleteActivity>(order).get()
        val placed = Backend.store.orders(user.code).single()
        // Reads as status 4, public 1, paid 490 and a balance of 0, so the whole credit was spent.
        assertEquals("4 1 490 0", "${placed.status} ${placed.isPublic} ${placed.payAmount} ${Backend.store.diamonds(user.code)}")
        // The coupon recorded on the order is marked used in the store.
        assertTrue(Backend.store.coupons(user.code).single { it.code == placed.couponCode }.used)

        waitUntil { done.text(R.id.tv_get_red) == "下单成功，送你一个红包" } // the red-packet card opens its star
        done.click(R.id.tv_get_red)
        // The red-packet card opens the page of the star that was ordered, S1002.
        assertEquals("S1002", next<StarHomePageActivity>(done).get().intent.getStringExtra("user_code"))
        done.click(R.id.tv_order_detail)
        val detail = next<OrderDetailActivity>(done).get()
        waitUntil { detail.text(R.id.tv_order_number) == placed.orderNo }
        // The detail reached from pay complete shows the same order, finished.
        assertEquals("已完成", detail.text(R.id.tv_order_status))
    }

    @Test
    fun tooFewDiamondsOpensOrderDetailWithRecharge() {
        val user = loggedInUser("13900090006")
        // 100 diamonds against a 690 order: short by 590, so submitting opens the order detail
        // with a recharge offer.
        Backend.store.credit(user.code!!, 100, "兑换")
        val order = orderScreen()
        order.click(R.id.tv_next)
        waitUntil { shadowOf(order).peekNextStartedActivity() != null }
        val screen = next<OrderDetailActivity>(order)
        val recharge = dialog(screen.get(), "1")
        // the shortfall, and the smallest pack that covers it
        waitUntil { texts(recharge).containsAll(listOf("100引力币 （还差590引力币）", "立即支付68元")) }
        val turned = screen.recreate().get() // turned while asking: the restored copy, without amounts, closes
        dialog(turned, "1")
        settle()
        // Every fragment still tagged "1" must show the amounts, so none left over from the
        // restored copy remains without them.
        val asking = turned.supportFragmentManager.fragments.filter { it.tag == "1" }
        assertTrue(asking.isNotEmpty() && asking.all { texts(it.requireView()).contains("100引力币 （还差590引力币）") })
        // Status 1 and an unchanged balance of 100 show that asking to recharge charged nothing.
        assertEquals(1, Backend.store.orders(user.code).single().status)
        assertEquals(100L, Backend.store.diamonds(user.code))
    }

    @Test
    fun couponsUseOneFromMyCouponsAndPickAnotherWhileOrdering() {
        loggedInUser("13900090007")
        val coupons = Robolectric.buildActivity(MyCouponListActivity::class.java).setup().get()
        val list = coupons.findViewById<RecyclerView>(R.id.recyclerView)
        // The user starts with three coupons.
        waitUntil { list.adapter?.itemCount == 3 }
        val birthday = (0 until 3).map { row(list, it) }.first { texts(it).contains("生日祝福专享券") }
        // Using a coupon from the coupon list opens the template screen for that coupon's
        // category.
        birthday.findViewById<View>(R.id.iv_coupon_use).performClick()
        val wish = next<WishTemplateActivity2>(coupons).get()
        // 1314 is the price of the first birthday star, so the wish starts with S1005.
        waitUntil { wish.text(R.id.tv_star_amount) == "1314" }
        val order = orderScreen(wish)
        assertEquals("生日祝福专享券", order.text(R.id.tv_coupon))

        order.click(R.id.tv_coupon)
        val pick = next<MyCouponListActivity>(order).get()
        val picks = pick.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { picks.adapter?.itemCount == 3 }
        val rows = (0 until 3).map { texts(row(picks, it)) }
        // Coupons that cannot be used for the current star are listed last, marked as unusable.
        assertTrue(rows[2].containsAll(listOf("新人8折券", "不可用"))) // for 林星河 and 苏晚晴 only: last
        val fifty = (0 until 2).map { row(picks, it) }.first { texts(it).contains("新人立减券") }
        fifty.findViewById<View>(R.id.iv_coupon_use).performClick()
        returnResult(pick, order)
        settle()
        assertEquals("新人立减券", order.text(R.id.tv_coupon))
        // 1314 plus the 200 private fee, minus the 50 coupon, is 1464.
        assertEquals("1464引力币", order.text(R.id.tv_total_amount))
    }

    @Test
    fun myOrdersCountDownCancelAndReorder() {
        loggedInUser("13900090008")
        // The first order is created but unpaid and holds the birthday coupon.
        val orderNo = confirmOrder()
        val second = orderScreen(starWish("S1003")) // while the first, unpaid, holds the birthday coupon
        // With the birthday coupon held, the second order is offered the other coupon.
        assertEquals("新人立减券", second.text(R.id.tv_coupon))
        submit(second) // created: its detail opens
        val home = Robolectric.buildActivity(StarHomePageActivity::class.java, Intent().putExtra("user_code", "S1003")).setup().get()
        val birthday = orderScreen(starWish(home = home)) // 陈一鸣's birthday wish, while both coupons are held
        val orders = Robolectric.buildActivity(MyOrderListActivity::class.java).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        settle(1500)
        val pending = texts(row(list, 1))
        // Row 1 is the first order, since the second is listed above it. Its total is 520 + 200 −
        // 30 = 690.
        assertTrue(pending.containsAll(listOf(orderNo, "待支付", "剩余时间：", "690")))
        // The payment countdown must read 29 or 30 minutes, with any seconds.
        assertTrue(pending.any { it.matches(Regex("00:(29|30):\\d\\d")) })

        row(list, 1).findViewById<View>(R.id.tv_btn_1).performClick()
        dialog(orders, "1").findViewById<View>(R.id.btn_ok).performClick()
        // Status 2 is what the store holds once the list's cancel is confirmed.
        waitUntil { Backend.store.order(orderNo).status == 2 }
        waitUntil { texts(row(list, 1)).contains("已取消") }
        birthday.click(R.id.tv_coupon)
        val pick = next<MyCouponListActivity>(birthday).get()
        val picks = pick.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { picks.adapter?.itemCount == 3 }
        // The freed birthday coupon is usable again and is listed first.
        row(picks, 0).findViewById<View>(R.id.iv_coupon_use).performClick() // the birthday coupon, free again: usable first
        returnResult(pick, birthday)
        settle()
        assertEquals("生日祝福专享券", birthday.text(R.id.tv_coupon))
        val career = orderScreen(starWish(i = 1, home = home)) // then his career wish: the picked coupon goes along, 新人立减券 held
        // With the birthday coupon picked for the other order and the 50 coupon held, the career
        // order has no coupon left, and its total is 866.
        assertEquals(listOf("暂无优惠券可用", "866引力币"), listOf(career.text(R.id.tv_coupon), career.text(R.id.tv_total_amount)))
        submit(career)
        val placed = Backend.store.orders(loggedCode()).last()
        // The placed order stores no coupon code, a coupon amount of 0 and the full 866.
        assertEquals("S1003 null 0 866", "${placed.starCode} ${placed.couponCode} ${placed.couponAmount} ${placed.payAmount}")
        // Submitting the career order releases the picked coupon, so a new S1001 wish is offered
        // it again.
        assertEquals("生日祝福专享券", orderScreen(starWish()).text(R.id.tv_coupon)) // free again
        row(list, 1).performClick()
        val detail = next<OrderDetailActivity>(orders).get()
        // A cancelled order's detail offers re-ordering on its second button.
        waitUntil { detail.text(R.id.tv_btn_2) == "重新下单" }
        detail.click(R.id.tv_btn_2)
        val again = shadowOf(detail).nextStartedActivity
        assertEquals(StarHomePageActivity::class.java.name, again.component!!.className)
        // Re-ordering opens the page of the cancelled order's star.
        assertEquals("S1001", again.getStringExtra("user_code"))

        row(list, 0).performClick() // the second, still unpaid: cancelled from its detail
        val unpaidScreen = next<OrderDetailActivity>(orders)
        val unpaid = unpaidScreen.get()
        waitUntil { unpaid.text(R.id.tv_order_status).startsWith("待支付") }
        unpaid.click(R.id.tv_btn_1)
        dialog(unpaid, "1").findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { unpaid.text(R.id.tv_btn_2) == "重新下单" }
        settle(1500) // the one-second ticks go on
        val cancelled = Backend.store.order(unpaid.text(R.id.tv_order_number)).cancelTime
        // The detail switches its first stat row to the cancel time, formatted as in the store.
        assertEquals(listOf("已取消", "取消时间", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cancelled)),
            listOf(R.id.tv_order_status, R.id.tv_order_stats_one, R.id.tv_order_stats_value_one).map { unpaid.text(it) })
        // Reads the detail screen's private countdown listener so it can be checked by identity in
        // the shared clock's list.
        val tick = OrderDetailActivity::class.java.getDeclaredField("downtimeList").apply { isAccessible = true }.get(unpaid)
        assertTrue(tick in clockListeners())
        unpaidScreen.pause().stop().destroy() // closed: it lets go of the shared clock
        assertFalse(tick in clockListeners())
    }

    @Test
    fun sameWishOnAVideoOrdersATemplateWithTheUsersWordsFromThatVideosStar() {
        val user = loggedInUser("13900090009")
        // 1000 diamonds are enough for the order to be paid, so a watchable video exists.
        Backend.store.credit(user.code!!, 1000, "兑换")
        val orderNo = confirmOrder("S1004")
        // Emptied so that the same-wish flow does not reuse the order choices just made.
        CreateOrderCache.clearAllCache() // as after a fresh start
        val orders = Robolectric.buildActivity(MyOrderListActivity::class.java).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0, the newest order, gains its watch button once it is finished.
        waitUntil { texts(row(list, 0)).contains("查看视频") }
        row(list, 0).findViewById<View>(R.id.tv_btn_2).performClick()
        val watch = next<OrderVideoDetailActivity>(orders).get()
        assertEquals(orderNo, watch.intent.getStringExtra("order_code"))
        val page = row(watch.findViewById(R.id.recyclerView), 0)
        assertTrue(texts(page).contains("周小北"))
        page.findViewById<View>(R.id.tv_custom_wish).performClick() // "定制同款": the template screen v1
        // The template screen must list only that video's star (S1004) before ordering.
        orderSameWish(templatesOf("周小北", next<WishTemplateActivity>(watch).get()), "S1004", "周小北", "小红")

        val home = Robolectric.buildActivity(StarHomePageActivity::class.java, Intent().putExtra("user_code", "S1002")).setup().get()
        row(home.findViewById(R.id.video_recyclerView), 0).performClick()
        val detail = next<VideoDetailActivity>(home).get()
        // A video from a star's page leads to the same v1 template screen for that star, S1002.
        row(detail.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.tv_custom_wish).performClick()
        val same = templatesOf("苏晚晴", next<WishTemplateActivity>(detail).get())
        same.click(R.id.tv_custom)
        // Ordering before any template is filled is refused with a toast.
        assertEquals("请选择祝福语", toast())
        orderSameWish(same, "S1002", "苏晚晴", "小明")
        same.click(R.id.tv_more_template)
        val more = next<TemplateMoreListActivity>(same).get().findViewById<RecyclerView>(R.id.recyclerView)
        // The more-templates link still opens a list once an order has been placed from this
        // screen.
        waitUntil { (more.adapter?.itemCount ?: 0) >= 3 } // the birthday templates
    }

    @Test
    fun usingTheFilledTemplateAgainKeepsItsWordsUntilTheyAreChanged() {
        loggedInUser("13900090013")
        CreateOrderCache.clearAllCache()
        val home = Robolectric.buildActivity(StarHomePageActivity::class.java, Intent().putExtra("user_code", "S1002")).setup().get()
        row(home.findViewById(R.id.video_recyclerView), 0).performClick()
        val detail = next<VideoDetailActivity>(home).get()
        row(detail.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.tv_custom_wish).performClick()
        val same = templatesOf("苏晚晴", next<WishTemplateActivity>(detail).get())
        fun WishSuppDataActivity.words() = (0 until 2).map { field(it).text.toString() }
        val first = blanks(same, 0)
        (0 until 2).forEach { first.field(it).setText("小雨$it") }
        first.click(R.id.tv_next)
        assertTrue(first.isFinishing)

        val again = blanks(same, 0)
        // Reopening the same template brings back the words confirmed last time.
        assertEquals(listOf("小雨0", "小雨1"), again.words())
        assertTrue(again.text(R.id.tv_wish_content).let { it.contains("小雨0") && it.contains("小雨1") })
        again.click(R.id.tv_next) // unchanged
        assertTrue(again.isFinishing)
        val change = blanks(same, 0)
        assertEquals(listOf("小雨0", "小雨1"), change.words())
        // An emptied blank blocks confirming with a toast starting with 请填写.
        change.field(1).setText("")
        change.click(R.id.tv_next)
        assertTrue(toast()!!.startsWith("请填写"))
        (0 until 2).forEach { change.field(it).setText("阿杰$it") }
        // The preview shows the new words, and none of the old ones are left.
        assertTrue(change.text(R.id.tv_wish_content).let { it.contains("阿杰0") && it.contains("阿杰1") && !it.contains("小雨") })
        change.click(R.id.tv_next)
        assertTrue(change.isFinishing)
        // The placed order carries the changed words.
        assertFalse(submitSameWish(same, "S1002", "苏晚晴", "阿杰").contains("小雨"))
        // Template row 1 opens with empty blanks, so saved words belong to one template only.
        assertEquals(listOf("", ""), blanks(same, 1).words()) // another template starts empty
    }

    /** The blanks screen of the template in row [i] of the template screen v1 (使用), once it lists its blanks. */
    private fun blanks(same: WishTemplateActivity, i: Int): WishSuppDataActivity {
        val texts = same.findViewById<RecyclerView>(R.id.rv_text_recycler)
        // Waits until the template list has a row at index i before tapping its use button.
        waitUntil { (texts.adapter?.itemCount ?: 0) > i }
        row(texts, i).findViewById<View>(R.id.ll_used).performClick()
        val blanks = next<WishSuppDataActivity>(same).get()
        // The blanks screen is returned only once its blanks list has rows.
        waitUntil { (blanks.findViewById<RecyclerView>(R.id.suppDataRecyclerView).adapter?.itemCount ?: 0) > 0 }
        return blanks
    }

    /**
     * Scrolls blank i into view first, so its EditText is bound.
     */
    private fun WishSuppDataActivity.field(i: Int) = row(findViewById(R.id.suppDataRecyclerView), i).findViewById<EditText>(R.id.et_content)

    /** 使用 on the first template, its blanks filled with [words], the second video, 立即定制 and 提交订单 on [star]'s order. */
    private fun orderSameWish(same: WishTemplateActivity, star: String, name: String, words: String) {
        val blanks = blanks(same, 0)
        blanks.click(R.id.tv_next)
        // Confirming with every blank empty is refused.
        assertTrue(toast()!!.startsWith("请填写"))
        val fields = blanks.findViewById<RecyclerView>(R.id.suppDataRecyclerView)
        (0 until fields.adapter!!.itemCount).forEach { blanks.field(it).setText("$words$it") }
        blanks.click(R.id.tv_next)
        assertTrue(blanks.isFinishing)
        submitSameWish(same, star, name, words)
    }

    /** The second video, 立即定制 and 提交订单 on [star]'s order of the words filled in; the wish the order sent. */
    private fun submitSameWish(same: WishTemplateActivity, star: String, name: String, words: String): String {
        val videos = same.findViewById<RecyclerView>(R.id.rv_video_recycler)
        row(videos, 1).findViewById<View>(R.id.iv_check).performClick()
        // The bean behind video row 1, the one just checked, from the adapter's data.
        val video = (videos.adapter as BaseQuickAdapter<*, *>).data[1] as VideoInfoBean
        same.click(R.id.tv_custom)
        // Waits for the order screen itself, not just any started screen.
        waitUntil { shadowOf(same).peekNextStartedActivity()?.component?.className == WishSubOrderActivity2::class.java.name }
        val order = next<WishSubOrderActivity2>(same).get()
        settle(1500)
        assertTrue(order.text(R.id.tv_star_name).contains(name))
        assertEquals(video.title, order.text(R.id.tv_video_content))
        val price = order.text(R.id.tv_goods_amount)
        assertTrue(order.text(R.id.tv_wish_content).contains("${words}0"))
        // The count taken before submitting proves exactly one order was added.
        val before = Backend.store.orders(loggedCode()).size
        submit(order)
        val placed = Backend.store.orders(loggedCode()).also { assertEquals(before + 1, it.size) }.last()
        // The order must carry the star, the checked video's code, and the star price the screen
        // showed.
        assertEquals("$star ${video.code} ${placed.starPrice}引力币", "${placed.starCode} ${placed.dhCode} $price")
        // The wish is passed as the assertion message, so a failure shows the text that was sent.
        assertTrue(placed.wish, placed.wish.contains("${words}0") && placed.wish.contains("${words}1"))
        return placed.wish
    }

    /** The template screen v1 once it has the digital-human videos of [star] and its name. */
    private fun templatesOf(star: String, screen: WishTemplateActivity): WishTemplateActivity {
        val videos = screen.findViewById<RecyclerView>(R.id.rv_video_recycler).adapter as BaseQuickAdapter<*, *>
        waitUntil { videos.data.isNotEmpty() }
        // Every listed video must belong to the one star, and the template list must hold that
        // star's name.
        assertEquals(setOf(star), videos.data.map { (it as VideoInfoBean).username }.toSet())
        assertEquals(star, (screen.findViewById<RecyclerView>(R.id.rv_text_recycler).adapter as CategoryTempListAdapter).starName)
        return screen
    }

    @Test
    fun evaluateFinishedOrderMarksItCommentedEverywhere() {
        loggedInUser("13900090010")
        val exchange = Robolectric.buildActivity(ExchangeDiamondActivity::class.java).setup().get()
        // Redeeming the code must credit 1000 diamonds.
        exchange.findViewById<EditText>(R.id.et_exchange).setText("ZY1000")
        exchange.click(R.id.btn_exchange)
        waitUntil { Backend.store.diamonds(loggedCode()) == 1000L }
        val orderNo = confirmOrder("S1004")
        val orders = Robolectric.buildActivity(MyOrderListActivity::class.java).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 is the new order, and it offers an evaluation once finished.
        waitUntil { texts(row(list, 0)).contains("立即评价") }
        row(list, 0).performClick()
        val detail = next<OrderDetailActivity>(orders).get()
        waitUntil { detail.text(R.id.tv_btn_1) == "立即评价" }
        detail.click(R.id.tv_btn_1)
        val evaluate = next<EvaluateActivity>(detail).get()
        evaluate.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        // A rating of 4 is labelled 满意.
        assertEquals("满意", evaluate.text(R.id.tv_evaluate_txt))
        evaluate.findViewById<EditText>(R.id.et_content).setText("声音很好听")
        evaluate.click(R.id.tv_submit)
        waitUntil { Backend.store.order(orderNo).isComment == 1 }
        // Once commented, the detail hides its evaluate button and the evaluate screen closes.
        waitUntil { detail.findViewById<View>(R.id.tv_btn_1).visibility == View.GONE }
        assertTrue(evaluate.isFinishing)
        // The list row drops its evaluate button as well.
        assertFalse(texts(row(list, 0)).contains("立即评价"))
    }

    @Test
    fun payActivityAnswersUnpaidThroughBillingStandIns() {
        val user = loggedInUser("13900090011")
        val orderNo = confirmOrder()
        val pay = Robolectric.buildActivity(PayActivity::class.java,
            Intent().putExtra("order_no", orderNo).putExtra("order_money", "690")).setup().get()
        // The money extra is shown as given.
        assertEquals("690", pay.text(R.id.tv_total_money))
        pay.click(R.id.ll_ali_pay)
        pay.click(R.id.tv_pay)
        // The Alipay path is done once PayTask.lastOrderInfo contains the newest pending payment.
        // The "-" fallback keeps the check false while no payment exists.
        waitUntil { PayTask.lastOrderInfo?.contains(Backend.store.pendingPayments(user.code).lastOrNull() ?: "-") == true }
        pay.click(R.id.ll_wechat_pay)
        pay.click(R.id.tv_pay)
        // The WeChat path adds a second pending payment.
        waitUntil { Backend.store.pendingPayments(user.code).size == 2 }
        settle()
        // Neither path opened a screen, and the order stays at status 1, unpaid.
        assertNull(shadowOf(pay).nextStartedActivity)
        assertEquals(1, Backend.store.order(orderNo).status)
    }

    @Test
    fun priceRoundsDiscountsUpDropsUnmetCouponsAndNeverGoesBelowZero() {
        // With a star price of 133, a private wish costs 133 + 200 = 333.
        CreateOrderCache.skuBean = SkuBean(price = "133")
        val vm = WishSubOrderViewModel()
        fun price(public: Int, coupon: CouponBean?): String {
            vm.isPublish.value = public
            vm.couponInfo.value = coupon
            // complePricel reads the public flag and coupon from the view model and writes the
            // total, discount and amount to pay.
            vm.complePricel()
            return "${vm.totalAmount.value} ${vm.couponAmount.value} ${vm.payAmount.value}"
        }
        // The 8折 coupon takes 20%: 333 × 0.2 = 66.6, rounded up to 67, leaving 266.
        assertEquals("333.0 67.0 266.0", price(0, CouponBean(type = 1, amount = "8"))) // 8折: ceil(333 × 0.2)
        // Public, so the total is 133. The coupon needs 300, more than 133, so it gives 0 and the
        // full 133 is due.
        assertEquals("133.0 0.0 133.0", price(1, CouponBean(type = 2, amount = "50", level = 300f)))
        assertNull(vm.couponInfo.value) // below the coupon's level: dropped
        // A 500 coupon against 333 keeps its full amount, but the amount to pay stops at 0.
        assertEquals("333.0 500.0 0.0", price(0, CouponBean(type = 2, amount = "500")))
    }

    @Test
    fun orderDetailShowsInProgressAndRejectedOrders() {
        loggedInUser("13900090012")
        val orderNo = confirmOrder()
        fun detail(status: Int): OrderDetailActivity {
            // Edits the stored order in place while holding the store's lock.
            synchronized(Backend.store) {
                Backend.store.order(orderNo).apply { this.status = status; approvalDesc = "祝福语不合规" }
            }
            return Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("order_no", orderNo)).setup().get()
                .also { a -> waitUntil { a.text(R.id.tv_order_number) == orderNo } } // the order has loaded
        }
        // Status 3: the detail shows the order time first and hides the bottom buttons.
        val making = detail(3)
        assertEquals("下单时间", making.text(R.id.tv_order_stats_one))
        assertEquals(View.GONE, making.findViewById<View>(R.id.cl_bottom_layout).visibility)
        // Status 6 shows the rejection reason and the re-order button, and hides the first button.
        val rejected = detail(6)
        assertTrue(shown(rejected).containsAll(listOf("审核失败原因", "祝福语不合规", "重新下单")))
        assertEquals(View.GONE, rejected.findViewById<View>(R.id.tv_btn_1).visibility)
    }
}
