/*
 * Drives the app screen by screen inside one Robolectric test method. Each started Intent names
 * the next activity to build, nextActivity idles the main looper to catch the following one, show
 * prints and saves the screen, and act performs one queued step when a screen starts nothing by
 * itself. The loop, the steps and the chain of screens share only the intent variable and the step
 * queue.
 */
package com.tallatro.estusolucionTranscarga

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.tallatro.estusolucionTranscarga.ui.sesion.SplashActivity
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.SoapStubServer

/**
 * The README's start command, `mvn -q test -Dtest=RunApp`: not a test (its name is outside
 * surefire's patterns, so `mvn test` leaves it out) but the host that runs the app here. It starts
 * the stub server on port 8095 (the address the sign-in screen offers) and opens SplashActivity in
 * Robolectric. It does only the host's part: a Wi-Fi network, the main looper, and the next
 * activity the app starts; each screen's visible text is printed and its picture saved in
 * target/screens/. It stops when a screen starts no other within a few seconds, unless
 * `-Dpasos=...` still holds steps, as a person would take them: a comma-separated list where
 * "text" taps the view or list row showing that text and "hint=value" types value into the field
 * with that hint (e.g. `-Dpasos="Número de usuario=1,Ingresar,Logística,Guías en reparto"`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class RunApp {
    @Test
    fun run() {
        // surefire points the reachability check and the Directions address at this server's port.
        val server = SoapStubServer.start(8095, Paths.get("stubs/server/seed.tsv"))
        val app = RuntimeEnvironment.getApplication()
        StubServerRule.wifi()

        File("target/screens").mkdirs()
        var intent: Intent? = Intent(app, SplashActivity::class.java)
        var screen = 0
        // Blank entries are dropped, so "a, ,b" queues a and b. With no -Dpasos the queue is
        // empty, and the run ends at the first screen that starts nothing.
        val pasos = ArrayDeque(System.getProperty("pasos", "").split(",").map { it.trim() }.filter { it.isNotEmpty() })
        while (intent != null && screen < 20) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            screen++
            intent = nextActivity()
            show(activity, "%02d-%s".format(screen, type.simpleName))
            // Steps are used only while the current screen has started nothing. Each step that
            // starts no activity leaves the run on the same screen for the next step.
            while (intent == null && pasos.isNotEmpty()) {
                val paso = pasos.removeFirst()
                println("  > $paso")
                act(activity.window.decorView, paso)
                intent = nextActivity()
            }
        }
        server.stop()
    }

    /** Runs the main looper until the app starts an activity, for five seconds at most. */
    private fun nextActivity(): Intent? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Intents without a component, such as an implicit map or settings view, are taken off
            // the queue and ignored, so only explicit activity starts end a wait.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** One step of -Dpasos: "hint=value" types into a field, "text" taps what shows that text. */
    private fun act(root: View, paso: String) {
        val texto = paso.substringBefore("=")
        fun find(view: View): TextView? {
            if (!view.isShown) return null
            // Matching ignores case and accepts either the text or the hint. The search is
            // depth-first and skips hidden subtrees, so the first visible match in layout order
            // wins.
            if (view is TextView && (view.text.toString().equals(texto, true) || view.hint?.toString().equals(texto, true))) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        val found = find(root) ?: error("\"$texto\" is not on the screen")
        if (paso.contains("=")) return found.setText(paso.substringAfter("="))
        var view: View = found
        // Climbs from the match to the nearest ancestor that can act. A child of an AdapterView is
        // clicked as that list row, with the row's position and id. Otherwise the first view with
        // a click listener is clicked, and reaching a non-View parent fails the run.
        while (true) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(view)
                parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
                return
            }
            if (view.hasOnClickListeners()) {
                view.performClick()
                return
            }
            view = parent as? View ?: error("\"$texto\" can't be tapped")
        }
    }

    /** Prints the visible text of the screen and saves its picture. */
    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== $name")
        fun texts(view: View) {
            if (!view.isShown) return
            if (view is TextView && (view.text.isNotEmpty() || view.hint != null)) println("  " + view.text.ifEmpty { "[${view.hint}]" })
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
        }
        texts(root)
        // createBitmap rejects a zero width or height, so a view that was not laid out still gets
        // a 1x1 picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (target/screens/$name.png)")
    }
}
