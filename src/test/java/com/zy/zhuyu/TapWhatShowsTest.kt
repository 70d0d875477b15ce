package com.zy.zhuyu

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.acy.SplashActivity
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.account.PersonalPageActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/**
 * A new user on a phone-sized window, tapping only views that show a word, hint or picture and that lie inside the
 * window (or are scrolled to): from the first start, log in, open the personal centre, open a star's home page from
 * the home sheet and scroll its comments to the second page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TapWhatShowsTest {
    @After
    fun quiet() = noRequestInFlight()

    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    private fun shows(d: Drawable?) = d != null && d.intrinsicWidth != 0

    /** What a user sees on [v]: a word, a hint, a picture or a background, or children that show. */
    private fun showsSomething(v: View): Boolean = when {
        v is TextView && (v.text.isNotBlank() || !v.hint.isNullOrBlank() || v.compoundDrawables.any { shows(it) }) -> true
        v is ImageView && shows(v.drawable) -> true
        v.background != null -> true
        v is ViewGroup -> (0 until v.childCount).any { v.getChildAt(it).visibility == View.VISIBLE && showsSomething(v.getChildAt(it)) }
        else -> false
    }

    /** Asserts that [v] shows and lies inside its window once its scrolling container has brought it in. */
    private fun seen(v: View): View {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        settle(100)
        assertTrue("${name(v)} is not shown", v.isShown && v.width > 0 && v.height > 0)
        assertTrue("${name(v)} shows nothing", showsSomething(v))
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val window = v.rootView
        assertTrue("${name(v)} at ${at.toList()} lies outside the ${window.width}x${window.height} window",
            at[0] >= 0 && at[1] >= 0 && at[0] + v.width / 2 <= window.width && at[1] + v.height / 2 <= window.height)
        return v
    }

    private fun tap(v: View) = seen(v).performClick()

    /** A finger pressed at [from] and moved up or down to [to] in the window, then lifted. */
    private fun drag(window: View, from: Float, to: Float) {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, window.width / 2f, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, from, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, from + (to - from) * it / 10, it * 16L) }
        send(MotionEvent.ACTION_UP, to, 176)
        settle(1000)
    }

    private fun type(field: EditText, s: String) {
        seen(field)
        field.setText(s)
    }

    @Test
    fun newUserLogsInOpensPersonalCentreAndPagesAStarsComments() {
        Backend.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        tap((splash.supportFragmentManager.findFragmentByTag("agree") as DialogFragment).requireView().findViewById(R.id.tv_agree))
        val main = next<MainActivity2>(splash).get()
        waitUntil { texts(main.window.decorView).any { it in Backend.store.stars().map { s -> s.username } } }
        // the top bar's icons and the bottom tab bar show inside the window
        listOf(R.id.iv_tab_mine, R.id.iv_tab_search, R.id.iv_tab_msg, R.id.ll_home, R.id.ll_msg_layout, R.id.cl_tab_shake,
            R.id.ll_recommend, R.id.ll_video_layout, R.id.ll_tab_my).forEach { seen(main.findViewById(it)) }

        tap(main.findViewById(R.id.ll_tab_my))
        val login = next<LoginActivity>(main).get()
        settle(200)
        val phone = "13900130001"
        type(login.findViewById(R.id.et_phone), phone)
        tap(login.findViewById(R.id.tv_get_code))
        waitUntil { Backend.store.lastSmsCode(phone, Store.PURPOSE_LOGIN) != null }
        type(login.findViewById(R.id.et_ver_code), Backend.store.lastSmsCode(phone, Store.PURPOSE_LOGIN))
        tap(login.findViewById(R.id.cb_protocol))
        tap(login.findViewById(R.id.btn_submit))
        waitUntil { login.isFinishing }
        assertEquals(phone, Backend.store.userByToken(UserInfoStore.getToken()).phone)

        tap(main.findViewById(R.id.ll_tab_my))
        val centre = next<PersonalPageActivity>(main).get()
        waitUntil { texts(centre.window.decorView).any { phone.takeLast(4) in it } }

        // the home sheet, dragged up to full height, and the hottest star on it
        val sheet = main.findViewById<View>(R.id.scrollLayout)
        val sheetTop = IntArray(2).also { sheet.getLocationInWindow(it) }[1] - sheet.scrollY
        drag(main.window.decorView, from = sheetTop + 20f, to = 80f)
        val hot = main.findViewById<RecyclerView>(R.id.hotRecyclerview)
        tap(hot.getChildAt(0))
        val page = next<StarHomePageActivity>(main).get()
        val comments = page.findViewById<RecyclerView>(R.id.comment_recyclerView)
        waitUntil { (comments.adapter as BaseQuickAdapter<*, *>).data.size == 20 }
        // the seed gives the hottest star more than one page (20) of comments
        val all = page.findViewById<TextView>(R.id.tv_evaluate_num).text.toString().removeSuffix("条").toInt()
        assertTrue(all > 20)
        val scroll = page.findViewById<NestedScrollView>(R.id.nest_scrollview)
        assertTrue("the comment list lies inside the page's scroll view", scroll.findViewById<View>(R.id.comment_recyclerView) === comments)
        // a finger pushes the page up until its end
        repeat(12) { if (scroll.canScrollVertically(1)) drag(page.window.decorView, from = 500f, to = 150f) }
        waitUntil { (comments.adapter as BaseQuickAdapter<*, *>).data.size == all }
    }
}
