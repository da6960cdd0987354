/*
 * Lists the MP3 files found anywhere under the public Music folder and returns the one the user
 * picks to the calling screen as an activity result. onCreate builds the view, hides the system
 * bars and gives the list a vertical layout, then handleEvent checks the audio read permission. It
 * uses READ_MEDIA_AUDIO on API 33 and above and READ_EXTERNAL_STORAGE below, and either loads the
 * files at once or asks for the permission first. loadAudioFiles fills audioList, hands it to
 * AudioAdapter and registers this activity for the adapter's onMusicSelected callback. Both the
 * selection and the back button reply under the keys "pathfile" and "namefile".
 */
package com.cyrivia.pianoapp.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.adapter.AudioAdapter
import com.cyrivia.pianoapp.databinding.ActivityMusicAudioBinding
import java.io.File

class MusicAudioActivity : BaseActivity(), AudioAdapter.musicSelected {

    private lateinit var binding: ActivityMusicAudioBinding
    /**
     * Only loadAudioFiles fills this list, and it appends without clearing, so each load adds to
     * whatever is already there.
     */
    private val audioList = mutableListOf<File>()
    private lateinit var adapter: AudioAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        handleEvent()



    }

    private fun initView() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Hides the system bars again on every insets pass, then lets the view apply the insets as
        // usual.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        }
        binding.rclMusicAudio.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
    }

    private fun handleEvent() {
        val name = intent.getStringExtra("media_name")
        val mediaPath = intent.getStringExtra("media_path")

        // Registered from onCreate, before the activity starts, as the result API requires. On
        // denial it shows a toast and leaves without setting a result.
        val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                loadAudioFiles()

            } else {
                Log.d("MusicAudioActivity", "Permission denied")
                Toast.makeText(this,getString(R.string.txt_permission_denied) , Toast.LENGTH_SHORT).show()
                onBackPressed()
            }
        }

        // Asks for the same permission that checkPermission tests, chosen by API level.
        if (checkPermission()) {
            loadAudioFiles()

        } else {
            permissionLauncher.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_AUDIO
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            )
        }
        binding.imgBackAudio.setOnClickListener {
            // Only when both extras arrived does the caller get RESULT_OK with its original path
            // and name. Otherwise the screen closes with no result set.
            if (name != null && mediaPath != null) {
                Intent().apply {
                    putExtra("pathfile", mediaPath)
                    putExtra("namefile", name)
                    setResult(RESULT_OK, this)
                }
            }
            onBackPressed()
        }

    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_AUDIO
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Scans only the public Music folder. If it is missing or is not a directory, the adapter
     * still gets an empty list.
     */
    private fun loadAudioFiles() {
        val audioDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        if (audioDir.exists() && audioDir.isDirectory) {
            audioList.addAll(getAudioFiles(audioDir))
        }
        Log.d("MusicAudioActivity", "Loaded ${audioList.size} audio files: $audioList")

        adapter = AudioAdapter(audioList)
        // Sets the callback through a field on the AudioAdapter class, not on the adapter
        // instance, so whichever activity loads last receives the selections.
        AudioAdapter.musicSelected = this
        binding.rclMusicAudio.adapter = adapter
    }

    /**
     * Walks the tree depth-first, adding a subfolder's matches before later siblings and keeping
     * files whose extension is mp3 in any case. For example, Music/a.MP3 and Music/x/b.mp3 are
     * both kept, while c.wav is not. A null from listFiles, as for an unreadable folder, gives an
     * empty list.
     */
    private fun getAudioFiles(dir: File): List<File> {
        val audioFiles = mutableListOf<File>()
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                Log.d("MusicAudioActivity", "Checking file: ${file.absolutePath}")
                if (file.isDirectory) {
                    audioFiles.addAll(getAudioFiles(file))
                } else if (file.extension.equals("mp3", ignoreCase = true)) {
                    audioFiles.add(file)
                    Log.d("MusicAudioActivity", "Found audio file: ${file.name}")
                } else {
                    Log.d("MusicAudioActivity", "Not an audio file: ${file.name}")
                }
            }
        } else {
            Log.d("MusicAudioActivity", "No files found in directory: ${dir.absolutePath}")
        }
        Log.d("MusicAudioActivity", "Total audio files found: ${audioFiles.size}")
        for (audioFile in audioFiles)  {
            Log.d("MusicAudioActivity", "Audio file: ${audioFile.absolutePath}")
        }
        return audioFiles
    }


    /**
     * Replies with the picked file's absolute path and name, then closes the screen.
     */
    override fun onMusicSelected(file: File) {
        Log.d("TAG", "onBindViewHolder2222: ${file.name}")
        Intent().apply {
            putExtra("pathfile", file.absolutePath)
            putExtra("namefile", file.name)
            setResult(RESULT_OK, this)
        }
        finish()
    }
}
