/*
 * Exercises MainActivity2 under Robolectric against the Backend test server. Each test builds the
 * screen and triggers one feature: a star ball tap, search, the category dialog, the version check
 * or a push message. It then checks the dialog, the list text or the Intent the screen started.
 * Before each test, false is stored under the first-open key, so every build opens as a later
 * start does. After each test, noRequestInFlight runs. The helpers dialog and viewWithText locate
 * a shown DialogFragment by its type and a view by its exact text.
 */
package com.zy.zhuyu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zy.commonlib.store.SpConfigStore
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.acy.SplashActivity
import com.zy.zhuyu.ui.acy.order.MyCouponListActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.video.OrderVideoDetailActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.dialog.HomeCategoryDialog
import com.zy.zhuyu.ui.dialog.StarInfoDialog
import com.zy.zhuyu.ui.dialog.UpdateVersionDialog
import com.zy.zhuyu.ui.view.RadarScanView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The main screen's jobs: star card, search, category dialog, update offer, push message (app running or closed). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun backend() {
        // Only referenced, so that the server object exists before any screen is built; the value
        // itself is unused.
        Backend.server
        SpConfigStore.putValue(RuntimeEnvironment.getApplication(), SpConfigStore.KEY_IS_FIRST_OPEBN, false)
    }

    @After
    fun quiet() = noRequestInFlight()

    /** The main screen as a later start opens it, loaded. */
    private fun main(): ActivityController<MainActivity2> =
        Robolectric.buildActivity(MainActivity2::class.java).setup().also { settle(1500) }

    /**
     * The reified T lets the `is` check run at runtime. The wait requires a created view, because
     * a fragment that has been added but not yet created has none, so requireView on it would
     * throw.
     */
    private inline fun <reified T : DialogFragment> dialog(main: MainActivity2): T {
        waitUntil { main.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * Depth-first search in child order. The first TextView whose whole text equals the given text
     * wins, so a partial match never counts. A leaf that is not a TextView, or an empty group,
     * yields null.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun tappedStarBallOpensItsCard() {
        val screen = main()
        val main = screen.get()
        // Calls the same entry point the ball view uses, with the star code directly, so no touch
        // on the 3D view is needed.
        main.unityBallClick("S1003")
        val card = dialog<StarInfoDialog>(main)
        waitUntil { "陈一鸣" in texts(card.requireView()) }
        // Reads the radar view's private listener by reflection, so the test can compare it
        // against the shared clock's listener list by identity.
        val radarTick = RadarScanView::class.java.getDeclaredField("timeListener").apply { isAccessible = true }.get(main.findViewById(R.id.radarView))
        assertTrue(radarTick in clockListeners())
        // The order pause, stop, destroy follows the activity lifecycle, and the release is
        // checked only after destroy.
        screen.pause().stop().destroy() // closed: the radar lets go of the shared clock
        assertFalse(radarTick in clockListeners())
    }

    @Test
    fun searchByNameListsMatchingStars() {
        val main = main().get()
        // Opens the search tab so that the text field is visible and wired before text is typed
        // into it.
        main.findViewById<View>(R.id.iv_tab_search).performClick()
        main.findViewById<TextView>(R.id.et_search).text = "晚晴"
        waitUntil { "苏晚晴" in texts(main.findViewById(R.id.likerecyclerView)) }
        assertEquals(listOf("苏晚晴"), texts(main.findViewById(R.id.likerecyclerView)))
        // An empty reply comes right after a reply with results is laid out, before the gallery's posted selection report runs.
        val gallery = main.findViewById<RecyclerView>(R.id.searchRecyclerView)
        // The listener removes itself first, so it runs on exactly one layout pass, the one that
        // lays out the reply with results.
        gallery.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                gallery.viewTreeObserver.removeOnGlobalLayoutListener(this)
                main.viewModel.searchStarList.value = emptyList()
            }
        })
        // Setting the LiveData to its own value still notifies its observers. That re-lays out the
        // gallery with results, which triggers the one-shot listener above.
        main.viewModel.searchStarList.value = main.viewModel.searchStarList.value
        // Running the main looper until idle executes every posted task, including the gallery's
        // selection report. With no children left afterwards, the later empty reply outlasts that
        // report.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, gallery.childCount)
        main.findViewById<TextView>(R.id.et_search).text = "无此人"
        // A name with no match must change the result caption to quote the query and leave the
        // list empty.
        waitUntil { main.findViewById<TextView>(R.id.tv_like_find_result).text == "没有找到\"无此人\"相关搜索" }
        assertEquals(emptyList<String>(), texts(main.findViewById(R.id.likerecyclerView)))
    }

    @Test
    fun categoryDialogListsCategoriesAndPickOpensWishTemplate() {
        val main = main().get()
        main.findViewById<View>(R.id.cl_tab_shake).performClick()
        val view = dialog<HomeCategoryDialog>(main).requireView()
        // All four category names must be present before one is picked, so the dialog has finished
        // loading.
        waitUntil { texts(view).containsAll(listOf("生日祝福", "节日祝福", "事业加油", "爱情告白")) }
        (viewWithText(view, "事业加油")!!.parent as View).performClick()
        val wish = next<WishTemplateActivity2>(main).get()
        // Picking the career category passes its code, not its display name, to the template
        // screen.
        assertEquals("CAREER", wish.intent.getStringExtra("category_code"))
    }

    @Test
    fun higherServerVersionOffersUpdate() {
        // A server version number far above the app's own makes the update dialog appear on load.
        // The finally block puts back 1, so later tests do not get the offer.
        Backend.store.setAppVersionNum(9999)
        try {
            val update = dialog<UpdateVersionDialog>(main().get()).requireView()
            assertTrue("1.0.0" in texts(update))
            // "update" downloads the apk from the server and hands it to the installer
            update.findViewById<View>(R.id.tv_update).performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            waitUntil { app.peekNextStartedActivity() != null }
            // The started Intent's MIME type is the standard APK type, which is how the install
            // hand-off is recognised.
            assertEquals("application/vnd.android.package-archive", app.nextStartedActivity.type)
        } finally {
            Backend.store.setAppVersionNum(1)
        }
    }

    @Test
    fun pushMessageOpensTheScreenItsTypeNames() {
        val controller = main()
        val splashIntent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("custom_msg", """{"type":3,"business_no":"S1005"}""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup()
        // The Intent the splash screen would start toward the main screen is taken before the
        // splash is destroyed, then delivered to the already running main screen as a new Intent.
        val toMain = shadowOf(splash.get()).nextStartedActivity
        splash.destroy()
        controller.newIntent(toMain)
        val star = next<StarHomePageActivity>(controller.get()).get()
        // The business number arrives on the star page as its user_code extra.
        assertEquals("S1005", star.intent.getStringExtra("user_code"))
        waitUntil { "许安然" in texts(star.window.decorView) }
    }

    @Test
    fun pushTappedWhileClosedOpensTheScreenItsTypeNamesOnStart() {
        // Each call builds a fresh splash screen with the push, follows it to a new main screen,
        // waits 3500 ms and returns the first screen that main started. Returning the Intent, not
        // the activity, lets each push type be checked by component and extras alone.
        fun coldStart(msg: String): Intent {
            val push = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("custom_msg", msg)
            val main = next<MainActivity2>(Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()).get()
            settle(3500)
            return shadowOf(main).nextStartedActivity
        }
        val star = coldStart("""{"type":3,"business_no":"S1005"}""")
        assertEquals(StarHomePageActivity::class.java.name, star.component?.className)
        assertEquals("S1005", star.getStringExtra("user_code"))
        // Type 2 opens the coupon list even with an empty business number.
        assertEquals(MyCouponListActivity::class.java.name, coldStart("""{"type":2,"business_no":""}""").component?.className)
        // Type 1 needs a real finished order number, so one is created for a logged-in user first;
        // it then arrives as order_code.
        val orderNo = finishedOrder(loggedInUser("13900110001").code!!)
        val video = coldStart("""{"type":1,"business_no":"$orderNo"}""")
        assertEquals(OrderVideoDetailActivity::class.java.name, video.component?.className)
        assertEquals(orderNo, video.getStringExtra("order_code"))
    }
}
