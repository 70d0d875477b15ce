package com.zy.zhuyu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.acy.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the backend stand-in on a loopback port,
 * launches the launcher activity under Robolectric as Android would, agrees on first open, and prints what the
 * main screen shows; saves target/main-screen.png when the machine can draw it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("backend stand-in: ${Backend.server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        (splash.supportFragmentManager.findFragmentByTag("agree") as DialogFragment?)
            ?.requireView()?.findViewById<View>(R.id.tv_agree)?.performClick()
        val main = next<MainActivity2>(splash).get()
        settle(5000)
        println("main screen shows:")
        texts(main.window.decorView).distinct().forEach { println("  $it") }
        try {
            // The layouts stack every view in one column (an empty full-height header first, the
            // home sheet scrolled down out of its box), so the screen is drawn at the height its
            // content needs rather than the window's, with the home sheet drawn whole.
            main.findViewById<View>(R.id.scrollLayout).apply { scrollTo(0, 0); layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            val root = main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            root.measure(MeasureSpec.makeMeasureSpec(main.window.decorView.width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceIn(1, 8000), Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved target/main-screen.png")
        } catch (e: Throwable) {
            println("no screenshot on this machine: $e")
        }
    }
}
