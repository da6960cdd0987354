/*
 * Plays back the .mp3 recordings kept in the app's external Music folder, one at a time, with
 * play/pause, previous/next, seek, rename, delete and share controls. On create, a coroutine scans
 * the folder off the main thread, builds the list, picks the entry whose path matches the intent
 * extra, and loads it into a fresh MediaPlayer. Every track change goes through startMediaPlayer,
 * which discards the old player and seek-bar timer before preparing the next file. micList and
 * currentPos are the shared state that the buttons and dialogs read and update, and most buttons
 * ignore taps until the first load has finished.
 */
package com.cyrivia.pianoapp.activity

import android.app.Dialog
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.cyrivia.ads.AdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityMicroRecordPlayBinding
import com.cyrivia.pianoapp.model.MicModel
import com.cyrivia.pianoapp.utils.Utils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MicroRecordPlayActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key whose value is the absolute path of the recording to show first; an
         * unmatched or missing path falls back to the first list entry.
         */
        const val currentPath = "CURRENT_PATH"
    }

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var _bd: ActivityMicroRecordPlayBinding
    /**
     * Becomes true only after the first track is prepared; the onClick extension below drops taps
     * until then, so those handlers never index an empty micList.
     */
    private var isLoadedData = false
    private var timer: Timer? = null
    internal var micList = mutableListOf<MicModel>()
    internal var currentPos = 0
    /**
     * Index held before a prev/next step and compared afterward, so a one-item list, which wraps
     * back to the same index, does not reload its track.
     */
    private var prevPos = currentPos

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bd = ActivityMicroRecordPlayBinding.inflate(layoutInflater)

        /** status bar color */
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_theme_ver_5)
        initData()
        handleEvent()
        setContentView(_bd.root)

    }

    override fun onResume() {
        super.onResume()
        loadNativeAds()
    }

    private fun loadNativeAds() {
        AdsManager.loadNativeAds(
            this,
            _bd.myTemplate,
            com.cyrivia.ads.R.string.piano_app_native_micro_record_id
        )
    }

    private fun initData() {
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                val list = mutableListOf<MicModel>()
                val filePath = getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                if (filePath != null && filePath.exists()) {
                    // Only regular files ending in .mp3 are kept; a null result from listFiles
                    // leaves the list empty.
                    filePath.listFiles()?.filter {
                        it.isFile && it.name.endsWith(".mp3")
                    }?.forEach { file ->
                        list.add(
                            MicModel(
                                file.name,
                                SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
                                    Date(file.lastModified())
                                ),
                                Utils.calculateDuration(file),
                                file.absolutePath
                            )
                        )

                    }

                }
                list

            }
            // Reverses the order listFiles returned; the index search below runs on the reversed
            // list.
            list.reverse()
            // With nothing to play the screen closes, as it does when the last entry is deleted.
            if (list.isEmpty()) {
                finish()
                return@launch
            }
            // indexOfFirst gives -1 when no path matches, and coerceIn turns that into 0, so a
            // missing extra with three recordings opens the first one.
            val position =
                withContext(Dispatchers.IO) { list.indexOfFirst { it.filePath == intent.getStringExtra(currentPath) }.coerceIn(0,list.size-1) }
            micList = list
            currentPos = position
            withContext(Dispatchers.Main) {
                // The first track starts playing at once, unlike prev, next, rename and delete,
                // which load their track paused.
                startMediaPlayer(micList[currentPos])
                initSeekbar()

            }

            isLoadedData = true
        }
    }

    /**
     * Loads one recording into a brand-new MediaPlayer and syncs the title, seek bar and time
     * labels to it. The old player is released and the old timer cancelled first, so only one of
     * each stays in use. prepare() runs synchronously, so the duration is known right after it and
     * becomes the seek bar max in milliseconds. With isPlay false the track sits at position 0
     * with the status icon deselected.
     */
    private fun startMediaPlayer(mic: MicModel, isPlay: Boolean = true) {
        try {
            releaseMediaPlayer()
        } catch (e: java.lang.Exception) {

        }
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build()
            )
            setOnCompletionListener {
                _bd.ivStatus.isSelected = false
            }
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        timer = Timer()
        // Every 1000 ms, while playing, copies the player position into the seek bar, which in
        // turn refreshes the current-time label through onProgressChanged.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                try {
                    if (mediaPlayer!!.isPlaying) {
                        _bd.sbControl.progress = mediaPlayer!!.currentPosition
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }, 0, 1000)
        mediaPlayer?.apply {
            setDataSource(mic.filePath)
            prepare()
            _bd.ivStatus.isSelected = false
            if (isPlay) {
                _bd.ivStatus.isSelected = true
                start()
            }
        }
        // Strips the .mp3 extension for display.
        _bd.tvRecordName.text = mic.fileName.replace(".mp3", "")
        _bd.tvRecordName.isSelected = true
        _bd.sbControl.max = mediaPlayer!!.duration
        _bd.sbControl.progress = mediaPlayer!!.currentPosition
        _bd.tvDuration.text = getTimeString(mediaPlayer?.duration?.toLong() ?: 0)
        _bd.tvCurrentPosition.text = getTimeString(mediaPlayer?.currentPosition?.toLong() ?: 0)
    }

    /**
     * ivStatus.isSelected mirrors the play state throughout: true while playing, false when
     * paused, released or completed.
     */
    private fun resumeMediaPlayer() {
        mediaPlayer?.start()
        _bd.ivStatus.isSelected = true

    }

    private fun pauseMediaPlayer() {
        mediaPlayer?.pause()
        _bd.ivStatus.isSelected = false

    }

    /**
     * Stops, resets and releases the current player; when switching tracks, startMediaPlayer
     * assigns a new instance right after this.
     */
    private fun releaseMediaPlayer() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        _bd.ivStatus.isSelected = false

    }

    /**
     * Drag handling: touching the thumb pauses playback, and releasing it seeks to the chosen
     * millisecond and resumes. Letting go therefore always starts playback, even if the track was
     * paused before.
     */
    internal fun initSeekbar() {
        _bd.sbControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // Runs for timer updates as well as drags, so the label follows both.
                _bd.tvCurrentPosition.text = getTimeString(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                try {
                    mediaPlayer?.pause()
                } catch (e: java.lang.Exception) {

                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    mediaPlayer?.seekTo(seekBar!!.progress)
                    mediaPlayer?.start()
                    _bd.ivStatus.isSelected = true
                } catch (e: java.lang.Exception) {

                }
            }
        })
    }

    /** onClick */
    private fun View.onClick(onClick: () -> Unit) {
        // Gate for actions that need micList: taps made before isLoadedData is true are dropped
        // silently.
        setOnClickListener {
            if (isLoadedData) {
                onClick()
            }
        }
    }

    private fun handleEvent() {

        // Back and Home use plain listeners, so they work before loading finishes; Home also
        // reports BACK_TO_HOME as the result.
        _bd.ivBack.setOnClickListener {
            finish()
        }
        _bd.ivHome.setOnClickListener {
            setResult(MainActivity.BACK_TO_HOME)
            finish()
        }
        _bd.ivStatus.onClick {
            if (mediaPlayer != null) {
                if (mediaPlayer?.isPlaying == true) {
                    pauseMediaPlayer()
                } else {
                    resumeMediaPlayer()
                }
            }
        }

        _bd.ivPrev.onClick {
            prevPos = currentPos
            // Wraps from the first entry to the last: with three items, 0 becomes -1 and then 2.
            currentPos--
            if (currentPos <= -1) {
                currentPos = micList.size - 1
            }
            if (prevPos != currentPos) {

                // Track changes load paused; coerceIn keeps the index in range as a further guard.
                startMediaPlayer(micList[currentPos.coerceIn(0,micList.size-1)], isPlay = false)
            }
        }



        _bd.ivNext.onClick {
            prevPos = currentPos
            // Wraps past the last entry back to 0; with one item the index returns to 0 and
            // nothing reloads.
            currentPos++
            if (currentPos >= micList.size) {
                currentPos = 0
            }
            if (prevPos != currentPos) {
                startMediaPlayer(micList[currentPos.coerceIn(0,micList.size-1)], isPlay = false)
            }
        }



        _bd.ivEdit.onClick {
            showEditDialog(micList[currentPos])
        }
        _bd.ivDelete.onClick {
            showDeleteConfirmDialog(micList[currentPos].filePath)
        }
        _bd.ivShare.onClick {
            shareFile(micList[currentPos].filePath)

        }

    }

    /**
     * Formats milliseconds as mm:ss and drops whole hours: 125000 gives 02:05, and 3725000 also
     * gives 02:05.
     */
    private fun getTimeString(millis: Long): String {
        val buf = StringBuffer()
        val minutes = (millis % (1000 * 60 * 60) / (1000 * 60)).toInt()
        val seconds = (millis % (1000 * 60) / 1000).toInt()
        buf.append(String.format("%02d", minutes)).append(":")
            .append(String.format("%02d", seconds))
        return buf.toString()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses playback; onResume only reloads ads, so playback does not
        // resume on return.
        pauseMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player and its seek bar timer are released when the activity is destroyed.
        timer?.cancel()
        releaseMediaPlayer()
    }

    private fun shareFile(filePath: String) {
        val file = File(filePath)
        // The file is shared through a content URI from the FileProvider registered under
        // packageName plus .fileprovider, and the read-grant flag lets the receiving app open it.
        val fileUri = FileProvider.getUriForFile(
            this, "${packageName}.fileprovider", file
        )

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/*"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, "Share File"))
    }


    private fun showDeleteConfirmDialog(
        path: String,
    ) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_delete_keyrecord)


        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        // The dialog takes 95 percent of the screen width.
        layoutParams.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.background_white
            )
        )

        val btnYes = dialog.findViewById<Button>(R.id.btn_Yesdelete)
        val btnNo = dialog.findViewById<Button>(R.id.btn_Nodelete)

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        // On confirm, the file is deleted from disk first, then the matching entry is removed from
        // micList by path.
        btnYes.setOnClickListener {
            val file = File(path)
            if (file.exists()) {
                if (file.delete()) {
                    val index = micList.indexOfFirst {
                        it.filePath == path
                    }
                    if (index != -1) {
                        micList.removeAt(index)
                        Log.d("444444443222", "showDeleteConfirmDialog: ${micList.isEmpty()}")
                        if (micList.isEmpty()) {
                            finish()
                        } else {
                            // Clamping keeps the same index where possible, so the entry after the
                            // deleted one moves into view; deleting the last of three, at index 2,
                            // moves to index 1.
                            currentPos =currentPos.coerceIn(0,micList.size-1)
                            startMediaPlayer(micList[currentPos], false)
                        }
                        // The shared Utils.isDataMicChanged flag is raised whenever the recordings
                        // change, here and after a successful rename.
                        Utils.isDataMicChanged = true
                    }
                    Toast.makeText(
                        this, getString(R.string.txt_dele_success), Toast.LENGTH_SHORT
                    ).show()


                } else {
                    Toast.makeText(
                        this, getString(R.string.txt_delete_failed), Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this, getString(R.string.txt_file_not_found), Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }


        dialog.show()
    }


    private fun showEditDialog(audioFile: MicModel) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_edit_keyrecord)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.background_white
            )
        )
        val cancel = dialog.findViewById<Button>(R.id.keycancel)
        val saveButton = dialog.findViewById<Button>(R.id.keysave)
        val newNameField = dialog.findViewById<EditText>(R.id.nameRecord)
        // The field shows the name without its extension, matched case-insensitively, and
        // updateFileName adds .mp3 back: Song.mp3 shows as Song, and saving Tune produces
        // Tune.mp3.
        newNameField.setText(audioFile.fileName.replace(".mp3", "", true))

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        // Save button functionality
        saveButton.setOnClickListener {
            val newName = newNameField.text.toString()
            // Passes the full old file name, extension included, because the rename looks up both
            // the file and the list entry by it.
            updateFileName(audioFile.fileName, newName)
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Renames a recording within the Music folder. Checks run in order: name at most 50
     * characters, name not empty, old file present, and no file already under the new name. Each
     * failed check shows its own toast and changes nothing. On success, the matching list entry is
     * updated in place and the current track reloaded paused.
     */
    private fun updateFileName(oldName: String, newName: String) {
        val oldFile = File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), oldName)
        val newFile = File(
            getExternalFilesDir(Environment.DIRECTORY_MUSIC), "$newName.mp3"
        )
        Log.d("44444422244", "updateFileName: ${oldFile.path} \n $newFile")
        if (newName.length <= 50) {
            if (newName != "") {

                if (oldFile.exists()) {

                    if (newFile.exists()) {
                        Toast.makeText(
                            this,
                            getString(R.string.txt_file_with_this_name_already_exists),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (oldFile.renameTo(newFile)) {
                            micList.find { it.fileName == oldName }?.apply {
                                fileName = newFile.name
                                filePath = newFile.path
                                Log.d("44444422244", "fileName: $fileName")
                                Log.d("44444422244", "filePath: $filePath")
                            }
                            Utils.isDataMicChanged = true
                            // Reloads micList[currentPos], which is the entry just renamed because
                            // the edit dialog is opened for the current position, so the title and
                            // player pick up the new path.
                            startMediaPlayer(micList[currentPos], isPlay = false)

                        } else {
                            Toast.makeText(
                                this, getString(R.string.txt_rename_failed), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Toast.makeText(
                        this, getString(R.string.txt_original_file_not_found), Toast.LENGTH_SHORT
                    ).show()
                }
            } else Toast.makeText(
                this, getString(R.string.txt_name_file_is_empty), Toast.LENGTH_SHORT
            ).show()
        } else Toast.makeText(
            this, getString(R.string.txt_name_is_too_long), Toast.LENGTH_SHORT
        ).show()
    }


}
