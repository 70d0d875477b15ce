/*
 * Robolectric tests that drive the wallet, invoice, meteor-game and start-up screens against the
 * in-process Backend, checking both what the screens show and what Backend.store then holds
 * (diamonds, pending payments, orders, invoices, ledger). Each test sets up its state through the
 * app's own ApiHelper client, for example a recharge, an order or a payment, then opens the
 * screens and acts on them. The private helpers find views on the screen itself, wait for list
 * rows and tagged dialogs, read toasts and play the payment answers. Alipay is the PayTask stub,
 * which answers unpaid. WeChat's answer is an intent to WXPayEntryActivity. Every test may change
 * the default time zone, so it is saved per instance and restored after the test, as is the check
 * that no request is still running.
 */
package com.zy.zhuyu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kyleduo.switchbutton.SwitchButton
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.dialog.LoadingDialog
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.activity.MeteorGameActivity
import com.zy.zhuyu.ui.acy.order.DiamondInfoActivity
import com.zy.zhuyu.ui.acy.order.ExchangeDiamondActivity
import com.zy.zhuyu.ui.acy.order.OrderDetailActivity
import com.zy.zhuyu.ui.acy.order.PayCompleteActivity
import com.zy.zhuyu.ui.acy.order.RechargeActivity
import com.zy.zhuyu.ui.acy.order.invioce.InvoiceApplyActivity
import com.zy.zhuyu.ui.acy.order.invioce.InvoiceCheckInfoActivity
import com.zy.zhuyu.ui.acy.order.invioce.InvoiceEditInfoActivity
import com.zy.zhuyu.ui.acy.order.invioce.InvoiceRuleActivity
import com.zy.zhuyu.ui.fgm.InvoiceListEndFragment
import com.zy.zhuyu.ui.fgm.InvoiceListFragment
import com.zy.zhuyu.wxapi.WXPayEntryActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.TimeZone

