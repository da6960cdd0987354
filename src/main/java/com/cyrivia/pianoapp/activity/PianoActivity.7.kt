package com.cyrivia.pianoapp.activity

import android.Manifest.permission.RECORD_AUDIO
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.SoundPool
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityPianoBinding
import com.cyrivia.pianoapp.databinding.LayoutMediaAudioBinding
import com.cyrivia.pianoapp.fragment.MyCustomDialogFragment
import com.cyrivia.pianoapp.model.PianoNote
import com.cyrivia.pianoapp.utils.Utils
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class PianoActivity : BaseActivity(), MyCustomDialogFragment.OnInputListener {
    internal lateinit var binding: ActivityPianoBinding

    private lateinit var handler: Handler
    private var isRecording = false
    private var recordingStartTime: Long = 0
    private val recordedNotes = mutableListOf<PianoNote>()
    private lateinit var mediaRecord: MediaRecorder
    private lateinit var audioBinding: LayoutMediaAudioBinding

    private var timer: Timer? = null
    private var chekisRecording = false
    private var media: MediaPlayer = MediaPlayer()

    private val activeMediaPlayers = mutableListOf<MediaPlayer>()

    private lateinit var soundIds: MutableList<Int>
    private lateinit var soundPool: SoundPool
    private var mIntent: Intent? = null

    private var isMediaRecorderRecording = false

    private var isTypeReq = -1;
    private lateinit var isFilenameReq : File

    companion object


    override fun sendInput(type: Int) {
        Log.d("FileCheck", "Existing file namesvocung72278: ${getExistingFileNames()}")
        val path = ContextWrapper(applicationContext)
            .getExternalFilesDir(Environment.DIRECTORY_MUSIC)

        // The suffix is drawn from 0 to 10000, both ends included.
        val perfix = (0..10000).random()
        val filename = File(path, "voidrecord_$perfix.mp3")
        Log.d("FileCheck", "Existing file namesvocung778: ${getExistingFileNames()}")


        // These are kept in fields so onRequestPermissionsResult can resume the same recording
        // once the user answers the permission prompt.
        isTypeReq = type
        isFilenameReq = filename


        when (type) {
            1 -> {
                if (ContextCompat.checkSelfPermission(this, RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Nếu đã có quyền, bạn có thể tiến hành ghi âm
                    startRecordingProcess(mediaRecord, filename, type )

                } else { // Nếu chưa có quyền, yêu cầu quyền
                    // Request code 1 must match the branch in onRequestPermissionsResult that
                    // restarts the recording.
                    ActivityCompat.requestPermissions(this, arrayOf(RECORD_AUDIO), 1)
                }
            }

            2 -> {
                startRecording()
            }
        }
        Log.d("555555222313", "sendInput: $type")
        // The listener captures this call's filename and type, so the next tap while recording
        // stops and names this session. Otherwise the tap opens the dialog, which calls sendInput
        // again.
        binding.imgRecord.setOnClickListener {
            Log.d("FileCheck", "Existing file namesvocung: ${getExistingFileNames()}")
            if (isRecording) {

                Log.d("FileCheck", "Existing file names0: ${getExistingFileNames()}")
                stopRecording(filename, type)
                isRecording = false
            } else {
                val myCustomDialogFragment = MyCustomDialogFragment()
                myCustomDialogFragment.show(supportFragmentManager, "MyCustomDialog")
            }
        }
    }

    private fun startRecording() {

        Log.d("FileCheck", "Existing file namesvocung23: ${getExistingFileNames()}")

        chekisRecording = true
        binding.imgRecord.setImageResource(R.drawable.bg_recording)

        // This clears notes from an earlier session so they are not saved with this one.
        recordedNotes.clear()
        recordingStartTime = System.currentTimeMillis()

        var count = 0
        timer = Timer()
        // The first tick fires after one second and shows count before incrementing it. When count
        // is 75, the label reads 01:15.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, and views may only be changed on the main
                // thread.
                runOnUiThread {
                    val minutes = count / 60

                    val seconds = count % 60
                    binding.tvTimeRecord.visibility = View.VISIBLE
                    binding.tvTimeRecord.text = String.format("%02d:%02d", minutes, seconds)
                    count++
                }
            }
        }, 1000, 1000)

        isRecording = true

    }

    private fun startRecordingProcess(mediaRecord: MediaRecorder, mFileName: File, type: Int) {


        startRecording()

        if (type == 1) {
            try {
                // reset returns the recorder to its initial state so it can be configured again
                // after an earlier session. The setters must run in this order (source, format,
                // encoder, output file) before prepare and start, or MediaRecorder throws
                // IllegalStateException.
                mediaRecord.reset()
                mediaRecord.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecord.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                mediaRecord.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                mediaRecord.setOutputFile(mFileName.absolutePath)
                mediaRecord.prepare()
                mediaRecord.start()
                // The flag is set only after start succeeds. If prepare throws, it stays false, so
                // stop is never called on a recorder that did not start.
                isMediaRecorderRecording = true
                Log.d("FileCheck", "Existing file namesvocung21: ${getExistingFileNames()}")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun stopRecording(mFileName: File, type: Int) {
        timer?.cancel()
        timer = null

        binding.imgRecord.setImageResource(R.drawable.bg_record)
        binding.tvTimeRecord.visibility = View.INVISIBLE
        chekisRecording = false

        Log.d("FileCheck", "Existing file names1: ${getExistingFileNames()}")

        // stop is called only while the flag is set, because MediaRecorder.stop throws
        // IllegalStateException in any other state.
        if (type == 1 && isMediaRecorderRecording) {
            try {
                mediaRecord.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            isMediaRecorderRecording = false

        }

        // A note recording with no notes ends without the naming dialog. A mic recording always
        // shows it.
        if (type != 2 || recordedNotes.size != 0)
            showEditDialog(mFileName, type)
    }


    /**
     * Playback is stopped and the main layout restored whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        media.stop()
        audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
        binding.layoutMediaAudio.root.visibility = View.GONE
        binding.relativeLayoutMain.visibility = View.VISIBLE
        stopPianoPlayback()
    }


    private fun stopPianoPlayback() {
        handler.removeCallbacksAndMessages(null)
        binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
        binding.viewNoclickopiano.visibility = View.GONE
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.d("42424212214", "onDestroy: ")

        activeMediaPlayers.forEach { it.release() }
        activeMediaPlayers.clear()
        // stop is only attempted while recording, because calling it in any other state throws.
        if (isMediaRecorderRecording) {
            try {
                mediaRecord.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        mediaRecord.release()
        media.stop()
        media.release()
        soundPool.release()
        soundIds.clear()

    }


    private fun showEditDialog(mFileName: File, type: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_edit_keyrecord)

        Log.d("FileCheck", "Existing file namefile: $mFileName")

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = (1000)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.background_white
            )
        )

        val btnCancel = dialog.findViewById<Button>(R.id.keycancel)
        val btnSave = dialog.findViewById<Button>(R.id.keysave)
        val edtName = dialog.findViewById<EditText>(R.id.nameRecord)

        // A mic recording shows its current file name. A note recording gets a new name from
        // recording_0 to recording_10000.
        if (type == 1) {
            edtName.setText(mFileName.nameWithoutExtension)
        } else {
            val prefix = (0..10000).random()
            edtName.setText("recording_$prefix")
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnSave.setOnClickListener {
            val newName = edtName.text.toString()
            // Names longer than 50 characters and empty names are rejected. The dialog stays open
            // so the user can edit the name.
            if (newName.length > 50) {
                Toast.makeText(this, resources.getString(R.string.txt_noti_long), Toast.LENGTH_SHORT)
                    .show()
            } else if (newName.isNotEmpty()) {
                Log.d("FileCheck", "Existing file name2s: ${getExistingFileNames()}")
                checkAndSaveFile(newName, mFileName, type, dialog)

            } else {
                Toast.makeText(this, resources.getString(R.string.txt_noti_empty), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        dialog.show()
    }

    private fun saveRecordingToJson(mFileName: String) {
        mActivity = this@PianoActivity
        val gson = Gson()
        val jsonString = gson.toJson(recordedNotes)
        val mFileNameJson = "$mFileName.json"

        try {
            openFileOutput(mFileNameJson, Context.MODE_PRIVATE).use { outputStream ->
                outputStream.write(jsonString.toByteArray())
            }

            Toast.makeText(this, ("File saved: $mFileName"), Toast.LENGTH_SHORT).show()

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Error saving file", Toast.LENGTH_SHORT).show()
        }
    }


    private fun getExistingFileNamesJson(): List<String> {
        val fileList = fileList() ?: arrayOf()
        // Internal files are listed without their ".json" suffix so they can be compared directly
        // with the typed name.
        return fileList.filter { it.endsWith(".json") }.map { it.substringBeforeLast(".json") }
    }

    private fun getExistingFileNames(): MutableList<String> {
        val path = getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        val fileList = mutableListOf<String>()

        if (path != null) {
            val files = path.listFiles()
            if (files != null) {
                val sortedFiles = files.filter { it.isFile && it.name.endsWith(".mp3")  }
                    .sortedBy { it.lastModified() } // Sắp xếp theo thời gian sửa đổi

                // Bỏ qua file gần nhất (file cuối cùng trong danh sách sau khi sắp xếp)
                if (sortedFiles.isNotEmpty()) {
                    // The newest .mp3 is left out because it is the file just recorded and now
                    // being named, so keeping its temporary name is not reported as a clash. For
                    // example, with a.mp3 older than voidrecord_5.mp3, this returns ["a"].
                    for (file in sortedFiles.subList(0, sortedFiles.size - 1)) {
                        fileList.add(file.nameWithoutExtension)
                    }
                }
            }
        }

        return fileList
    }

    private fun checkAndSaveFile(
        newName: String,
        mFileName: File,
        type: Int,
        dialog: Dialog
    ) {
        // Mic recordings are checked against .mp3 names in the external music folder. Note
        // recordings are checked against .json names in internal storage.
        val existingFileNames = if (type == 1) getExistingFileNames() else getExistingFileNamesJson()

        Log.d("FileCheck", "Existing file names: $existingFileNames")
        Log.d("FileCheck", "New file name: $newName  $mFileName")

        if (existingFileNames.contains(newName)) {
            Toast.makeText(this, getResources().getString(R.string.txt_noti_nameex), Toast.LENGTH_SHORT).show()
        } else {
            val file = if (type == 1) File(mFileName.parent, "$newName.mp3") else File(mFileName.parent, "$newName.json")

            when (type) {
                1 -> {
                    try {
                        if (isMediaRecorderRecording) {
                            mediaRecord.stop()
                            mediaRecord.reset()
                            mediaRecord.release()
                        }
                        mFileName.renameTo(file)
                        Utils.setDataMicChanged(true)
                    } catch (e1: IllegalStateException) {
                        e1.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                2 -> {
                    saveRecordingToJson(newName)
                    Utils.setDataKeyChanged(true)
                    Log.d("TAG", "showEditDialog: $newName")


                }
            }

            mIntent = Intent(this@PianoActivity, SuccessActivity::class.java)
            mIntent!!.putExtra("type", type)
            dialog.dismiss()

            startActivity(mIntent)
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty grantResults array means the request was interrupted, so it is handled
                // the same as a denial.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startRecordingProcess(mediaRecord, isFilenameReq, isTypeReq)
                } else {
                    Toast.makeText(this,getString(R.string.txt_permission_denied_to_record_audio) , Toast.LENGTH_SHORT).show()
                }
            }
        }
    }



    override fun onWaitAds() {
        getMLoadingAdsDialog()?.show()
    }

    override fun onAdDismissed() {
        getMLoadingAdsDialog()?.dismiss()
        // Each target screen gets its own request code. If mIntent is null, the class name is null
        // and the else branch throws.
        when (mIntent?.component?.className) {
            LearnActivity::class.java.name,
            TwoPianoActivity::class.java.name,
            GuitarActivity::class.java.name -> {
                startActivityForResult(mIntent, 0)
            }

            StyleActivity::class.java.name -> {
                startActivityForResult(mIntent, 2)
            }

            MusicAudioActivity::class.java.name -> {
                startActivityForResult(mIntent, 3)
            }

            SuccessActivity::class.java.name -> {
                startActivityForResult(mIntent, 4)
            }

            else -> {
                throw IllegalArgumentException("Unknown activity")
            }
        }

    }
}
