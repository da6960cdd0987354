/*
 * Drives the app under Robolectric the way the system would. boot fixes every media length to one
 * second, creates each manifest provider and empties the saved store. start builds an activity
 * from an explicit intent and runs it through setup. launch chains these: it starts the launcher
 * and then spends up to ten idle seconds following whatever screens are opened. clearStore blocks
 * until its edit finishes, so each test begins with an empty store.
 */
package com.cyrivia.pianoapp

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.cyrivia.pianoapp.other.DataStoreSingleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The device's part that Robolectric leaves to its caller, shared by the start and the tests. */
object Host {
    /** Installs the manifest's content providers, as the system does before the app starts. */
    fun boot() {
        val app = RuntimeEnvironment.getApplication()
        // The audio device: every media file reports a length of one second.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The providers are read from the installed package info. Each class is loaded by name,
        // and create receives that provider's info, so its authority matches the manifest.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        // The store is emptied last, so every test starts empty even when an earlier test in the
        // same process left selections behind.
        clearStore()
    }

    /**
     * Empties the app's process-wide saved selections once the store's pending work is done. That
     * work may wait on the main looper, which Robolectric empties after each test: call this in
     * each test's @After too, so that no edit is left waiting.
     */
    fun clearStore() {
        val app = RuntimeEnvironment.getApplication()
        // The edit runs on an IO thread so that this thread stays free to drain the main looper.
        // If the edit ran here, any step it queued on the main looper would never run.
        val done = CoroutineScope(Dispatchers.IO).async { DataStoreSingleton.getInstance(app).edit { it.clear() } }
        // This polls every 5 ms and runs whatever is queued on the main looper each time. There is
        // no time limit.
        while (!done.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted rethrows any exception the edit failed with, so a failed clear fails the
        // caller.
        done.getCompleted()
    }

    /** Starts the activity that the intent names, as the system would. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets time pass on the main looper. */
    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The launcher activity, resolved from the manifest as a tap on the app icon would. */
    fun launcher(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails when the manifest declares no launcher activity.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Starts the launcher activity and follows the screens it opens until one stays. */
    fun launch(): Activity {
        boot()
        var activity: Activity = start(launcher())
        // This runs ten rounds of one idle second each. After each round, one recorded start, if
        // there is one, is launched and becomes the current screen, so a screen that forwards to
        // another within those ten seconds is followed.
        repeat(10) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { activity = start(it) }
        }
        return activity
    }
}
