/*
 * Runs one start through [AppHost] with native graphics, so the screenshot has real pixels. It
 * reports to standard output instead of asserting anything.
 */
package com.briberel.briberel.host

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command (left out of the test run): starts the app as Android would, then prints
 * the activities reached and the texts on screen, and saves a screenshot to target/start-screen.png.
 */
@RunWith(AppHost.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val host = AppHost().start()
        // Class names are shown without the app's package prefix.
        println("Activities reached: " + host.reached.joinToString(" -> ") { it.removePrefix("com.briberel.briberel.") })
        println("On screen: " + host.top.javaClass.name)
        host.texts().forEach { println("  $it") }
        // The path is relative to the working directory.
        host.screenshot(File("target/start-screen.png"))
        println("Screenshot: target/start-screen.png")
    }
}