/** Wallet and game: recharge, transactions, exchange code, invoices, meteor game, start-up campaigns. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /**
     * Captured when JUnit builds the instance for a test, before localHour can change it, so
     * restoreZone puts back the zone the test started with.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun backend() {
        // The value is discarded; only the access is wanted, so that whatever initialising it does
        // has happened before a test opens a screen.
        Backend.server
    }

    @After
    fun quiet() = noRequestInFlight()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** The screen's own view (not one in a list row, where the same ids recur). */
    private fun own(v: View, id: Int): View? = when {
        // Depth-first: the first match in child order wins, and a miss gives null, which the !! in
        // Activity.view turns into a failing test.
        v.id == id -> v
        // A RecyclerView is not searched, so an id that also appears in list rows resolves to the
        // screen's own view.
        v is ViewGroup && v !is RecyclerView -> (0 until v.childCount).firstNotNullOfOrNull { own(v.getChildAt(it), id) }
        else -> null
    }
    private fun Activity.view(id: Int) = own(window.decorView, id)!!
    private fun View.view(id: Int) = findViewById<View>(id)!!
    /**
     * performClick returns false when the view has no click listener, and check then fails the
     * test instead of letting a dead click pass.
     */
    private fun Activity.click(id: Int) = check(view(id).performClick())
    private fun Activity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun Activity.type(id: Int, s: String) = (view(id) as EditText).setText(s)
    /**
     * Reads the adapter's data list, so rows can be counted before any row is laid out.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data
    private fun rowOf(list: RecyclerView, i: Int): View {
        // Rows are bound during layout, which may come later than the data, so this waits for the
        // holder to exist.
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun dialog(a: FragmentActivity, tag: String): DialogFragment {
        // the loading dialog shares tag "1" with the recharge sheet
        fun found() = a.supportFragmentManager.fragments.firstOrNull { it.tag == tag && it !is LoadingDialog && it.view != null }
        waitUntil { found() != null }
        return found() as DialogFragment
    }
    /**
     * Unlike own, this also searches inside RecyclerViews and matches on exact text rather than on
     * id.
     */
    private fun withText(v: View, s: String): View? = when {
        v is TextView && v.text.toString() == s -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), s) }
        else -> null
    }
    /**
     * A toast with a custom view is read through the first text found in that view. Otherwise the
     * plain toast text is used, and with no toast at all the result is null.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Robolectric removes the intent it returns, so each call sees the next started activity, or
     * null if none is left.
     */
    private fun opened(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /** The device clock's zone set so that local time now reads [hour]:30. */
    private fun localHour(hour: Int) {
        // The offset in minutes from UTC, taken modulo 1440 and made non-negative. At UTC 20:00
        // (1200 minutes into the day) with hour 10: 630 - 1200 = -570, then -570 % 1440 = -570,
        // then +1440 = 870. Kotlin's % keeps the dividend's sign, so the +1440 is what makes the
        // result non-negative.
        val off = ((hour * 60 + 30 - (System.currentTimeMillis() / 60000 % 1440).toInt()) % 1440 + 1440) % 1440
        // Keeps the offset within twelve hours of UTC: 870 becomes -570. The :30 leaves half an
        // hour of clock time before the local hour changes.
        val m = if (off > 720) off - 1440 else off
        // For example, -570 gives "GMT-09:30" and 560 gives "GMT+09:20".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", if (m < 0) "-" else "+", Math.abs(m) / 60, Math.abs(m) % 60)))
    }

    /** WeChat's answer to a payment, sent as WeChat sends it: an intent to the app's wxapi.WXPayEntryActivity. */
    private fun wechatAnswers(errCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle().apply { PayResp().also { it.errCode = errCode }.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // The intent is recorded by Robolectric rather than delivered, so the next line takes it
        // and builds WXPayEntryActivity from it, as a launch by WeChat would.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXPayEntryActivity::class.java.name; bundle = extras; content = "weixin://sendresult"
        })
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Lets the answer's effects (requests and screen updates) run before the caller checks
        // them.
        settle()
    }

    /** A recharge of 300 diamonds (30 yuan) made by the app's client and marked paid, as the payment provider would. */
    private fun paidRecharge(userCode: String): String {
        // pay_type 2 is passed through as it stands. The payment this creates is the last of the
        // user's pending ones, and markPaid must accept it.
        runBlocking { ApiHelper.api.recharge(ImplMapParams().apply { put("diamond", "300"); put("money", "30"); put("pay_type", 2) }.params) }
        return Backend.store.pendingPayments(userCode).last().also { assertTrue(Backend.store.markPaid(it)) }
    }

    /** An unpaid order for star S1001 (520 diamonds) placed by the app's client; its order_no. */
    private fun pendingOrder(): String = runBlocking {
        val dh = "DH_S1001_BIRTHDAY_1"
        val sku = ApiHelper.api.getSku(mapOf("star_code" to "S1001", "wish_template_code" to "T_BIRTH_1", "star_product_digital_human_code" to dh)).data!!
        // The price string is parsed as a float and truncated, e.g. "520.00" becomes 520. It is
        // used both as the total and as the amount paid, with no coupon.
        val price = sku.price!!.toFloat().toInt()
        ApiHelper.api.createOrder(ImplMapParams().apply {
            putAll(mapOf("sku_code" to sku.code, "star_code" to "S1001", "video_tpl_code" to dh, "template_code" to "T_BIRTH_1",
                "wish" to "祝你生日快乐", "is_public" to 1, "total_amount" to price, "coupon_amount" to 0, "pay_amount" to price))
        }.params).data!!.order_no!!
    }

    @Test
    fun rechargeKeepsBalanceUntilPaymentAnswersPaid() {
        val user = loggedInUser("13900100001")
        val screen = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val packs = screen.findViewById<RecyclerView>(R.id.recycler)
        // A new user starts at 0 diamonds, and the six recharge packs arrive from the backend.
        waitUntil { screen.text(R.id.tv_diamond_num) == "0" && packs.rows().size == 6 }
        // Row 1 is the 30-yuan pack, as the button text then shows.
        rowOf(packs, 1).performClick()
        assertEquals("立即充值30元", screen.text(R.id.tv_recharge))

        screen.click(R.id.tv_recharge) // Alipay, the default: its cashier answers unpaid
        waitUntil { Backend.store.pendingPayments(user.code!!).size == 1 }
        // The order string handed to PayTask must carry the backend's payment number, showing the
        // payment was made from that record.
        waitUntil { PayTask.lastOrderInfo!!.contains(Backend.store.pendingPayments(user.code!!)[0]) }
        screen.click(R.id.ll_wechat_pay)
        screen.click(R.id.tv_recharge)
        waitUntil { Backend.store.pendingPayments(user.code!!).size == 2 }
        // Both attempts stay pending, and neither the screen nor the store may gain diamonds.
        wechatAnswers(-2) // cancelled in WeChat
        assertEquals("0", screen.text(R.id.tv_diamond_num))
        assertEquals(0L, Backend.store.diamonds(user.code!!))

        // The second pending payment is the WeChat one. It is marked paid before WeChat answers
        // success, so the app's refresh finds it paid.
        assertTrue(Backend.store.markPaid(Backend.store.pendingPayments(user.code!!)[1]))
        wechatAnswers(0)
        waitUntil { screen.text(R.id.tv_diamond_num) == "300" }
        // The unpaid Alipay payment stays pending.
        assertEquals(1, Backend.store.pendingPayments(user.code!!).size)
    }

    @Test
    fun rechargeSheetOnWaitingOrderPaysItOnceRechargePaid() {
        val user = loggedInUser("13900100002")
        val orderNo = pendingOrder()
        // type 1 with an order_no makes the detail screen open the recharge sheet, found by its
        // tag "1".
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent().putExtra("order_no", orderNo).putExtra("type", 1)).setup().get()
        val sheet = dialog(detail, "1")
        val pay = sheet.requireView()
        waitUntil { pay.findViewById<RecyclerView>(R.id.recycler).rows().size == 6 }
        assertEquals("立即支付68元", pay.findViewById<TextView>(R.id.tv_recharge).text) // the first pack covering 520

        pay.view(R.id.tv_recharge).performClick() // Alipay answers unpaid: the sheet stays
        waitUntil { Backend.store.pendingPayments(user.code!!).size == 1 }
        settle()
        // The sheet must outlive a failed payment so the user can retry.
        assertTrue(sheet.isAdded)
        pay.view(R.id.ll_wechat_pay).performClick()
        pay.view(R.id.tv_recharge).performClick()
        waitUntil { Backend.store.pendingPayments(user.code!!).size == 2 }
        assertTrue(Backend.store.markPaid(Backend.store.pendingPayments(user.code!!)[1]))
        wechatAnswers(0)
        waitUntil { Backend.store.order(orderNo).status == 4 }
        settle()
        assertFalse(sheet.isAdded)
        // The balance is what the 68-yuan pack added less the order's 520.
        assertEquals(160L, Backend.store.diamonds(user.code!!))
        // After the order is paid, the next screen opened from the detail screen is
        // PayCompleteActivity.
        next<PayCompleteActivity>(detail)
    }

    @Test
    fun diamondTransactionsForDateRangeOpenTheOrder() {
        val user = loggedInUser("13900100003")
        // A 1000-diamond credit and, after orderPay2 pays the order from the balance, a 520 spend:
        // two transactions in the list.
        Backend.store.credit(user.code!!, 1000, "兑换")
        val orderNo = pendingOrder()
        runBlocking { ApiHelper.api.orderPay2(orderNo) }
        val info = Robolectric.buildActivity(DiamondInfoActivity::class.java).setup().get()
        val list = info.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.rows().size == 2 && info.text(R.id.tv_consume_diamond) == "520" }
        assertEquals("1000", info.text(R.id.tv_recharge_diamond))
        // Row 0 is the spend, shown with a minus sign.
        val spend = rowOf(list, 0)
        assertEquals("- 520", spend.findViewById<TextView>(R.id.tv_info_amount).text)
        spend.view(R.id.tv_to_detail).performClick()
        val detail = next<OrderDetailActivity>(info).get()
        waitUntil { detail.text(R.id.tv_order_number) == orderNo }

        info.click(R.id.ll_time_layout) // a range that ends a year ago
        val picker = dialog(info, "year_month_day").requireView()
        // Moves the end of the range back one year, so nothing this test made falls inside it.
        picker.findViewById<NumberPicker>(R.id.finish_year).apply { value -= 1 }
        picker.view(R.id.tv_sure).performClick()
        waitUntil { info.text(R.id.tv_consume_diamond) == "0" && list.rows().isEmpty() }
        assertEquals("0", info.text(R.id.tv_recharge_diamond))
    }

    @Test
    fun exchangeCodeRaisesTheBalanceOnce() {
        val user = loggedInUser("13900100004")
        val screen = Robolectric.buildActivity(ExchangeDiamondActivity::class.java).setup().get()
        // With the field empty, no request is needed: the toast appears at once.
        screen.click(R.id.btn_exchange)
        assertEquals("请输入兑换码", toast())
        screen.type(R.id.et_exchange, "ZY500")
        screen.click(R.id.btn_exchange)
        waitUntil { toast() == "兑换成功" }
        // Success clears the field.
        assertEquals("", screen.text(R.id.et_exchange))
        assertEquals(500L, Backend.store.diamonds(user.code!!))

        // The same code a second time is refused, and the balance keeps the single credit.
        screen.type(R.id.et_exchange, "ZY500")
        screen.click(R.id.btn_exchange)
        waitUntil { toast() == "你已使用过该兑换码" }
        assertEquals(500L, Backend.store.diamonds(user.code!!))
    }

    @Test
    fun invoiceForPaidRechargeThenEmailed() {
        val user = loggedInUser("13900100005")
        val rechargeNo = paidRecharge(user.code!!)
        val rule = Robolectric.buildActivity(InvoiceRuleActivity::class.java).setup().get()
        rule.click(R.id.tv_ok)
        // Accepting the rules closes that screen and opens the application screen.
        assertTrue(rule.isFinishing)
        val apply = next<InvoiceApplyActivity>(rule).get()
        val records = apply.supportFragmentManager.fragments.first { it is InvoiceListFragment }.requireView()
        rowOf(records.findViewById(R.id.recyclerView), 0).performClick()
        // Selecting the only record totals its 30 yuan.
        assertEquals("30", records.findViewById<TextView>(R.id.tv_total_amount).text)
        records.view(R.id.tv_ok).performClick()

        val edit = next<InvoiceEditInfoActivity>(apply).get()
        assertFalse(edit.view(R.id.tv_ok).isEnabled) // a header is required
        edit.type(R.id.et_invoice_header, "星河文化有限公司")
        edit.click(R.id.tv_header_two) // a company header needs a tax number of 15 characters or more
        assertFalse(edit.view(R.id.tv_ok).isEnabled)
        // Eight characters is below the 15 required, so submitting gives an error toast rather
        // than the next screen.
        edit.type(R.id.et_tax_num, "91110000")
        edit.click(R.id.tv_ok)
        assertEquals("请输入正确的纳税人识别号", toast())
        edit.type(R.id.et_tax_num, "91110000MA01ABCD2X")
        edit.findViewById<SwitchButton>(R.id.sb_send_email).isChecked = true
        assertFalse(edit.view(R.id.tv_ok).isEnabled) // emailing needs an address
        edit.type(R.id.et_email, "me@mail")
        edit.click(R.id.tv_ok)
        assertEquals("请输入正确的邮箱", toast())
        edit.type(R.id.et_email, "me@mail.com")
        edit.click(R.id.tv_ok)

        val check = next<InvoiceCheckInfoActivity>(edit).get()
        assertEquals(listOf("星河文化有限公司", "91110000MA01ABCD2X", "是", "me@mail.com"),
            listOf(R.id.tv_invoice_header, R.id.tv_code, R.id.tv_open_email, R.id.tv_email).map { check.text(it) })
        // Going back leaves the form's entries in place, so only the switch is changed.
        check.click(R.id.layout_right) // back to the form: no email after all
        edit.findViewById<SwitchButton>(R.id.sb_send_email).isChecked = false
        edit.click(R.id.tv_ok)
        val noEmail = next<InvoiceCheckInfoActivity>(edit).get()
        // Without email, the check screen shows 否 and hides the email row.
        assertEquals(listOf("否", View.GONE), listOf(noEmail.text(R.id.tv_open_email), noEmail.view(R.id.ll_email).visibility))
        noEmail.click(R.id.layout_right) // and back again to have it emailed
        edit.findViewById<SwitchButton>(R.id.sb_send_email).isChecked = true
        edit.click(R.id.tv_ok)
        val emailed = next<InvoiceCheckInfoActivity>(edit).get()
        emailed.click(R.id.tv_ok)
        // Submitting finishes the check screen once the backend has stored the invoice, with the
        // recharge it covers.
        waitUntil { emailed.isFinishing }
        val invoice = Backend.store.invoices(user.code!!).single()
        assertEquals(listOf(rechargeNo), invoice.rechargeCodes)
        assertEquals(listOf("星河文化有限公司", "91110000MA01ABCD2X", "me@mail.com"), listOf(invoice.header, invoice.tax_num, invoice.email))

        val history = Robolectric.buildActivity(InvoiceApplyActivity::class.java).setup().get()
        // The issued-invoices tab is found by its label, since it has no id used here.
        withText(history.window.decorView, "已开发票")!!.performClick()
        val issued = history.supportFragmentManager.fragments.first { it is InvoiceListEndFragment }
        rowOf(issued.requireView().findViewById(R.id.recyclerView), 0).view(R.id.tv_send_email).performClick()
        // settle runs before the lookup, so the "send" dialog's commit has happened and its view
        // exists.
        val send = issued.childFragmentManager.also { settle() }.findFragmentByTag("send")!!.requireView()
        assertEquals("me@mail.com", send.findViewById<TextView>(R.id.et_email).text.toString())
        send.findViewById<EditText>(R.id.et_email).setText("boss@corp")
        send.view(R.id.btn_ok).performClick()
        // An address without a dot after the @ is refused. The valid one then replaces the stored
        // email.
        assertEquals("请输入有效邮箱", toast())
        send.findViewById<EditText>(R.id.et_email).setText("boss@corp.cn")
        send.view(R.id.btn_ok).performClick()
        waitUntil { Backend.store.invoices(user.code!!).single().email == "boss@corp.cn" }
    }

    @Test
    fun meteorGameNeedsLoginThenPlaysWinsAndRecords() {
        localHour(12)
        val guest = Robolectric.buildActivity(MeteorGameActivity::class.java).setup().get()
        // Calls the tick directly instead of waiting for the screen's own one-second timer.
        guest.onTime() // the app's one-second clock
        // At 12:30 the game is open, so the countdown reads as time until the end.
        assertEquals("后结束", guest.text(R.id.tv_time_state))
        guest.click(R.id.iv_start)
        // A guest is sent to login both by starting a game and by asking for the record.
        assertEquals(LoginActivity::class.java.name, opened(guest))
        guest.click(R.id.tv_get_recond)
        assertEquals(LoginActivity::class.java.name, opened(guest))

        val user = loggedInUser("13900100006")
        val game = Robolectric.buildActivity(MeteorGameActivity::class.java).setup().get()
        // A logged-in user starts the day with three chances.
        waitUntil { game.text(R.id.tv_chance_num) == "剩余机会：3次" }
        game.click(R.id.iv_start)
        // Each round uses one chance: starting uses the first, and each "more" click the next, so
        // the count reads 2, 1, 0.
        for (left in 2 downTo 0) {
            waitUntil { game.text(R.id.tv_chance_num) == "剩余机会：${left}次" }
            assertEquals(View.VISIBLE, game.view(R.id.cl_second_layout).visibility)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22)) // the rain: 15 s of meteors, each falling up to 6 s
            val more = dialog(game, "gameend").requireView().view(R.id.btn_more)
            // After the last chance, the end dialog hides the "more" button.
            if (left > 0) more.performClick() else assertEquals(View.GONE, more.visibility)
        }
        val end = dialog(game, "gameend").requireView()
        val caught = end.findViewById<TextView>(R.id.tv_meteor_num).text.toString().toLong()
        assertTrue(caught > 0)
        end.view(R.id.btn_open).performClick()
        // Opening the result credits exactly the meteors caught, as a single ledger entry titled
        // 流星雨.
        waitUntil { Backend.store.diamonds(user.code!!) == caught }
        assertEquals(listOf("流星雨"), Backend.store.ledger(user.code!!).map { it.title })

        game.click(R.id.tv_get_recond)
        val records = dialog(game, "record").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { records.rows().size == 1 }
        assertEquals("${caught}引力币", rowOf(records, 0).findViewById<TextView>(R.id.tv_num).text)

        val spent = Robolectric.buildActivity(MeteorGameActivity::class.java).setup().get()
        // A new screen for the same user sees no chances left and keeps start hidden, even after a
        // tick.
        waitUntil { spent.view(R.id.iv_start).visibility == View.GONE } // no chances left today
        spent.onTime()
        assertEquals(View.GONE, spent.view(R.id.iv_start).visibility)
    }

    @Test
    fun meteorGameOpensOnlyDuringTheNoonHour() {
        loggedInUser("13900100007")
        // 10:30 is before the noon hour, and 13:30 is after it; the start button stays hidden in
        // both cases.
        localHour(10)
        val game = Robolectric.buildActivity(MeteorGameActivity::class.java).setup().get()
        waitUntil { game.text(R.id.tv_chance_num) == "剩余机会：3次" }
        game.onTime()
        assertEquals("后开抢", game.text(R.id.tv_time_state))
        assertEquals(View.GONE, game.view(R.id.iv_start).visibility)
        localHour(13)
        game.onTime()
        assertEquals("已结束", game.text(R.id.tv_time_state))
        assertEquals(View.GONE, game.view(R.id.iv_start).visibility)
    }

    @Test
    fun startUpCampaignsNewUserGiftThenFirstRecharge() {
        val guest = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // A guest's start-up shows the "activity" gift dialog with three gifts and a login button.
        val gift = dialog(guest, "activity").requireView()
        waitUntil { gift.findViewById<RecyclerView>(R.id.recycler).rows().size == 3 }
        assertEquals("登录领取", gift.findViewById<TextView>(R.id.tv_submit).text)
        gift.view(R.id.tv_submit).performClick()
        assertEquals(LoginActivity::class.java.name, opened(guest))

        val user = loggedInUser("13900100008")
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // A new user's "first" dialog leads to the recharge screen.
        dialog(main, "first").requireView().view(R.id.iv_top_img).performClick()
        next<RechargeActivity>(main)

        paidRecharge(user.code!!) // first recharge done: no more first-recharge offer
        val later = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // The first-recharge flag clears once a paid recharge exists. After that, a new main
        // screen shows no "first" dialog.
        waitUntil { !PublishCache.is_first_recharge() }
        settle()
        assertNull(later.supportFragmentManager.findFragmentByTag("first"))
    }
}
