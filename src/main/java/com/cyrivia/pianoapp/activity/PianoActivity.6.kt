package com.cyrivia.pianoapp.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityPianoBinding
import com.cyrivia.pianoapp.databinding.LayoutMediaAudioBinding
import com.cyrivia.pianoapp.databinding.LayoutPianoNoteBinding
import com.cyrivia.pianoapp.fragment.MyCustomDialogFragment
import com.cyrivia.pianoapp.model.PianoNote
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.other.SaveViewModel
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class PianoActivity : BaseActivity(), MyCustomDialogFragment.OnInputListener {
    private lateinit var audioBinding: LayoutMediaAudioBinding
    private var audioFileName: String? = null
    private var audioFilePath: String? = null
    lateinit var binding: ActivityPianoBinding
    private var isreverbcheck: Boolean = false
    private lateinit var pianoBinding: LayoutPianoNoteBinding
    private lateinit var runnable: Runnable
    private lateinit var vModel: SaveViewModel
    private var typepiano: Int = 0
    private lateinit var handler: Handler
    private val recordedNotes = mutableListOf<PianoNote>()
    private var namesong: String = ""
    private val runnableList = ArrayList<Runnable>()
    private var media = MediaPlayer()
    private var speed: Float = 0f
    private lateinit var preferencesManager: PreferencesManager

    fun playLesson() {
        if (preferencesManager.cameFromLearnActivity()) {
            val musicName = preferencesManager.musicName ?: "Default Name"
            val type = preferencesManager.type

            binding.viewNoclickopiano.visibility = View.VISIBLE

            // "Default Name" and -1 mean no lesson was stored, so nothing plays. Type 1 loads from
            // assets and type 2 from saved recordings in internal storage.
            if (musicName != "Default Name" && type != -1) {
                typepiano = type
                namesong = musicName
                Log.d("TAG", "checkname3: $musicName $type")
                findViewById<TextView>(R.id.tv_NamePiano).text =
                    musicName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                stopPlaying()

                binding.imgPlayPiano.setImageResource(R.drawable.ic_stop_music)

                val recordedNotes: List<PianoNote>? = when (type) {
                    1 -> readJsonFromAssets()
                    2 -> readJsonFromSave()
                    else -> null
                }

                recordedNotes?.let {
                    playPianoNotes(it, if (type == 1) 2 else 0, if (type == 1) 1 else 0)
                }
            }

            preferencesManager.saveMusicName(musicName, type)

            // The flag is removed so the lesson starts only once per arrival from the learn
            // screen, not on every later call.
            val editor = preferencesManager.sharedPreferences.edit()
            editor.remove("cameFromLearnActivity")
            editor.apply()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 returns an audio file, 2 a chosen piano, and 4 asks for a name for the
        // recording.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Show the custom audio layout
            binding.layoutMediaAudio.root.visibility = View.VISIBLE
            binding.relativeLayoutMain.visibility = View.GONE

            // Get the path and name of the audio file from the activity result
            val pathAudioFile = data?.getStringExtra("pathfile")
            val nameAudioFile = data?.getStringExtra("namefile")

            // Update audio file path and name
            audioFilePath = pathAudioFile
            audioFileName = nameAudioFile

            // Update the UI with the audio file name
            audioBinding.tvNameAudio.text = nameAudioFile

            Log.d("TAG", "onBindViewHolder222234522: $nameAudioFile")

            // Play the selected audio file
            if (pathAudioFile != null) {
                val audioFile = File(pathAudioFile)

                // Any audio still playing is stopped before the newly picked file starts.
                if (media.isPlaying) {
                    stopResetFile()
                }

                playsoundAudio(audioFile)
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            val number = data?.getIntExtra("position", -1)
            val namepiano = data?.getStringExtra("namepiano")
            // Process the observed number here
            Log.d("onBindViewHolderclick6", "Observed number: $number")
            number?.let {
                namepiano?.let { it1 -> vModel.selectNumberPiano(it, it1) }
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            val namefilerecord = MyCustomDialogFragment()
            namefilerecord.show(supportFragmentManager, "MyCustomDialog")
        }
    }

    private fun readJsonFromAssets(): List<PianoNote> {
        // Clears the notes held in the recordedNotes field. The list returned below is parsed
        // fresh from the asset.
        recordedNotes.clear()

        val gson = Gson()
        val fileName: String
        if (namesong.isNotEmpty()) {
            val file = namesong
            fileName = "$file.json"
        } else {
            fileName = "kiss the rain.json"
        }
        // If the asset file is absent this throws, because nothing here catches the error.
        val inputStream = assets.open(fileName)
        val inputStreamReader = InputStreamReader(inputStream)
        val notesType = object : TypeToken<List<PianoNote>>() {}.type
        return gson.fromJson(inputStreamReader, notesType)
    }


    private fun saveRecordingToJson(fileName: String) {
        val gson = Gson()
        val json = gson.toJson(recordedNotes)

        val fileNameFinal = "$fileName.json"

        try {
            Log.d("TAG", "showEditDialog1: $fileName")
            // MODE_PRIVATE replaces any earlier recording that has the same name. Errors are only
            // logged.
            openFileOutput(fileNameFinal, Context.MODE_PRIVATE).use {
                it.write(json.toByteArray())
            }
            Log.d("PianoActivity", "Recording saved to $filesDir/$fileNameFinal")
        } catch (e: Exception) {
            Log.e("PianoActivity", "Error saving recording", e)
        }
    }

    private fun readJsonFromSave(): List<PianoNote> {
        val gson = Gson()
        val fileName = if (namesong.isNotEmpty()) {
            "$namesong.json"
        } else {
            "recording_4084.json" // Default file name if namesong is empty
        }

        try {
            return openFileInput(fileName).use { inputStream ->
                val inputStreamReader = InputStreamReader(inputStream)
                val recordingNotesType = object : TypeToken<List<PianoNote>>() {}.type
                gson.fromJson(inputStreamReader, recordingNotesType)
            }
        } catch (e: IOException) {
            Log.e("PianoActivity", "Error reading recording file", e)
            return emptyList()
        }
    }

    private fun playPianoNotes(notes: List<PianoNote>, lecW: Int, lecB: Int) {
        binding.viewNoclickopiano.visibility = View.VISIBLE
        isreverbcheck = true

        // Clear the previous runnableList
        for (runnable in runnableList) {
            handler.removeCallbacks(runnable)
        }
        runnableList.clear()

        // Notes are scheduled by their `break` offset, so sorting puts the last note last and its
        // offset becomes the total run time used below.
        val sortedNotes = notes.sortedBy { it.`break` }

        val breakMS = (sortedNotes.lastOrNull()?.`break` ?: 0L) / speed
        Log.e("TAG", "playPianoNotesCOI : $breakMS  $speed")

        // Maps a note onto the seek bar as a fraction of 51 keys. For example, group 3, position 2
        // gives 2*7+2 = 16, and 16/51 with max 100 gives 31. The result is clamped to 0..max.
        val mapNoteToProgress: (PianoNote) -> Int = { note ->
            val positionSeekbar = note.group - 1
            val positionNote = note.position
            val group = positionSeekbar * 7 + positionNote
            val totalNote = 51
            val progressFraction = group / totalNote.toFloat()
            val progress = (progressFraction * binding.seekBar.max).toInt()

            val finalProgress = progress.coerceIn(0, binding.seekBar.max)
            finalProgress
        }

        for (note in sortedNotes) {
            val runnable = Runnable {
                val noteButton: Button? = when (note.type) {
                    0 -> { // BLACK key
                        val groupIndex = note.group - 1
                        val totalBlackKeys = getBlackKeyBindings().size / 5 // 5 black key in one group
                        if (groupIndex in 0 until totalBlackKeys) {
                            // Five black keys per group. lecB shifts the index into the black key
                            // list, and lessons from assets (type 1) pass 1.
                            val buttonIndex = groupIndex * 5 + note.position
                            getBlackKeyBindings()[buttonIndex+ lecB]

                        } else {
                            null
                        }
                    }
                    1 -> { // WHITE key
                        val groupIndex = note.group - 1
                        val totalWhiteKeys = getWhiteKeyBindings().size / 7  // (7 white keys in one group)
                        if (groupIndex in 0 until totalWhiteKeys) {
                            // Seven white keys per group. lecW shifts the index, and lessons from
                            // assets pass 2.
                            val buttonIndex = groupIndex * 7 + note.position

                            getWhiteKeyBindings()[buttonIndex+ lecW]
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                noteButton?.let {
                    val progress = mapNoteToProgress(note)
                    binding.seekBar.progress = progress
                    // The key is pressed through a synthetic touch, so its own touch handler makes
                    // the sound and the pressed look, just as a finger would.
                    it.dispatchTouchEvent(
                        MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN,
                            0f,
                            0f,
                            0
                        )
                    )
                    val viewPositiond =  it.left
                    // Scrolls so the key sits about a quarter of the free width from the left
                    // edge. For example, left 800, scroll width 1000 and key width 100 give 800 -
                    // 225 = 575.
                    val scrollAmountd = viewPositiond-(pianoBinding.scrollView.width - it.width) / 4
                    pianoBinding.scrollView.smoothScrollTo(scrollAmountd, 0)
                    // Simulate an ACTION_UP event shortly after the ACTION_DOWN event
                    handler.postDelayed({
                        it.dispatchTouchEvent(
                            MotionEvent.obtain(
                                SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP,
                                0f,
                                0f,
                                0
                            )
                        )
                    }, 100) // Delay a short duration between ACTION_DOWN and ACTION_UP events (e.g., 100 milliseconds)

                }
            }

            // Each note fires at its offset divided by speed. For example, a break of 1500 with
            // speed 1.5 fires after 1000 ms.
            val delay = (note.`break` / speed).toLong()
            handler.postDelayed(runnable, delay)
            runnableList.add(runnable)
        }

        // This runs once the last note's scaled offset has passed. It restores the play icon,
        // removes the no-click overlay and clears isreverbcheck.
        handler.postDelayed({
            binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
            Log.e("TAG", "playPianoNotesCOI CO LOI: hahahahahaa")
            binding.viewNoclickopiano.visibility = View.GONE
            isreverbcheck = false
        }, breakMS.toLong())
    }

    override fun onBackPressed() {
        stopPlaying()
        finish()
    }

}
