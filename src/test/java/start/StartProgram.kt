package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.time.Duration
import androidx.media.MediaBrowserServiceCompat
import androidx.startup.InitializationProvider
import com.pririfen.ui.playback_service.MediaPlaybackService
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.InitializationError
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import android.net.ConnectivityManager
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.LocalServer

/**
 * The README's start command: the host that runs the program under Robolectric.
 *
 *     mvn -B -q test -pl app -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
 *         -Dsteps="wait:3000;tap:Home;wait:500"
 *
 * The local server is started first (on a free port; "seithi.server" points the program at it),
 * then the program is launched as Android launches it: its application class, then the launcher
 * activity of the manifest (or -Dstart.activity=<class>, with -Dstart.uri=<link> as the intent's
 * data). The steps (separated by ';') are carried out in order:
 *   tap:<text>       clicks the view on screen showing that text (or content description), else its
 *                    nearest clickable parent; tap:#<id name> clicks by id; tap:<text>@<n> the
 *                    n-th such view on screen from the top (1 = first)
 *   type:<text>      types into the focused field, else the first field on screen;
 *                    type:#<id name>=<text> into that field
 *   enter            the focused field's editor action, as the keyboard's action key sends it
 *   back             the back button
 *   swipe[:left|right] the front pager on screen moves to its next (left) or previous page
 *   scroll[:<px>]    scrolls the front list down (half its height, or px)
 *   wait:<ms>        lets the program run that long (its main looper and its background work)
 * After the launch and after each step the texts on screen are printed and the screen is written
 * as a PNG to -Dstart.out (default: "start" in the build directory, app/target/start):
 * 00-start.png, 01-<step>.png, …
 *
 * Not a test (its name doesn't end in Test, so the normal test run leaves it out).
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    /** Starts the local server before Robolectric creates the application. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass) {
        init {
            if (System.getProperty("seithi.server") == null) {
                try {
                    System.setProperty("seithi.server", LocalServer.start(0).baseUrl())
                } catch (e: Exception) {
                    throw InitializationError(e)
                }
            }
        }
    }

    private val outDir = File(System.getProperty("start.out") ?: File(System.getProperty("java.io.tmpdir"), "start").path)
    private lateinit var controller: ActivityController<out Activity>
    private var shot = 0

    @Test
    fun run() {
        outDir.mkdirs()
        println("local server: " + System.getProperty("seithi.server"))
        WebViewGlue.install()
        ServiceGlue.install(MediaPlaybackService::class.java, MediaBrowserServiceCompat.SERVICE_INTERFACE)
        // A device starts the process lifecycle with the process (androidx.startup's provider);
        // Robolectric runs no provider, so the host does.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pririfen.androidx-startup")
        controller = Robolectric.buildActivity(launcherClass(), launchIntent()).setup()
        idle(0)
        report("start")
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            perform(step)
            idle(0)
            report(step)
        }
    }

    private fun launcherClass(): Class<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val name = System.getProperty("start.activity") ?: run {
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            context.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo?.name
                ?: error("the manifest declares no launcher activity")
        }
        println("application: " + context.javaClass.name + ", activity: " + name)
        return Class.forName(name).asSubclass(Activity::class.java)
    }

    private fun launchIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        System.getProperty("start.uri")?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        return intent
    }

    private fun activity(): Activity = controller.get()

    /** The windows on screen, the activity's first, then a dialog and popups showing over it. */
    private fun roots(): List<View> {
        val roots = mutableListOf(activity().window.decorView)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.window?.decorView?.let { roots.add(it) }
        roots.addAll(com.pririfen.popupWindows())
        return roots
    }

    private fun perform(step: String) {
        val command = step.substringBefore(':')
        val argument = step.substringAfter(':', "")
        when (command) {
            "tap" -> {
                val view = find(argument) ?: error("no view to tap: $argument")
                var target: View? = view
                while (target != null && !target.isClickable) target = target.parent as? View
                (target ?: view).performClick()
            }
            "type" -> {
                val field = if (argument.startsWith("#") && argument.contains('=')) {
                    find(argument.substringBefore('=')) as? EditText
                } else {
                    roots().firstNotNullOfOrNull { root -> views(root).firstOrNull { it is EditText && it.isFocused } }
                        as? EditText ?: roots().firstNotNullOfOrNull { root -> views(root).firstOrNull { it is EditText && it.isShown } } as? EditText
                } ?: error("no field to type into: $argument")
                val text = if (argument.startsWith("#") && argument.contains('=')) argument.substringAfter('=') else argument
                field.requestFocus()
                field.setText(text)
                field.setSelection(field.text.length)
            }
            "enter" -> {
                val field = roots().firstNotNullOfOrNull { root -> views(root).firstOrNull { it is EditText && it.isFocused } }
                    as? EditText ?: error("no focused field")
                field.onEditorAction((field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_DONE)
            }
            "swipe" -> {
                val step = if (argument == "right") -1 else 1
                when (val pager = roots().flatMap { views(it) }.lastOrNull { onScreen(it) && (it is ViewPager || it is ViewPager2 && it.isUserInputEnabled) }) {
                    is ViewPager -> pager.setCurrentItem(pager.currentItem + step, true)
                    is ViewPager2 -> pager.setCurrentItem(pager.currentItem + step, true)
                    else -> error("no pager to swipe")
                }
            }
            "back" -> activity().onBackPressed()
            "scroll" -> {
                val list = roots().flatMap { views(it) }
                    .lastOrNull { onScreen(it) && it.canScrollVertically(1) }
                    ?: error("nothing to scroll")
                list.scrollBy(0, argument.toIntOrNull() ?: (list.height / 2))
            }
            "wait" -> idle(argument.toLong())
            else -> error("unknown step: $step (tap:, type:, enter, back, swipe, scroll, wait:)")
        }
    }

    /** A view on screen by "#id name", else by its text or content description (exact first); "@n" picks the n-th from the top. */
    private fun find(argument: String): View? {
        val nth = argument.substringAfterLast('@', "").toIntOrNull()
        val key = if (nth != null) argument.substringBeforeLast('@') else argument
        val all = roots().flatMap { views(it) }.filter { onScreen(it) }
        fun label(v: View) = ((v as? TextView)?.text ?: v.contentDescription)?.toString()?.trim()
        val matches = if (key.startsWith("#")) {
            val context = activity()
            val id = context.resources.getIdentifier(key.substring(1), "id", context.packageName)
            all.filter { id != 0 && it.id == id }
        } else {
            all.filter { label(it).equals(key, ignoreCase = true) }
                .ifEmpty { all.filter { label(it)?.contains(key, ignoreCase = true) == true } }
        }
        if (nth == null) return matches.lastOrNull()
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { it[1] * 10_000 + it[0] }
        return matches.sortedBy { top(it) }.getOrNull(nth - 1)
    }

    /** Shown, with a visible part inside its window (a pager's page that is not current is not on screen). */
    private fun onScreen(v: View): Boolean {
        val rect = Rect()
        return v.isShown && v.getGlobalVisibleRect(rect) && rect.intersect(0, 0, v.rootView.width, v.rootView.height)
    }

    private fun views(root: View): List<View> {
        val out = mutableListOf(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) out.addAll(views(root.getChildAt(i)))
        return out
    }

    /** Runs the main looper for the given time, letting background threads deliver meanwhile. */
    private fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            deliverNetwork()
            val slice = minOf(left, 50L)
            if (slice > 0) Thread.sleep(slice)
            looper.idleFor(Duration.ofMillis(slice))
            left -= slice
        } while (left > 0)
        finishPages()
        looper.idle()
    }

    /** A device calls a new default-network callback with the network that is up; Robolectric does not, so the host does. */
    private val delivered = mutableSetOf<ConnectivityManager.NetworkCallback>()
    private fun deliverNetwork() {
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        connectivity.networkCallbacks.filter { delivered.add(it) }.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    /** A device's WebView loads each page it is given and tells its client; Robolectric's loads none, so the host tells it. */
    private val finished = mutableMapOf<WebView, String>()
    private fun finishPages() {
        for (view in roots().flatMap { views(it) }.filterIsInstance<WebView>()) {
            val url = shadowOf(view).lastLoadedUrl ?: continue
            if (finished.put(view, url) != url) shadowOf(view).webViewClient?.onPageFinished(view, url)
        }
    }

    private fun report(step: String) {
        val name = String.format("%02d-%s.png", shot++, step.replace(Regex("[^A-Za-z0-9_.-]+"), "_").take(40))
        println("== $step")
        for (root in roots()) {
            for (v in views(root)) {
                if (!onScreen(v)) continue
                val text = when (v) {
                    is EditText -> v.text?.toString().orEmpty().ifEmpty { v.hint?.let { "[hint] $it" } ?: "" }
                    is TextView -> v.text?.toString().orEmpty()
                    is WebView -> v.url?.let { "[web page] $it" }.orEmpty()
                    else -> ""
                }.trim()
                if (text.isNotEmpty()) println("  " + text.replace("\n", " / "))
            }
        }
        for (root in roots()) {
            if (root.width == 0 || root.height == 0) continue
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            root.draw(Canvas(bitmap))
            val file = File(outDir, if (root === roots().first()) name else name.replace(".png", "-dialog.png"))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  -> " + file.path)
        }
    }
}
