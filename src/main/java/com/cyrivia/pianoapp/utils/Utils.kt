/*
 * Keeps process-wide flags and counters alongside small stateless helpers: formatting an audio
 * file's length, building popup measure specs, making a window full screen, opening the app's
 * settings page and building the unlock dialog. The fields live only in memory, so they reset when
 * the process does. LessonsRecordsTest sets them before each case and zeroes them afterwards.
 */
package com.cyrivia.pianoapp.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.cyrivia.pianoapp.adapter.LessonPlaylistAdapter
import com.cyrivia.pianoapp.databinding.UnlockLessonLayoutBinding
import java.io.File
import java.util.Locale

object Utils {

    var mTimeUsedLessonPiano = 0
    var mTimeUsedLessonPlaylist = 0
    var mFreeTimeToUseLessonPlaylist = 0
    var textColorBtnGoPermissionOrange = false

    /** Set when a key or mic recording is saved, renamed or deleted, so the lists reload. */
    var isDataKeyChanged = false
    /**
     * This is the mic-recording counterpart of isDataKeyChanged. LessonsRecordsTest expects
     * deleting a record from the player screen to set it.
     */
    var isDataMicChanged = false

    /** Length of an audio file as "mm:ss"; "00:00" when it cannot be read. */
    fun calculateDuration(file: File): String {
        val retriever = MediaMetadataRetriever()
        val millis = try {
            retriever.setDataSource(file.absolutePath)
            // A missing or non-numeric duration becomes 0, and so does any RuntimeException raised
            // while opening a file that holds no readable media.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            // release runs on every path, including the failing one, so no retriever is left open.
            retriever.release()
        }
        // Seconds are truncated, and minutes are never folded into hours. For example, 65000 ms
        // gives 65 s, shown as 01:05; 125000 ms gives 02:05; 3600 s would show as 60:00. Locale.US
        // keeps the digits ASCII.
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** A measure spec for a popup's content: WRAP_CONTENT measures freely, a size exactly. */
    fun makeDropDownMeasureSpec(size: Int): Int {
        val mode = if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            // Any value other than WRAP_CONTENT is taken as an exact pixel size, so 300 gives
            // EXACTLY 300.
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode)
    }

    /** Hides the status bar; with decorFitsSystemWindows false the content also draws behind the bars. */
    fun setFullScreen(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        // Only the status bar is hidden; the navigation bar is left as it is.
        WindowCompat.getInsetsController(window, window.decorView)
            .hide(WindowInsetsCompat.Type.statusBars())
    }

    /** Opens this app's page in the system settings. */
    fun startAppSetting(launcher: ActivityResultLauncher<Intent>, activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI carrying this app's name makes the settings screen open this app's details
        // page. The launcher's callback runs when the user comes back.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        launcher.launch(intent)
    }

    /** The dialog offering to unlock a lesson by a rewarded video or by premium. */
    fun showDialogUnLock(
        context: Context,
        lesson: LessonPlaylistAdapter.LessonPlaylist,
        onWatchVideo: () -> Unit,
        onPremium: () -> Unit
    ): Dialog {
        val binding = UnlockLessonLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        binding.ivImage.setImageResource(lesson.imageRes)
        binding.tvName.text = lesson.title
        // Each button runs its callback first and then dismisses the dialog. The dialog is
        // returned without being shown, so the caller must call show.
        binding.cvWatchVideo.setOnClickListener {
            onWatchVideo()
            dialog.dismiss()
        }
        binding.cvPremium.setOnClickListener {
            onPremium()
            dialog.dismiss()
        }
        return dialog
    }
}
