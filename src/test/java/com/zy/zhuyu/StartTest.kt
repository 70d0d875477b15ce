/*
 * Runs the first start. The launcher activity asks for agreement in a dialog tagged "agree".
 * Agreeing clears the first-open flag and leads on to MainActivity2, whose window must come to
 * show a star name from Backend.store and two category names.
 */
package com.zy.zhuyu

import android.view.View
import androidx.fragment.app.DialogFragment
import com.zy.commonlib.store.SpConfigStore
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.acy.SplashActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: launcher, agreement, main screen with the server's stars and categories. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        // Reading Backend.server here makes its first access happen before any activity runs.
        Backend.server
    }

    @After
    fun quiet() = noRequestInFlight()

    @Test
    fun firstStartAsksAgreementThenShowsMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { settle() }.recreate().get()
        settle() // turned while asking: the restored copy closes, a fresh one asks
        // single fails if there is no "agree" fragment or more than one, so a dialog left over
        // from the recreate fails the test.
        val agree = splash.supportFragmentManager.fragments.single { it.tag == "agree" } as DialogFragment
        agree.requireView().findViewById<View>(R.id.tv_agree).performClick()
        // The first-open flag, read with default true, must be false after agreeing.
        assertFalse(SpConfigStore.getValue(splash, SpConfigStore.KEY_IS_FIRST_OPEBN, true))

        val main = next<MainActivity2>(splash).get()
        val stars = Backend.store.stars().map { it.username }
        waitUntil { texts(main.window.decorView).any { it in stars } }
        val shown = texts(main.window.decorView)
        assertTrue(shown.containsAll(listOf("生日祝福", "节日祝福")))
    }
}
