/*
 * Drives the app from its launcher to the main screen, then reports that screen as text lines and
 * as a PNG. Each data file comes from a system property with a sample default, so a value given
 * with -D wins. Standard output is silenced from before AppRun is built until the main screen is
 * up and idled, and it is restored in finally.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.ApplicationDelegate
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.PrintStream

/**
 * The start (README): the site stand-in on its sample (-Dsite.data=FILE for another), the database
 * tree of stubs/com/google/firebase/database/sample.json, the app from its launcher through the
 * splash screen to the main screen; prints what the screen shows and saves it as
 * target/main-screen.png. Not part of the test run (its name is not a test's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class, qualifiers = "w411dp-h731dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    @Test
    fun start() {
        System.setProperty(FirebaseDatabase.JSON_PROPERTY,
            System.getProperty(FirebaseDatabase.JSON_PROPERTY, "stubs/com/google/firebase/database/sample.json"))
        // The JVM build of Paging prints its debug log to standard output: kept off the start's own lines.
        val out = System.out
        System.setOut(PrintStream(OutputStream.nullOutputStream()))
        val run = AppRun(File(System.getProperty("site.data", "stubs/site/sample.json")), emptyMap())
        val main = try {
            run.mainScreen().also { run.idleUntil(2) }
        } finally {
            System.setOut(out)
        }
        val screen = main.window.decorView
        println("The main screen shows:")
        AppRun.visibleTexts(screen).forEach { println("  $it") }
        // createBitmap throws if the view has zero width or height; at w411dp-h731dp xhdpi (2 px
        // per dp) the screen is 822 by 1462 pixels.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        // The NATIVE graphics mode is what makes this draw real pixels into the bitmap.
        screen.draw(Canvas(picture))
        val file = File("target/main-screen.png")
        // PNG ignores the quality of 100; FileOutputStream throws if the target folder is missing.
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
        run.stop()
    }
}
