/*
 * Drives the first-run path from start to finish: launch, then for each screen wait for its
 * fragment, record it with show, and tap the button that leads on. show walks the window's view
 * tree for visible text and draws that same tree into a PNG file.
 */
package com.galrobex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.testing.AppDriver
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app from its launcher activity against the backend replacement, goes through its
 * first screens as a new user does (onboarding, welcome, continue as a guest), and prints what
 * each screen shows; a picture of each goes to target/start/. Run: mvn -B -o test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    /**
     * Views that are not visible are cut off together with all their children, and blank texts are
     * dropped, so only what a user could read gets printed.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(app: AppDriver, name: String) {
        val root = app.activity.window.decorView
        println("== $name: " + texts(root).joinToString(" | "))
        // Bitmap.createBitmap rejects a zero width or height, which a window not yet laid out
        // would give, so each side is raised to at least 1.
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // mkdirs creates the folder on the first call and leaves it alone after that, so every
        // screen's picture lands in the same place.
        File("target/start").mkdirs()
        File("target/start/$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun run() {
        val app = AppDriver.launch()
        val onboarding = app.screen<OnboardingFragment>()
        show(app, "1-onboarding")
        app.tap(onboarding, R.id.button)
        val welcome = app.screen<AppWelcomeFragment>()
        show(app, "2-welcome")
        app.tap(welcome, R.id.btnPrimaryAppWelcome)
        app.screen<DeliverySelectorFragment>()
        show(app, "3-home")
    }
}
