/*
 * Runs the session as a JUnit test so Robolectric's runner prepares the Android environment, and
 * main runs that test through JUnitCore. After launch, each input line goes to Host, then to
 * Controls if Host declines, and the screen is settled, printed and saved. The qualifiers fix a
 * 360 by 740 dp xhdpi screen, and NATIVE graphics make View.draw produce real pixels for the
 * pictures.
 */
package com.galvemex.mobileapps.host

import com.galvemex.bigdata.EventReportServer
import com.galvemex.mobileapps.userinterface.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import kotlin.system.exitProcess

/**
 * The start command: runs the app under Robolectric from its launcher activity, then reads one
 * action per line from standard input and after each prints the screen's texts and writes a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Start {
    @Test
    fun run() {
        // The big-data stand-in listens where the endpoint setting points.
        runCatching { EventReportServer(URL(RuntimeEnvironment.getApplication().getString(R.string.big_data_endpoint)).port) }
            .onFailure { println("(event report server not started: ${it.message})") }
        val host = Host()
        val screens = File(System.getProperty("screens", "target/screens"))
        var step = 0
        fun show() {
            host.texts().forEach(::println)
            // Numbered per picture, screen-000.png, screen-001.png and so on, in the folder named
            // by the screens property.
            val file = File(screens, "screen-%03d.png".format(step++))
            host.screenshot(file)
            println("(picture: ${file.path})")
        }
        host.launch()
        show()
        while (true) {
            val line = readLine() ?: break
            // Blank and # lines are skipped without a picture; end of input or quit ends the run.
            if (line.isBlank() || line.startsWith("#")) continue
            if (line.trim() == "quit") break
            println("> $line")
            try {
                if (!host.perform(line) && !Controls.perform(line)) {
                    println("(unknown action; try: tap X, hold X, type X text, slide X 0.5, back, wait 1000, allow, deny, ${Controls.HELP})")
                    continue
                }
                // Controls.perform runs no looper itself, so this settle is what lets its effects
                // show.
                host.settle()
            } catch (e: Exception) {
                println("(failed: ${e.message})")
            }
            show()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit status is 1 when the test failed, such as on an exception outside the per-line
            // catch.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
