package com.zy.zhuyu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.acy.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the backend stand-in on a loopback port,
 * launches the launcher activity under Robolectric as Android would, agrees on first open, and prints what the
 * main screen shows and the words on its controls; saves the window as target/main-screen.png when the machine can draw it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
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
        println("controls on the main screen:")
        controls(main.window.decorView).forEach { println("  $it") }
        try {
            // The window as a user sees it: the window's size, not the content's height.
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved target/main-screen.png")
        } catch (e: Throwable) {
            println("no screenshot on this machine: $e")
        }
    }

    /** Each shown view that a tap starts something on and that holds no other such view, with its word (or its icon's id). */
    private fun controls(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val inner = if (view is ViewGroup) (0 until view.childCount).flatMap { controls(view.getChildAt(it)) } else emptyList()
        val own = if (view.hasOnClickListeners() && inner.isEmpty()) {
            val id = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
            val word = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: texts(view).joinToString(" ")
            listOf(if (word.isBlank()) "[$id]" else if (id.isEmpty()) word else "$word ($id)")
        } else emptyList()
        return own + inner
    }
}
