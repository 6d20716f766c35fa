package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlin.math.hypot
import androidx.media.MediaBrowserServiceCompat
import androidx.startup.InitializationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.pririfen.content.di.ServerConfig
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowView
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
 *                    nearest clickable parent (a disabled one takes the tap and does nothing, as
 *                    on a device); tap:#<id name> clicks by id; tap:<text>@<n> the
 *                    n-th such view on screen from the top (1 = first); a focusable popup in front
 *                    of it closes, as on a touch outside it; a row of a list (a popup's) is picked
 *                    through its list, as a finger picks it
 *   type:<text>      types into the focused field, else the first field on screen;
 *                    type:#<id name>=<text> into that field
 *   enter            the focused field's editor action, as the keyboard's action key sends it
 *   back             the back button, to the front window: an open popup or dialog takes it first
 *   swipe[:left|right] the carousel across the screen's middle, else the front pager on screen,
 *                    moves to its next (left) or previous card or page, as a finger's swipe moves it
 *   scroll[:<px>]    scrolls the front list down (half its height, or px) as a finger's drag does,
 *                    through the list's scroll states
 *   wait:<ms>        lets the program run that long (its main looper and its background work)
 *   form:<name>=<value>&…  types the values into the browser page's fields of those names and
 *                    taps its form's button
 * The activities the program starts run as Android runs them, over the ones beneath (back closes
 * the front one). A web address outside the app opens in the browser, the host's part: the page
 * is loaded from the local server (the address as the program built it, moved as ServerConfig
 * moves the program's own) and printed as "[browser] …"; a redirect to another scheme (the app's
 * sign-in callback) is handed to the app that takes it, as a browser hands it on.
 * After the launch and after each step the texts on screen are printed and the screen is written
 * as a PNG to -Dstart.out (default: "start" in the build directory, app/target/start):
 * 00-start.png, 01-<step>.png, … (each dialog or popup window over it: -dialog.png, -dialog2.png, …)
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

    companion object {
        /**
         * Runs the start as the README's command does, with [steps] (and the link [uri]), and
         * returns the activity in front once the steps are done.
         */
        fun run(steps: String, uri: String? = null): Activity {
            val properties = listOfNotNull("steps" to steps, uri?.let { "start.uri" to it })
            properties.forEach { (key, value) -> System.setProperty(key, value) }
            try {
                StartProgram().run()
            } finally {
                properties.forEach { (key, _) -> System.clearProperty(key) }
            }
            return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        }
    }

    /** The step as printed, where it typed into a password field: the value masked, as the field shows it. */
    private var printed: String? = null

    /** [value] as [field] shows it: a password field's masked. */
    private fun shown(field: EditText, value: String) =
        if (field.transformationMethod is PasswordTransformationMethod) "\u2022".repeat(value.length) else value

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
        // A device draws a frame as its clock reaches it. Robolectric's Choreographer moves the
        // clock on a frame for each frame asked for, so a screen that redraws as it goes (a playing
        // video's controls) ran the clock seconds on in one step, past the controls' hiding; frames
        // come as the clock goes, and each step lets its frame be drawn (idle).
        ShadowChoreographer.setPaused(true)
        // A device draws the frames it is asked for, and a view's animation runs in them and tells
        // the view when it ends (a refresh circle hides then); Robolectric's own runner of view
        // animations never tells the view, so the frames are drawn (the circle stayed over the TV
        // schedule once loaded).
        ShadowView.setUseRealDrawTraversals(true)
        // An activity recreated in place (a theme's night mode) takes its window focus once laid
        // out, which Robolectric waits for with the looper alone: the frame due is drawn and frames
        // come as asked for until the next slice of the step. Only for a recreate: after an activity
        // closed (the web sign-in's), a screen that asks a frame as it draws kept the step's idle
        // from ever ending.
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback { activity, stage ->
            if (stage == Stage.DESTROYED && activity.isChangingConfigurations) {
                ShadowChoreographer.setPaused(false)
                ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay())
            }
        }
        controller = Robolectric.buildActivity(launcherClass(), launchIntent()).setup()
        idle(0)
        report("start")
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            printed = null
            perform(step)
            idle(0)
            report(printed ?: step)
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

    private fun activity(): Activity = running.last { !it.translucent }.activity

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
                while (target != null && !target.isClickable && target.parent !is AdapterView<*>) target = target.parent as? View
                // A device's touch outside a focusable popup in front closes it (the games tooltip over
                // the shell): the popups in front of the view, which the tap reaches, close as on that touch.
                val popups = com.pririfen.popupWindows()
                popups.drop(popups.indexOf(view.rootView) + 1).filter { focusable(it) }
                    .forEach { it.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)) }
                // A row of a list (a popup's menu) that is no button of its own is picked through its
                // list (its item click), as a finger's tap picks it. A disabled view takes the tap and
                // does nothing, as a finger's touch on it does.
                val list = target?.parent as? AdapterView<*>
                if (target != null && list != null && !target.isClickable) {
                    val position = list.getPositionForView(target)
                    list.performItemClick(target, position, list.getItemIdAtPosition(position))
                } else if ((target ?: view).isEnabled) (target ?: view).performClick()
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
                printed = "type:" + (if (argument.startsWith("#") && argument.contains('=')) argument.substringBefore('=') + "=" else "") + shown(field, text)
            }
            "enter" -> {
                val field = roots().firstNotNullOfOrNull { root -> views(root).firstOrNull { it is EditText && it.isFocused } }
                    as? EditText ?: error("no focused field")
                field.onEditorAction((field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_DONE)
            }
            "swipe" -> {
                val step = if (argument == "right") -1 else 1
                // The finger goes over the carousel (a sideways list) across the screen's middle, else over the front pager.
                val shown = roots().flatMap { views(it) }.filter { onScreen(it) }
                fun rect(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
                val target = shown.lastOrNull { it is RecyclerView && it.parent !is ViewPager2 && it.layoutManager?.canScrollHorizontally() == true
                        && it.rootView.height / 2 in rect(it).top until rect(it).bottom }
                    ?: shown.lastOrNull { it is ViewPager || it is ViewPager2 && it.isUserInputEnabled } ?: error("no carousel or pager to swipe")
                val rect = rect(target)
                val y = (target.rootView.height / 2).coerceIn(rect.top, rect.bottom - 1).toFloat()
                // Three quarters of its width, past half a card or page: the next (previous) one.
                drag(target, rect.exactCenterX() + step * rect.width() * 3 / 8f, y, -step * rect.width() * 3 / 4f, 0f)
            }
            "back" -> {
                // The back key goes to the front window that takes keys: a focusable popup or a dialog
                // handles it itself (closes), as on a device; else the activity.
                val front = roots().last { focusable(it) }
                if (front === activity().window.decorView) activity().onBackPressed()
                else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { front.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            }
            "scroll" -> {
                val list = roots().flatMap { views(it) }
                    .lastOrNull { onScreen(it) && it.canScrollVertically(1) }
                    ?: error("nothing to scroll")
                val rect = Rect().also { list.getGlobalVisibleRect(it) }
                // A finger's strokes up from below the list's middle, half its height at most each.
                var left = argument.toIntOrNull() ?: (list.height / 2)
                while (left > 0) minOf(left, maxOf(rect.height() / 2, 1)).let { drag(list, rect.exactCenterX(), rect.exactCenterY() + it / 2f, 0f, -it.toFloat()); left -= it }
            }
            "wait" -> idle(argument.toLong())
            "form" -> fillForm(argument)
            else -> error("unknown step: $step (tap:, type:, enter, back, swipe, scroll, wait:, form:)")
        }
    }

    /**
     * A finger's drag in [view]'s window from ([x], [y]): past the touch slop, which the views keep
     * still, then by ([dx], [dy]) in moves a frame apart, held still (so no fling) and lifted.
     */
    private fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        val looper = shadowOf(Looper.getMainLooper())
        val length = hypot(dx, dy)
        val slop = ViewConfiguration.get(view.context).scaledTouchSlop + 1f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, along: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx / length * along, y + dy / length * along, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        for (along in listOf(slop) + (1..10).map { slop + length * it / 10 }) {
            looper.idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, along)
        }
        looper.idleFor(Duration.ofMillis(250))
        send(MotionEvent.ACTION_MOVE, slop + length)
        send(MotionEvent.ACTION_UP, slop + length)
    }

    /** Whether the window [root] takes keys (and a touch outside it, a popup): not FLAG_NOT_FOCUSABLE. */
    private fun focusable(root: View) = (root.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0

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
        // Robolectric's WebView never gets a size: it is on screen where its parent is.
        if (v is WebView) return v.isShown && (v.parent as? View)?.let { onScreen(it) } == true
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
            ShadowChoreographer.setPaused(true)
            deliverNetwork()
            startActivities()
            val slice = minOf(left, 50L)
            if (slice > 0) Thread.sleep(slice)
            looper.idleFor(Duration.ofMillis(slice))
            left -= slice
        } while (left > 0)
        looper.idleFor(ShadowChoreographer.getFrameDelay())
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

    /** An activity on screen or beneath: the program's, or the browser (with the page it shows). */
    private inner class Running(val controller: ActivityController<out Activity>) {
        val activity: Activity get() = controller.get()
        var paused = false
        var stopped = false
        var page: String? = null
        val forms = mutableListOf<Form>()
        val translucent: Boolean get() = activity.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
            .let { a -> a.getBoolean(0, false).also { a.recycle() } }
    }

    /** The browser's window. Back closes it (the pages it went through are no history here). */
    class Browser : Activity() {
        @Deprecated("as Activity's")
        override fun onBackPressed() = finish()
    }

    /** A form of the browser's page: where it goes, its fields (typed or hidden) and its button. */
    private class Form(val action: String, val method: String) {
        val fields = mutableListOf<Pair<String, () -> String>>()
        val inputs = mutableMapOf<String, EditText>()
        var button: View? = null
    }

    /** The activities from the bottom (the launched one) to the front. */
    private val running by lazy { mutableListOf(Running(controller)) }
    private var browserInstalled = false

    /**
     * Runs the activities started since the last look, as the system does: one of the program's
     * (or one that its manifest's filters take) comes to the front, or takes the new intent if it
     * runs already and the intent clears the ones above it; a web address outside the program opens
     * in the browser. Finished activities go, and the one beneath comes back to the front.
     */
    private fun startActivities() {
        val app = RuntimeEnvironment.getApplication()
        if (!browserInstalled) {
            // The device's browser, a plain one (no custom-tabs service); Auth0's client signs in
            // only where it finds one.
            browserInstalled = true
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
            shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        }
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val info = app.packageManager.queryIntentActivities(intent, 0).firstOrNull { it.activityInfo.packageName == app.packageName }?.activityInfo
            try {
                when {
                    info != null -> startActivity(intent, info)
                    intent.action == Intent.ACTION_VIEW && intent.data?.scheme in listOf("http", "https") -> {
                        val browser = Running(Robolectric.buildActivity(Browser::class.java, intent))
                        bringToFront(browser) {
                            browser.controller.create()
                            browser.activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            browser.controller.start().postCreate(null).resume().visible()
                        }
                        load(browser, intent.dataString!!)
                    }
                    else -> println("[started] $intent: nothing here takes it")
                }
            } catch (e: Exception) {
                println("[started] $intent failed: $e")
                e.printStackTrace()
            }
            closeFinished()
        }
        closeFinished()
    }

    private fun startActivity(intent: Intent, info: ActivityInfo) {
        val existing = running.lastOrNull { it.activity.javaClass.name == info.name }
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        if (existing != null && (clearTop || existing === running.last() && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP)) {
            while (running.last() !== existing) close(running.removeAt(running.size - 1))
            existing.controller.newIntent(intent)
            resume(existing)
            return
        }
        val started = Running(Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), intent))
        bringToFront(started) {
            // An activity that finishes in onCreate (a trampoline) goes at once.
            started.controller.create()
            if (!started.activity.isFinishing) started.controller.start().postCreate(null).resume().visible()
            else started.stopped = true
        }
    }

    /** The front activity is paused, the new one started; an opaque one stops those beneath. */
    private fun bringToFront(started: Running, launch: () -> Unit) {
        val front = running.last()
        if (!front.paused) front.controller.pause()
        front.paused = true
        running.add(started)
        launch()
        if (!started.activity.isFinishing && !started.translucent) {
            running.filter { it !== started && !it.stopped }.forEach { it.controller.stop(); it.stopped = true }
        }
    }

    private fun resume(front: Running) {
        if (front.stopped) front.controller.restart()
        if (front.paused || front.stopped) front.controller.resume()
        front.paused = false
        front.stopped = false
    }

    private fun close(finished: Running) {
        if (!finished.paused && !finished.stopped) finished.controller.pause()
        finished.paused = true
        if (!finished.stopped) finished.controller.stop()
        finished.controller.destroy()
    }

    private fun closeFinished() {
        while (running.size > 1 && running.any { it.activity.isFinishing }) {
            val finished = running.last { it.activity.isFinishing }
            val front = finished === running.last()
            running.remove(finished)
            close(finished)
            if (front) resume(running.last())
        }
    }

    /** The address as the program built it, on the local server as ServerConfig moves the program's own; null outside. */
    private fun onServer(url: String): String? {
        val server = System.getProperty("seithi.server")?.trimEnd('/') ?: return null
        val moved = ServerConfig.page(url)
        val host = server.substringAfter("://")
        // The sign-in domain is named by the local server's https form (AuthModule).
        return listOf("http://$host", "https://$host").firstOrNull { moved == it || moved.startsWith("$it/") || moved.startsWith("$it?") }
            ?.let { server + moved.removePrefix(it) }
    }

    /** The browser loads [address] (posting [form] when given) and follows its redirects. */
    private fun load(browser: Running, address: String, form: String? = null) {
        var url = address
        var body = form
        while (true) {
            val local = onServer(url) ?: return show(browser, url, null)
            val connection = URL(local).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body!!.toByteArray()) }
            }
            val status = connection.responseCode
            val location = connection.getHeaderField("Location")
            if (status in 300..399 && location != null) {
                val next = URI(url).resolve(location).toString()
                println("[browser] $url redirects to $next")
                if (next.startsWith("http://") || next.startsWith("https://")) {
                    url = next
                    body = null
                    continue
                }
                // Another scheme goes to the app that takes it, as a browser hands it on.
                browser.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(next)).addCategory(Intent.CATEGORY_BROWSABLE))
                return
            }
            val html = (if (status >= 400) connection.errorStream else connection.inputStream)?.use { String(it.readBytes()) }.orEmpty()
            return show(browser, url, html.ifEmpty { "<p>$status</p>" })
        }
    }

    /** The page as the browser shows it: its address, its text, and its forms' fields and buttons. */
    private fun show(browser: Running, url: String, html: String?) {
        val context = browser.activity
        println("[browser] $url")
        browser.page = url
        browser.forms.clear()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 24, 32, 24) }
        column.addView(TextView(context).apply {
            text = url.substringBefore('?')
            textSize = 12f
            setSingleLine()
            setBackgroundColor(Color.rgb(232, 234, 237))
            setPadding(16, 12, 16, 12)
        })
        val line = StringBuilder()
        var size = 16f
        var form: Form? = null
        var skip = 0
        var inButton = false
        fun flush() {
            val text = line.toString().replace(Regex("\\s+"), " ").trim()
            line.clear()
            if (text.isEmpty()) return
            println("[browser] $text")
            column.addView(TextView(context).apply { this.text = text; textSize = size; setTextColor(Color.BLACK); setPadding(0, 16, 0, 8) })
        }
        fun button(label: String, of: Form?) {
            println("[browser] [$label]")
            column.addView(Button(context).apply {
                text = label
                setOnClickListener { of?.let { submit(browser, it) } }
                of?.button = this
            })
        }
        if (html == null) line.append("Not loaded here: an outside address.")
        val tags = Regex("<!--.*?-->|<![^>]*>|<(/?)([a-zA-Z0-9]+)([^>]*)>|([^<]+)", RegexOption.DOT_MATCHES_ALL)
        for (match in tags.findAll(html.orEmpty())) {
            match.groups[4]?.let { if (skip == 0) line.append(unescape(it.value)) }
            if (match.groups[2] == null) continue
            val closing = match.groupValues[1] == "/"
            val attributes = Regex("([a-zA-Z-]+)=\"([^\"]*)\"").findAll(match.groupValues[3])
                .associate { it.groupValues[1].lowercase() to unescape(it.groupValues[2]) }
            when (match.groupValues[2].lowercase()) {
                "head", "script", "style" -> skip += if (closing) -1 else 1
                "h1", "h2", "h3" -> { flush(); size = if (closing) 16f else 22f }
                "p", "div", "br", "label", "li", "tr" -> flush()
                "form" -> {
                    flush()
                    form = if (closing) null else Form(attributes["action"] ?: url, attributes["method"]?.lowercase() ?: "get").also { browser.forms.add(it) }
                }
                "button" -> if (!closing) { flush(); inButton = true } else if (inButton) {
                    val label = line.toString().trim()
                    line.clear()
                    inButton = false
                    button(label, form)
                }
                "input" -> {
                    flush()
                    val name = attributes["name"].orEmpty()
                    val value = attributes["value"].orEmpty()
                    when (val type = attributes["type"]?.lowercase() ?: "text") {
                        "hidden" -> form?.fields?.add(name to { value })
                        "submit" -> button(value.ifEmpty { "Submit" }, form)
                        else -> {
                            val field = EditText(context).apply {
                                setText(value)
                                hint = attributes["placeholder"] ?: name
                                setSingleLine()
                                inputType = when (type) {
                                    "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                                    "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                    else -> InputType.TYPE_CLASS_TEXT
                                }
                            }
                            println("[browser] [field $name]")
                            column.addView(field)
                            form?.fields?.add(name to { field.text.toString() })
                            form?.inputs?.put(name, field)
                        }
                    }
                }
            }
        }
        flush()
        context.setContentView(ScrollView(context).apply { setBackgroundColor(Color.WHITE); addView(column) })
    }

    private fun unescape(text: String) = text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")

    /** The form sent as its button sends it: its fields, URL-encoded, to its action. */
    private fun submit(browser: Running, form: Form) {
        val encoded = form.fields.joinToString("&") { (name, value) ->
            URLEncoder.encode(name, Charsets.UTF_8) + "=" + URLEncoder.encode(value(), Charsets.UTF_8)
        }
        val action = URI(browser.page!!).resolve(form.action).toString()
        if (form.method == "post") load(browser, action, encoded)
        else load(browser, action.substringBefore('?') + "?" + encoded)
    }

    /** form:<name>=<value>&…: the values typed into the page's fields, then its form's button tapped. */
    private fun fillForm(argument: String) {
        // The user waits for the page to show (the browser opens after the program asked, a second at most).
        val end = System.currentTimeMillis() + 5000
        while (running.none { it.page != null } && System.currentTimeMillis() < end) idle(50)
        val browser = running.lastOrNull { it.page != null } ?: error("no page in the browser")
        val values = argument.split('&').map { it.substringBefore('=') to it.substringAfter('=', "") }
        val form = browser.forms.firstOrNull { form -> values.all { it.first in form.inputs } }
            ?: error("no form on the page with the fields ${values.map { it.first }}")
        printed = "form:" + values.joinToString("&") { (name, value) -> name + "=" + shown(form.inputs.getValue(name), value) }
        for ((name, value) in values) {
            val field = form.inputs.getValue(name)
            field.requestFocus()
            field.setText(value)
            field.setSelection(value.length)
        }
        (form.button ?: error("the form has no button")).performClick()
    }

    private fun report(step: String) {
        val name = String.format("%02d-%s.png", shot++, step.replace(Regex("[^A-Za-z0-9_.-]+"), "_").take(40))
        println("== $step")
        for (root in roots()) {
            for (v in views(root)) {
                if (!onScreen(v)) continue
                val text = when (v) {
                    is EditText -> shown(v, v.text?.toString().orEmpty()).ifEmpty { v.hint?.let { "[hint] $it" } ?: "" }
                    is TextView -> v.text?.toString().orEmpty()
                    is WebView -> v.url?.let { "[web page] $it" }.orEmpty()
                    else -> ""
                }.trim()
                if (text.isNotEmpty()) println("  " + text.replace("\n", " / "))
            }
        }
        for ((index, root) in roots().withIndex()) {
            if (root.width == 0 || root.height == 0) continue
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            root.draw(Canvas(bitmap))
            val file = File(outDir, if (index == 0) name else name.replace(".png", if (index == 1) "-dialog.png" else "-dialog$index.png"))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  -> " + file.path)
        }
    }
}
