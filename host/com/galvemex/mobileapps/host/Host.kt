/*
 * Drives the app's activities under Robolectric with a back stack of activity controllers whose
 * last entry is the top. start creates or reuses controllers; settle advances the main looper and,
 * through startAndFinish, folds in activities the app started or finished and announces new
 * permission requests. windows, all and find locate views in the top activity and its dialogs for
 * perform, texts and screenshot, and every action perform accepts ends with settle.
 */
package com.galvemex.mobileapps.host

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays Android's part for the app under Robolectric: starts the activities the app asks for, keeps
 * their back stack, delivers taps, text, slides, long presses and the back key, answers permission
 * requests as the user chooses, and shows what is on screen.
 */
class Host {
    private val application: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Last request announced, by activity and request code, so a request still waiting for allow
     * or deny prints once rather than on every settle round.
     */
    private var lastPermissionRequest: Pair<Activity, Int>? = null

    val top: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the manifest's launcher activity. */
    fun launch() {
        start(application.packageManager.getLaunchIntentForPackage(application.packageName)
            ?: error("No launcher activity in the manifest"))
        // Settling here lets anything the launcher activity starts at once reach the stack before
        // the first screen is shown.
        settle()
    }

    /** Starts an activity of the app as Android would for this intent. */
    fun start(intent: Intent) {
        val component = intent.component ?: intent.resolveActivity(application.packageManager)
        // Intents that resolve to nothing or to another package are only printed, never started.
        if (component == null || component.packageName != application.packageName) {
            // Permission requests are answered with allow or deny.
            if (intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) println("(outside the app: ${intent.action ?: ""} ${intent.dataString ?: ""})".trim())
            return
        }
        val existing = stack.indexOfLast { it.get().componentName == component }
        val singleTask = application.packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        // Reuse needs no CLEAR_TASK plus either singleTask or CLEAR_TOP: with stack A, B, C,
        // starting A with CLEAR_TOP destroys C and B and hands the intent to A.
        if (existing >= 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0 &&
            (singleTask || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            // The activity already in the stack comes to the front with the new intent.
            val wasTop = existing == stack.size - 1
            while (stack.size > existing + 1) stack.removeAt(stack.size - 1).pause().stop().destroy()
            val controller = stack[existing]
            // A resumed top pauses around the new intent; one further down was stopped and must
            // restart before resuming.
            if (wasTop) controller.pause().newIntent(intent).resume()
            else controller.newIntent(intent).restart().resume()
            return
        }
        // Android's order is pause old, resume new, stop old; setup runs create through resume, so
        // pause comes before it and stop after.
        val previous = stack.lastOrNull()
        previous?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        // With CLEAR_TASK every older entry ends once the new activity is up, leaving it alone on
        // the stack.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { it.pause().stop().destroy() }
            stack.clear()
        } else {
            previous?.stop()
        }
        stack.add(controller)
    }

    /**
     * Runs the main looper and the app's background work until the screen stops changing, or for
     * the whole time given when [full].
     */
    fun settle(maxMillis: Long = 3000, full: Boolean = false) {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var elapsed = 0L
        // Rounds of 20 ms end after five quiet ones in a row or at maxMillis: the default 3000
        // allows 150 rounds, and wait 1000, being full, runs all 50.
        while ((full || quiet < 5) && elapsed < maxMillis) {
            looper.idleFor(Duration.ofMillis(20))
            elapsed += 20
            // A short real pause lets work on other threads progress between rounds.
            Thread.sleep(5)
            // Any start, finish or pending looper task resets the quiet count.
            quiet = if (startAndFinish() || !looper.isIdle) 0 else quiet + 1
        }
    }

