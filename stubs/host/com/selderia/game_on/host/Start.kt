// The start command (see README): does the host's part and no more. It launches the app's launcher activity under
// Robolectric as Android would, runs the main looper until the screen settles, prints what the user sees and saves a
// picture of the screen to target/start-screen.png. Run through surefire: mvn test -Dtest=Start. The app talks to the
// backend stand-in (host/backend), which Host.boot starts on 127.0.0.1 and points the app at.
package com.selderia.game_on.host

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        Host.boot()
        // -Dstart.user=<id> starts as that stored user of the backend's seed, signed in; otherwise as a new user.
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { Host.signIn(it.toInt()) }
        Host.launch()
        val activity = Host.settle() ?: error("no activity is showing")
        println("== activity: ${activity.javaClass.name}")
        println("== fragment: ${Host.currentFragment(activity)?.javaClass?.name}")
        println("== texts:")
        Host.visibleTexts(activity).forEach { println("   $it") }
        val png = File(System.getProperty("start.png", "target/start-screen.png"))
        Host.screenshot(activity, png)
        println("== screen saved to ${png.absolutePath}")
    }

    @After
    fun tearDown() = Host.reset()
}
