/*
 * Plays the system's part for an app under Robolectric, holding its own back stack of activity
 * controllers. [start] and [tap] feed in an intent or a click, and [settle] then runs the main
 * looper in 100 ms windows of app clock. Between tasks, [followStarts] turns each activity the app
 * started into a [launch], and [followFinishes] tears down finished ones and routes their results.
 * [tap] and [texts] read the screen through [windows], which lists the top activity's dialogs
 * before its own window.
 */
package com.briberel.briberel.host

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
import com.briberel.briberel.repositories.PreferencesRepositoryImpl
import com.briberel.briberel.repositories.models.PreferenceModel
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/**
 * Android's part of the start, under Robolectric: the application comes from the manifest and its
 * content providers are installed before it runs (see [Runner]); [start] fires the manifest's
 * launcher intent and [settle] runs the app until it rests, starting and finishing activities as
 * Android would. The start command (StartApp) and the job tests start the app through here.
 */
class AppHost {
    /** Robolectric's runner, with the manifest's content providers installed before Application.onCreate. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        /**
         * Kept from [beforeTest] so that [finallyAfterTest] resets the same object. It is null
         * until a test has begun, and then nothing is set.
         */
        private var environment: Any? = null

        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            environment = (sandbox as AndroidSandbox).testEnvironment
            // This must come before super.beforeTest, where the application is set up; any later
            // and the providers would miss Application.onCreate.
            installContentProviders(true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }

        override fun finallyAfterTest(method: FrameworkMethod) {
            super.finallyAfterTest(method)
            // Turned off again so the flag is not left on for later tests.
            installContentProviders(false)
        }

