package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityPianoBinding
import com.cyrivia.pianoapp.databinding.LayoutMediaAudioBinding
import com.cyrivia.pianoapp.databinding.LayoutPianoNoteBinding
import com.cyrivia.pianoapp.fragment.MyCustomDialogFragment
import java.io.File
import java.io.IOException

class PianoActivity : BaseActivity(), MyCustomDialogFragment.OnInputListener {
    private lateinit var audioBinding: LayoutMediaAudioBinding
    private var mIntent: Intent? = null
    private var audioFileName: String? = null
    private var audioFilePath: String? = null
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable

    private lateinit var soundPool: SoundPool
    private lateinit var soundIds: MutableList<Int>
    private var totalSegments = 8
    private var currentSegment = 6
    private var setrate = 1f
    private var media = MediaPlayer()
    private var firstStart = true

    private val runnableList = mutableListOf<Runnable>()
    private val activeSoundIds = mutableSetOf<Int>()

    lateinit var binding: ActivityPianoBinding
    private lateinit var pianoBinding: LayoutPianoNoteBinding

    private fun playsoundAudio(file: File) {
        // Main-looper handler, so the position runnable updates views on the UI thread.
        handler = Handler(Looper.getMainLooper())
        //init control for audio file
        var click = true
        // click starts true, so the first tap hides the volume slider and the next one shows it
        // again.
        audioBinding.linearVolumeAudio.setOnClickListener {
            if (click) {
                binding.sbVolumeSound.visibility = View.GONE
                click = false
            } else {
                binding.sbVolumeSound.visibility = View.VISIBLE
                click = true
            }
        }
        try {
            // setDataSource is only valid on an idle MediaPlayer, so the shared player is reset
            // first, even if it already holds another file.
            media.reset()
            media.setDataSource(file.absolutePath)
            media.prepare()

            audioBinding.sbSoundAudio.progress = 0
            audioBinding.sbSoundAudio.max = media.duration
            audioBinding.tvTimeend.text = formatTime(media.duration)
            audioBinding.imgPlaySound.setOnClickListener {

                if (!media.isPlaying) {
                    media.start()
                    audioBinding.imgPlaySound.setImageResource(R.drawable.ic_pause_audio)
                    startSeekBarUpdate()

                } else {
                    media.pause()
                    audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
                    handler.removeCallbacks(runnable)
                }
            }
            audioBinding.sbSoundAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        media.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            binding.sbVolumeSound.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        // Maps slider progress to MediaPlayer volume, with the same value on both
                        // channels. Progress 50 gives 0.5.
                        media.setVolume(progress / 100f, progress / 100f)
                    }
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            runnable = Runnable {
                audioBinding.sbSoundAudio.progress = media.currentPosition
                audioBinding.tvTimestart.text = formatTime(media.currentPosition)
                // Re-posts itself, so it keeps ticking once a second until
                // removeCallbacks(runnable) runs.
                handler.postDelayed(runnable, 1000)
            }
            // The ticker starts as soon as the file is prepared, so the position label and bar
            // refresh even before play is tapped.
            startSeekBarUpdate()

            media.setOnCompletionListener {
                audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
                audioBinding.sbSoundAudio.progress = 0
                audioBinding.tvTimestart.text = formatTime(0)
                handler.removeCallbacks(runnable)
                // Reloads the same file after completion so the player is prepared again for the
                // next tap on play.
                try {
                    media.reset()
                    media.setDataSource(file.absolutePath)
                    media.prepare()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("TAG", "Error setting data source: ${e.message}")
                }
            }
            audioBinding.imgAudioList.setOnClickListener {
                mIntent = Intent(this, MusicAudioActivity::class.java)
                mIntent!!.putExtra("media_path", audioFilePath)
                mIntent!!.putExtra("media_name", audioFileName)
                InterstitialAdsManager.showAds(this,this)
            }
            audioBinding.imgCloseAudio.setOnClickListener {
                media.stop()
                media.reset()
                audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
                audioBinding.sbSoundAudio.progress = 0
                audioBinding.tvTimestart.text = formatTime(0)
                binding.layoutMediaAudio.root.visibility = View.GONE
                binding.relativeLayoutMain.visibility = View.VISIBLE
                binding.sbVolumeSound.visibility = View.GONE
                handler.removeCallbacks(runnable)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TAG", "Error setting data source: ${e.message}")
        }
    }