    private fun startAndFinish(): Boolean {
        var changed = false
        while (true) {
            // Loops until no recorded start remains, so any start recorded while this loop runs is
            // handled in it too.
            val intent = shadowOf(application).nextStartedActivity ?: break
            start(intent)
            changed = true
        }
        // Finished tops come off one at a time, each newly exposed activity restarting and
        // resuming, as on Android.
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.lastOrNull()?.restart()?.resume()
            changed = true
        }
        // Finished activities below the top are destroyed without touching the top; a copy is
        // walked because entries are removed.
        for (controller in stack.toList()) {
            if (controller.get().isFinishing) {
                stack.remove(controller)
                controller.destroy()
                changed = true
            }
        }
        top?.let { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            if (request != null && lastPermissionRequest != activity to request.requestCode) {
                lastPermissionRequest = activity to request.requestCode
                println("(permission request: ${request.requestedPermissions.joinToString()}; answer with allow or deny)")
            }
        }
        return changed
    }

    /** The windows of the top activity, its dialogs last. */
    private fun windows(): List<View> {
        val activity = top ?: return emptyList()
        // WindowManagerGlobal is hidden from the SDK, so its singleton and its private mViews list
        // of window roots are reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).toList()
        // Keeps the top activity's decor view and any window, such as a dialog, whose context
        // leads back to that activity.
        return views.filter { it.isShown && (it === activity.window.decorView || activityOf(it) === activity) }
    }

    private fun activityOf(view: View): Activity? {
        var context = view.context
        // Dialog contexts wrap the activity, so wrappers are peeled until an Activity appears; the
        // application context gives null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /**
     * Depth-first, each parent before its children in index order; find takes the first match in
     * this order.
     */
    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    private fun name(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** Finds a shown view by its text, its id name or its content description, topmost window first. */
    fun find(target: String): View? {
        for (window in windows().reversed()) {
            all(window).firstOrNull { view ->
                view.isShown && ((view is TextView && view.text.toString().trim().equals(target, true)) ||
                    name(view) == target || view.contentDescription?.toString()?.equals(target, true) == true)
            }?.let { return it }
        }
        return null
    }

    private fun clickable(view: View): View {
        var current: View = view
        // Tapping a label inside a clickable row clicks the row; with no clickable ancestor the
        // view itself is used.
        while (!current.isClickable && current.parent is View) current = current.parent as View
        return if (current.isClickable) current else view
    }

    /** Carries out one action line; returns false for an unknown action. */
    fun perform(line: String): Boolean {
        // Two parts at most, so the argument keeps its inner spaces, which the text of type needs.
        val words = line.trim().split(Regex("\\s+"), limit = 2)
        val argument = words.getOrElse(1) { "" }
        // Only the action word is lowercased. wait settles fully for the given milliseconds, 1000
        // when the argument is not a number.
        when (words[0].lowercase()) {
            "tap" -> clickable(require(argument)).let { it.isPressed = true; it.performClick(); it.isPressed = false }
            "hold" -> clickable(require(argument)).performLongClick()
            "type" -> {
                // The first word names the field and the rest is its text, empty if absent; a
                // found view that is no EditText throws.
                val (target, text) = argument.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                (require(target) as EditText).setText(text)
            }
            "slide" -> {
                val (target, value) = argument.split(Regex("\\s+")).let { it[0] to it[1].toFloat() }
                slide(require(target), value)
            }
            "back" -> back()
            "wait" -> settle(argument.toLongOrNull() ?: 1000, full = true)
            "allow", "deny" -> answerPermissions(words[0].lowercase() == "allow")
            else -> return false
        }
        settle()
        return true
    }

    private fun require(target: String) = find(target) ?: error("Nothing on screen is called \"$target\"")

    /** Drags along the view's long axis to the fraction given (0 = bottom or left, 1 = top or right). */
    private fun slide(view: View, fraction: Float) {
        // Coordinates are the view's own. A vertical 40 by 200 view at 0.25 is pressed at (20,
        // 100) and released at (20, 150); a horizontal 300 by 40 view at 0.8 goes from (150, 20)
        // to (240, 20).
        val vertical = view.height > view.width
        val x = if (vertical) view.width / 2f else view.width * fraction
        val y = if (vertical) view.height * (1 - fraction) else view.height / 2f
        val time = SystemClock.uptimeMillis()
        val start = if (vertical) view.height / 2f else view.width / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
            if (vertical) x else start, if (vertical) start else y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun back() {
        // The topmost window, so an open dialog gets the key before its activity.
        val window = windows().lastOrNull() ?: return
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    private fun answerPermissions(allow: Boolean) {
        val activity = top ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: error("No permission was asked for")
        // Granted in the shadow application only on allow; the callback then gets one identical
        // result per permission asked.
        if (allow) shadowOf(application).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    /** The texts shown on screen, one per line, with switches and check boxes marked. */
    fun texts(): List<String> {
        val lines = ArrayList<String>()
        lines.add("== ${top?.javaClass?.simpleName ?: "(no activity)"}")
        windows().forEachIndexed { index, window ->
            if (index > 0) lines.add("-- window ${index + 1}")
            all(window).filter { it.isShown && it is TextView && it.text.isNotBlank() }.forEach {
                val text = (it as TextView).text.toString().replace('\n', ' ')
                // Check boxes are clickable and edit fields are TextViews, so their tests come
                // first: a checked Sound switch prints [x] Sound, an enabled OK button [OK], a
                // disabled one plain OK.
                lines.add(when {
                    it is CompoundButton -> (if (it.isChecked) "[x] " else "[ ] ") + text
                    it is EditText -> "> $text"
                    it.isClickable && it.isEnabled -> "[$text]"
                    else -> text
                })
            }
        }
        return lines
    }

    /** Draws the top activity and its dialogs into a PNG file. */
    fun screenshot(file: File) {
        val windows = windows()
        val base = windows.firstOrNull() ?: return
        // coerceAtLeast(1) because createBitmap rejects a zero size, which a window not yet laid
        // out has.
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows.forEachIndexed { index, window ->
            canvas.save()
            if (index > 0) {
                // Later windows first dim what is already drawn with translucent black, then are
                // centered: a 600 px wide dialog on a 720 px bitmap shifts 60 px right.
                canvas.drawColor(0x66000000)
                canvas.translate((bitmap.width - window.width) / 2f, (bitmap.height - window.height) / 2f)
            }
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