        private fun installContentProviders(install: Boolean) {
            environment?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(it, install) }
        }
    }

    /**
     * [caller] is the activity that was on top when this one started, and it is the one handed the
     * result. [requestCode] is -1 when no result was asked for.
     */
    private class Record(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent, val requestCode: Int) {
        val activity: Activity get() = controller.get()
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The stack runs bottom first. Entries leave it only in [followFinishes], so a finished
     * activity stays listed until the next follow.
     */
    private val stack = mutableListOf<Record>()

    init {
        // a device has its id from the first boot
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e0d3c2b4f6789")
    }

    /** Every activity class started, in order. */
    val reached = mutableListOf<String>()

    /**
     * Throws NoSuchElementException while the stack is empty, that is before [start] or once every
     * activity has finished.
     */
    val top: Activity get() = stack.last().activity

    /** Fires the launcher intent of the manifest and lets the app run until it rests. */
    fun start(): AppHost {
        // A code of -1 means the launcher start wants no result. The !! fails if the manifest
        // declares no launcher activity.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null, -1)
        return settle()
    }

    /** The device turns: the top activity is made again from its saved state. */
    fun rotate(): AppHost {
        stack.last().controller.recreate()
        return settle()
    }

    /** What the device kept from earlier runs: onboarding done (and any extra state). */
    fun returningDevice(state: PreferenceModel = PreferenceModel()): AppHost {
        // The passed model itself is changed and then saved, so any extra fields the caller set
        // are stored along with the two flags.
        state.userActionedSignIn = true
        state.userActionedArtistSelection = true
        PreferencesRepositoryImpl(AppCenterExtraAnalyticsRepositoryImpl()).savePreferences(state)
        return this
    }

    /** The user the app finds signed in when it starts (the Auth stand-in keeps it). */
    fun signIn(user: FirebaseUser): AppHost {
        FirebaseAuth.getInstance().signInWithCredential(AuthCredential(user.signInProvider, user))
        return this
    }

    /**
     * Runs the main looper one message at a time, its clock moving on in steps while background
     * threads get time too; between messages the activities the app starts are started and those
     * that finish are finished, as the system would. Ends when nothing has changed on screen for a
     * while, or at the time cap.
     */
    fun settle(capMillis: Long = 60_000): AppHost {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + capMillis
        var last = ""
        // [quiet] counts consecutive windows whose screen matched the one before. Fifty of them,
        // about five seconds of app clock, end the wait.
        var quiet = 0
        while (quiet < 50 && System.currentTimeMillis() < deadline) {
            val until = SystemClock.uptimeMillis() + 100
            while (System.currentTimeMillis() < deadline) {
                followStarts()
                followFinishes()
                val next = looper.nextScheduledTaskTime.toMillis()
                // A window ends once nothing is due now and the next task lies beyond it; 0 means
                // nothing is queued. Starts and finishes are followed before every task, so new
                // activities come up in order.
                if (looper.isIdle && (next == 0L || next > until)) break
                looper.runOneTask()
            }
            val now = stack.joinToString { it.activity.javaClass.name } + texts()
            quiet = if (now == last) quiet + 1 else 0
            last = now
            Thread.sleep(30)
            // Moves the clock to the window's end, so delayed messages fall due at 100 ms per
            // pass. The 30 ms sleep above gives background threads real time to post their work.
            ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()))
        }
        return this
    }

    private fun followStarts() {
        while (true) {
            val started = shadowOf(app).nextStartedActivityForResult ?: return
            // Its result is dropped; the call only keeps the plain started-activity queue in step
            // with the one read above.
            shadowOf(app).nextStartedActivity
            launch(started.intent, stack.lastOrNull()?.activity, started.requestCode)
        }
    }

    private fun launch(intent: Intent, caller: Activity?, requestCode: Int) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null) {
            // another app's screen (browser, mail, store): nothing of this app runs
            reached += "outside the app: $intent"
            return
        }
        reached += info.name
        // The old task is only marked finishing here, and the [followFinishes] calls below destroy
        // it. With every instance finishing, no existing one can be reused.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.activity.finish() }
        val existing = stack.lastOrNull { it.activity.javaClass.name == info.name && !it.activity.isFinishing }
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        val singleTop = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
        // Clear-top or single-task reuses an instance at any depth, but single-top reuses one only
        // when it is already on top. For example, with a stack of [Main, Player], a CLEAR_TOP
        // intent for Main finishes Player and hands Main the intent through onNewIntent.
        if (existing != null && (clearTop || singleTop && existing === stack.last())) {
            stack.subList(stack.indexOf(existing) + 1, stack.size).forEach { it.activity.finish() }
            followFinishes()
            existing.controller.pause().newIntent(intent).resume()
            return
        }
        val below = stack.lastOrNull()
        // The old top pauses, setup() creates and resumes the new one, and only then is the old
        // one stopped. The final follow catches an activity that finished during its own setup.
        below?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        stack += Record(Robolectric.buildActivity(type, intent).setup(), caller, intent, requestCode)
        below?.controller?.stop()
        followFinishes()
    }

    /**
     * Finished activities are destroyed; when the top one goes, the one now on top comes back,
     * given the results of the activities it started for one.
     */
    private fun followFinishes() {
        val finishing = stack.filter { it.activity.isFinishing }
        if (finishing.isEmpty()) return
        // Only when the top itself finishes does anything come back. An activity finishing lower
        // down is just removed and destroyed.
        val topGoes = finishing.last() === stack.last()
        if (topGoes) stack.last().controller.pause()
        stack.removeAll(finishing)
        val back = stack.lastOrNull()?.takeIf { topGoes }
        back?.controller?.restart()
        // Results go out top-most first, and only to callers still on the stack that asked with a
        // code of 0 or more. They arrive before the returning activity resumes. For example, a
        // picker started with code 7 that set RESULT_OK and finished reaches its caller's
        // onActivityResult with 7 and RESULT_OK.
        for (record in finishing.reversed()) {
            val caller = record.caller
            if (record.requestCode >= 0 && caller != null && stack.any { it.activity === caller }) {
                shadowOf(caller).receiveResult(record.intent, shadowOf(record.activity).resultCode, shadowOf(record.activity).resultIntent)
            }
        }
        back?.controller?.resume()
        // The departing top is stopped after the new top resumes, and then every finished record
        // is destroyed from the top down.
        if (topGoes) finishing.last().controller.stop()
        finishing.reversed().forEach { it.controller.destroy() }
    }

    /** Taps the view with this id on the top activity's window, then lets the app run. */
    fun tap(id: Int): AppHost {
        top.findViewById<View>(id).performClick()
        return settle()
    }

    /** Taps the shown view with this text (or the clickable view holding it), a dialog's first, then lets the app run. */
    fun tap(text: String): AppHost {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Dialogs are searched first, so a label shared with the screen behind matches the
        // dialog's view.
        var view = windows().firstNotNullOfOrNull { find(it) } ?: error("no \"$text\" on ${top.javaClass.simpleName}: ${texts()}")
        // Climbs to the nearest clickable ancestor. If there is none, it stops at the window's
        // root view and clicks that.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        return settle()
    }

    /** The texts shown in the top activity's window and its dialogs: text views and buttons, and Compose text. */
    fun texts(): List<String> {
        val texts = mutableListOf<String>()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            // A Compose host adds the Text of every node in its unmerged semantics tree, so each
            // text node is listed on its own.
            if (view is ViewRootForTest) visit(view.semanticsOwner.unmergedRootSemanticsNode, texts)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        // The activity window comes first, then its dialogs from oldest to newest. An empty stack
        // gives an empty list instead of failing on [top].
        if (stack.isNotEmpty()) windows().reversed().forEach { visit(it) }
        return texts
    }

    /** The top activity's shown dialogs, the latest first, then its own window. */
    private fun windows(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && activityOf(it.context) === top }.reversed().map { it.window!!.decorView } +
            top.window.decorView

    /**
     * Follows baseContext through ContextWrapper layers, such as a dialog's themed wrapper, until
     * it reaches an activity. It gives null when the chain ends at anything else.
     */
    private fun activityOf(context: Context?): Activity? = context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    private fun visit(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) texts += it.text }
        node.children.forEach { visit(it, texts) }
    }

    /** A PNG of the top activity's window (needs Robolectric's native graphics). */
    fun screenshot(file: File) {
        file.parentFile?.mkdirs()
        file.outputStream().use { top.window.decorView.drawToBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