    /**
     * Whole seconds only, and minutes are not wrapped into hours. 125000 ms gives "02:05", and
     * 3700000 ms gives "61:40".
     */
    private fun formatTime(milliseconds: Int): String {
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    private fun startSeekBarUpdate() {
        handler.postDelayed(runnable, 1000)
    }


    private fun stopResetFile() {
        // stop() is called only while playing; reset() always runs.
        if (media.isPlaying) media.stop()
        media.reset()
        audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
        audioBinding.sbSoundAudio.progress = 0
        handler.removeCallbacks(runnable)
    }

    private fun nextbackPiano(nb: Int) {
        val scrollViewContent = pianoBinding.scrollView.getChildAt(0)
        val maxScrollAmount = scrollViewContent.width - pianoBinding.scrollView.width
        val segmentWidth = maxScrollAmount / totalSegments
        // Segment index from the current offset plus the step. Example: content 2000 px, viewport
        // 400 px gives maxScrollAmount 1600 and segmentWidth 200, so scrollX 700 with nb = 1 gives
        // 3 + 1 = 4.
        currentSegment = (pianoBinding.scrollView.scrollX / segmentWidth) + nb
        currentSegment = when {
            // The upper bound is totalSegments itself, not totalSegments - 1, because
            // totalSegments * segmentWidth lands on the rightmost scroll position.
            currentSegment >= totalSegments -> totalSegments
            currentSegment < 0 -> 0
            else -> currentSegment
        }
        val targetScrollX = currentSegment * segmentWidth
        pianoBinding.scrollView.smoothScrollTo(targetScrollX, 0)
        // Mirrors the target offset onto the 0–100 seek bar. With the numbers above, 800 / 1600 *
        // 100 gives 50.
        val scrollPercentage = (targetScrollX.toFloat() / (scrollViewContent.width - pianoBinding.scrollView.width) * 100).toInt()
        binding.seekBar.progress = scrollPercentage

    }

    private fun playSound(soundIndex: Int) {
        // Indices outside soundIds are logged and ignored instead of throwing.
        if (soundIndex in soundIds.indices) {
            // Full volume on both channels, priority 0, no loop (0), playback rate from setrate.
            // SoundPool returns 0 when the sound cannot be played.
            val streamId = soundPool.play(soundIds[soundIndex], 1f, 1f, 0, 0,setrate)
            Log.d("SoundPool", "Playing sound $soundIndex with stream ID $streamId")
            // Stream IDs are kept so the playing streams can be referred to later.
            activeSoundIds.add(streamId)
        } else {
            Log.d("SoundPool", "Sound index $soundIndex is out of bounds")
        }
    }

    private fun stopPlaying() {
        Log.d("TAG", "stopPlaying called")
        // Cancel all pending playback runnables
        for (runnable in runnableList) {
            Log.d("TAG", "Removing runnable: $runnable")
            handler.removeCallbacks(runnable)
        }
        // Cleared after cancelling, so each runnable is removed from the handler only once.
        runnableList.clear()
        Log.d("TAG", "Runnable list cleared. Checking remaining callbacks.")
    }

    private fun setTextSizeForKeys(layoutWhite: LinearLayout, layoutBlack: LinearLayout, size: Float) {
        for (i in 0 until layoutWhite.childCount) {
            val child = layoutWhite.getChildAt(i)
            if (child is Button) {
                child.textSize = size
            }
        }
        for (i in 0 until layoutBlack.childCount) {
            val child = layoutBlack.getChildAt(i)
            if (child is Button) {
                child.textSize = size
            }
        }
    }

    private fun adjustButtonWidths(layout: LinearLayout, widthAdjustment: Int) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is Button) {
                val params = child.layoutParams
                // Adds the adjustment to the current width; a negative value narrows the key.
                params.width += widthAdjustment
                child.layoutParams = params
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("55555522222", "onStart: $firstStart")
        // The first onStart is skipped, so playLesson runs only when the activity becomes visible
        // again after being stopped.
        if (firstStart) {
            firstStart = false
        } else {
            playLesson()
        }
    }

}
