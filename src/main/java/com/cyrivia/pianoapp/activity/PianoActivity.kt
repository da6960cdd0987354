package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.SoundPool
import android.os.Handler
import android.widget.Button
import com.cyrivia.pianoapp.databinding.ActivityPianoBinding
import com.cyrivia.pianoapp.databinding.LayoutMediaAudioBinding
import com.cyrivia.pianoapp.databinding.LayoutPianoNoteBinding
import com.cyrivia.pianoapp.fragment.MyCustomDialogFragment
import com.cyrivia.pianoapp.model.PianoNote
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.other.SaveViewModel
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.io.File
import java.util.Timer

class PianoActivity : BaseActivity(), MyCustomDialogFragment.OnInputListener {
    companion object {
        const val IS_START_LESSON: String = "IS_START_LESSON"
    }

    private var timer: Timer? = null
    private var chekisRecording: Boolean = false
    private var currentSegment: Int = 6
    private var totalSegments: Int = 8
    private var isreverbcheck: Boolean = false
    private var isImageChanged: Boolean = false
    private var recordingStartTime: Long = 0
    private var mediaRecord: MediaRecorder? = null
    private var isMediaRecorderRecording: Boolean = false
    private val recordedNotes = mutableListOf<PianoNote>()
    private var setrate = 1.0f
    private var audioFileName: String? = null
    private var audioFilePath: String? = null
    private var preferencesManager: PreferencesManager? = null
    /**
     * The lazy key arrays read this binding on first access, so it must be assigned before then.
     * They also keep the first buttons they see if the binding is replaced later.
     */
    private lateinit var pianoBinding: LayoutPianoNoteBinding
    /**
     * Created as soon as the activity object is built, before onCreate runs. Replacing it without
     * calling release() leaves the old player holding its native resources.
     */
    private var media = MediaPlayer()
    private var typepiano = 0
    lateinit var binding: ActivityPianoBinding
    private var vModel: SaveViewModel? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var first = -1
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var keys: Array<Button>
    private val tooltips = mutableListOf<SimpleTooltip>()                   // List to hold multiple tooltips
    /**
     * Only a valid position while it is below tooltips.size.
     */
    private var currentTooltipIndex = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var soundIds: MutableList<Int>
    private var soundPool: SoundPool? = null
    private val activeMediaPlayers = mutableListOf<MediaPlayer>()           // List to keep track of active MediaPlayer objects
    private val activeKeys = mutableSetOf<Int>()                             // Theo dõi các phím đang được nhấn
    private var firstStart = true
    private var isTypeReq = -1
    private var isFilenameReq: File? = null
    private var paly = true
    private var mIntent: Intent? = null
    private var audioBinding: LayoutMediaAudioBinding? = null
    private var isRecording: Boolean = false

    private var second = ""

    private var speed: Float = 1f
    /**
     * As a set, the same sound ID added twice is held only once.
     */
    private val activeSoundIds = mutableSetOf<Int>() // To keep track of active sound IDs

    // White keys of the keyboard, from A0 up to B7
    val whiteKeyBindings: Array<Button> by lazy {
        // Index follows pitch order: index 0 is A0 and index 50 is B7, 51 keys in all. Reordering
        // entries shifts every index-based lookup.
        arrayOf(
            pianoBinding.keyA0,
            pianoBinding.keyB0,
            pianoBinding.keyC1,
            pianoBinding.keyD1,
            pianoBinding.keyE1,
            pianoBinding.keyF1,
            pianoBinding.keyG1,
            pianoBinding.keyA1,
            pianoBinding.keyB1,
            pianoBinding.keyC2,
            pianoBinding.keyD2,
            pianoBinding.keyE2,
            pianoBinding.keyF2,
            pianoBinding.keyG2,
            pianoBinding.keyA2,
            pianoBinding.keyB2,
            pianoBinding.keyC3,
            pianoBinding.keyD3,
            pianoBinding.keyE3,
            pianoBinding.keyF3,
            pianoBinding.keyG3,
            pianoBinding.keyA3,
            pianoBinding.keyB3,
            pianoBinding.keyC4,
            pianoBinding.keyD4,
            pianoBinding.keyE4,
            pianoBinding.keyF4,
            pianoBinding.keyG4,
            pianoBinding.keyA4,
            pianoBinding.keyB4,
            pianoBinding.keyC5,
            pianoBinding.keyD5,
            pianoBinding.keyE5,
            pianoBinding.keyF5,
            pianoBinding.keyG5,
            pianoBinding.keyA5,
            pianoBinding.keyB5,
            pianoBinding.keyC6,
            pianoBinding.keyD6,
            pianoBinding.keyE6,
            pianoBinding.keyF6,
            pianoBinding.keyG6,
            pianoBinding.keyA6,
            pianoBinding.keyB6,
            pianoBinding.keyC7,
            pianoBinding.keyD7,
            pianoBinding.keyE7,
            pianoBinding.keyF7,
            pianoBinding.keyG7,
            pianoBinding.keyA7,
            pianoBinding.keyB7
        )
    }
    // Black (sharp) keys of the keyboard
    val blackKeyBindings: Array<Button> by lazy {
        // Entries run in the listed order, not by pitch: each octave group starts with its A
        // sharp, then C, D, F and G sharps. There are 36 entries (index 0 to 35), ending with the
        // single A8 sharp.
        arrayOf(
            pianoBinding.keyA1Sharp,
            pianoBinding.keyC1Sharp,
            pianoBinding.keyD1Sharp,
            pianoBinding.keyF1Sharp,
            pianoBinding.keyG1Sharp,
            pianoBinding.keyA2Sharp,
            pianoBinding.keyC2Sharp,
            pianoBinding.keyD2Sharp,
            pianoBinding.keyF2Sharp,
            pianoBinding.keyG2Sharp,
            pianoBinding.keyA3Sharp,
            pianoBinding.keyC3Sharp,
            pianoBinding.keyD3Sharp,
            pianoBinding.keyF3Sharp,
            pianoBinding.keyG3Sharp,
            pianoBinding.keyA4Sharp,
            pianoBinding.keyC4Sharp,
            pianoBinding.keyD4Sharp,
            pianoBinding.keyF4Sharp,
            pianoBinding.keyG4Sharp,
            pianoBinding.keyA5Sharp,
            pianoBinding.keyC5Sharp,
            pianoBinding.keyD5Sharp,
            pianoBinding.keyF5Sharp,
            pianoBinding.keyG5Sharp,
            pianoBinding.keyA6Sharp,
            pianoBinding.keyC6Sharp,
            pianoBinding.keyD6Sharp,
            pianoBinding.keyF6Sharp,
            pianoBinding.keyG6Sharp,
            pianoBinding.keyA7Sharp,
            pianoBinding.keyC7Sharp,
            pianoBinding.keyD7Sharp,
            pianoBinding.keyF7Sharp,
            pianoBinding.keyG7Sharp,
            pianoBinding.keyA8Sharp
        )
    }

    private var namesong = ""

    private val runnableList = mutableListOf<Runnable>()
}
