/*
 * Runs an on-screen guitar: six strings stacked in one touch area sound and shake when touched or
 * swiped across, and a grid of radio buttons picks a chord. A touch's y coordinate becomes a
 * string index. That index, together with the selected button's position in the grid, picks a
 * sound resource from ArrayAll, and each note gets its own MediaPlayer so notes can overlap. The
 * background image follows SaveViewModel's selectedNumber. The style button shows an interstitial
 * ad, then opens StyleActivity for a result whose position goes back into the view model, which
 * reloads the background.
 */
package com.cyrivia.pianoapp.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityGuitarBinding
import com.cyrivia.pianoapp.other.ArrayAll
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory

class GuitarActivity : BaseActivity() {

    private lateinit var binding: ActivityGuitarBinding
    private var mIntent: Intent? = null
    private lateinit var vModel: SaveViewModel
    /**
     * Holds 0 to 5 for the string under the finger, or -1 when no finger is down or the finger is
     * off the strings.
     */
    private var currentTouchedString = -1
    /**
     * Holds the checked chord button, or null for none. Its index among gridLayout's children
     * decides the chord, so reordering the grid's children changes which chord each button plays.
     */
    private var selectedRadioButton: RadioButton? = null
    /**
     * Holds the players that are still sounding; each one removes itself when it completes.
     */
    private val activeMediaPlayers = mutableListOf<MediaPlayer>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuitarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        handleEvent()

    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, so the sale badge disappears once the user comes back
        // after upgrading.
        binding.icSale.root.visibility = if (BillingHelper.isUpgraded()) View.GONE else View.VISIBLE

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleEvent() {

        val gridLayout = binding.gridLayout
        val shakeAnimation = AnimationUtils.loadAnimation(applicationContext,
            R.anim.animator_shake)

        // The radio buttons are handled by hand rather than by a RadioGroup, so each click must
        // uncheck the previous selection itself.
        for (index in 0 until gridLayout.childCount) {
            val view = gridLayout.getChildAt(index)
            if (view is RadioButton) {
                view.setOnClickListener {
                    // A second tap on the selected button clears the selection and shows every
                    // string at full opacity. With no selection, playGuitarSound sees index -1 and
                    // falls back to the F set.
                    if (selectedRadioButton === view) {
                        selectedRadioButton?.isChecked = false
                        selectedRadioButton = null
                        showLineGuitar()

                    } else {
                        selectedRadioButton?.isChecked = false
                        view.isChecked = true
                        // This position counts every grid child, and playGuitarSound and
                        // checkLineGuitar read the same index.
                        val position = gridLayout.indexOfChild(view)
                        checkLineGuitar(position)
                        Log.d("RadioButtonPosition", "Position: $position")
                        selectedRadioButton = view
                    }
                }


            }
        }


        binding.linnerlayout.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // For example, with a height of 600 and y = 250, string 2 sounds and day3
                    // shakes. A result of -1 shakes nothing and plays nothing, because every
                    // lookup in playGuitarSound yields null for -1.
                    val stringIndex = determineTouchedString(event.x.toInt(), event.y.toInt())
                    currentTouchedString = stringIndex
                    playGuitarSound(stringIndex)
                    when (stringIndex) {
                        0 -> binding.day1.startAnimation(shakeAnimation)
                        1 -> binding.day2.startAnimation(shakeAnimation)
                        2 -> binding.day3.startAnimation(shakeAnimation)
                        3 -> binding.day4.startAnimation(shakeAnimation)
                        4 -> binding.day5.startAnimation(shakeAnimation)
                        5 -> binding.day6.startAnimation(shakeAnimation)
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // Clearing the string on lift means the next ACTION_MOVE compares against no
                    // string.
                    currentTouchedString = -1
                    true
                }

                // currentTouchedString holds the string last sounded. A swipe only plays again when
                // it crosses onto a different string, not on every move event.
                MotionEvent.ACTION_MOVE -> {
                    val stringIndex = determineTouchedString(event.x.toInt(), event.y.toInt())
                    // Gọi performClick cho dây đàn đang chạm
                    when (stringIndex) {
                        0 -> binding.day1.performClick()
                        1 -> binding.day2.performClick()
                        2 -> binding.day3.performClick()
                        3 -> binding.day4.performClick()
                        4 -> binding.day5.performClick()
                        5 -> binding.day6.performClick()
                    }
                    // Phát âm thanh khi vuốt sang dây khác
                    if (stringIndex != currentTouchedString && stringIndex != -1) {
                        currentTouchedString = stringIndex
                        playGuitarSound(stringIndex)
                    }
                    true
                }

                else -> false
            }
        }



        // The intent is only stored here; StyleActivity starts in onAdDismissed, after the ad flow
        // finishes.
        binding.imgStyleGuitar.setOnClickListener {
            mIntent = Intent(this, StyleActivity::class.java)
            mIntent!!.putExtra("name", "Guitar")
            InterstitialAdsManager.showAds(this, this)
        }

        binding.ivHome.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // Clearing the task makes MainActivity the only activity, so Back does not return
            // here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }


    private fun initView() {

        vModel =
            ViewModelProvider(this, SharedViewModelFactory(this)).get(SaveViewModel::class.java)

        val controller: WindowInsetsControllerCompat =
            WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // The bars are hidden again each time insets are applied, so bars revealed by a swipe go
        // away on the next inset pass.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        }

        vModel.selectedNumber.observe(this) { number ->

            Log.d(
                "onBindViewHolderclick4",
                "Observed number: $number"
            )
            number?.let { selectedNumber ->
                val index = selectedNumber.coerceIn(0, ArrayAll.backgroundImg.size - 1)
                Glide.with(this)
                    .load(ArrayAll.backgroundImg[index])
                    .into(binding.imgBgGuitar)
            } ?: run {
                Log.d(
                    "onBindViewHolderclick5",
                    "LiveData value is null"
                )
            }


        }


        initPopupSaleSmall(binding.icSale)
    }

    /**
     * Splits the area into six equal bands using integer division. With a height of 600, y from 0
     * to 99 gives 0, y from 500 to 599 gives 5, and y of 600 or more gives 6, which is returned as
     * -1.
     */
    private fun determineTouchedString(x: Int, y: Int): Int {

        val stringHeight = binding.linnerlayout.height / 6
        val touchedString = y / stringHeight
        if (touchedString >= 0 && touchedString < 6) {
            return touchedString
        }

        return -1
    }

    /**
     * Dims the strings that have no sound for the chosen chord. Positions 0, 1 and 3 play strings
     * 1 to 5, so day1 dims. Position 5 plays strings 2 to 5, so day1 and day2 dim. day2 is set
     * back to full opacity for 0, 1 and 3 in case position 5 dimmed it before. Every other
     * position shows all strings.
     */
    private fun checkLineGuitar(position: Int) {
        when (position) {
            0, 1, 3 -> {
                binding.day1.alpha = 0.5f
                binding.day2.alpha = 1F
            }

            5 -> {
                binding.day1.alpha = 0.5f
                binding.day2.alpha = 0.5f
            }

            else -> showLineGuitar()

        }
    }

    private fun showLineGuitar() {
        binding.day1.alpha = 1F
        binding.day2.alpha = 1F
        binding.day3.alpha = 1F
        binding.day4.alpha = 1F
        binding.day5.alpha = 1F
        binding.day6.alpha = 1F
    }

    private fun playGuitarSound(stringIndex: Int) {
        val buttonIndex = binding.gridLayout.indexOfChild(selectedRadioButton)
        Log.d("playGuitarSound", "RadioButton position: $buttonIndex")
        // Each chord's offset moves the string index to the start of its table. For example,
        // position 5 with string 3 gives soundDmguitar[1], while position 0 with string 0 gives
        // null and no note. getOrNull also yields null when a table is shorter than the index.
        val soundResId: Int? = when (buttonIndex) {

            0 -> if (stringIndex in 1..5) ArrayAll.soundAmguitar.getOrNull(stringIndex - 1) else null
            1 -> if (stringIndex in 1..5) ArrayAll.soundCguitar.getOrNull(stringIndex - 1) else null
            2 -> if (stringIndex in 0..5) ArrayAll.soundEguitar.getOrNull(stringIndex - 0) else null
            3 -> if (stringIndex in 1..5) ArrayAll.soundBmguitar.getOrNull(stringIndex - 1) else null
            -1, 4 -> ArrayAll.soundFguitar.getOrNull(stringIndex)
            5 -> if (stringIndex in 2..5) ArrayAll.soundDmguitar.getOrNull(stringIndex - 2) else null
            6 -> if (stringIndex in 0..5) ArrayAll.soundEmguitar.getOrNull(stringIndex - 0) else null
            7 -> if (stringIndex in 0..5) ArrayAll.soundGguitar.getOrNull(stringIndex - 0) else null
            else -> ArrayAll.soundFguitar.getOrNull(stringIndex)
        }

        Log.d("playGuitarSound", "Sound resource ID: $soundResId")
        soundResId?.let {
            // Each touch gets its own player so notes can overlap. A player releases itself and
            // leaves the list when it finishes. Players still in the list are released in
            // onDestroy. A player that can't be created skips the note.
            val mediaPlayer = MediaPlayer.create(this, it) ?: return
            mediaPlayer.setOnCompletionListener { player ->
                player.release()
                activeMediaPlayers.remove(player)
            }
            activeMediaPlayers.add(mediaPlayer)
            mediaPlayer.start()
            Log.d("playGuitarSound", "Playing sound")
        } ?: run {
            Log.d("playGuitarSound", "No sound resource found for the given index")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players still in the list have not completed, so they would not release themselves; this
        // releases them when the activity ends.
        activeMediaPlayers.forEach { it.release() }
        activeMediaPlayers.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from StyleActivity counts. A missing extra gives -1, and any position
        // outside backgroundImg is logged and dropped before it reaches the view model.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val position = data?.getIntExtra("position", -1)
            Log.d("GuitarActivity", "Received position: $position")
            position?.let {
                if (it >= 0 && it < ArrayAll.backgroundImg.size) {
                    vModel.selectNumber(it)
                } else {
                    Log.d("GuitarActivity", "Invalid position: $it")
                }
            }
        }
    }


    override fun onWaitAds() {
        // Shows the loading dialog while the interstitial is pending.
        mLoadingAdsDialog?.show()

    }

    override fun onAdDismissed() {
        mLoadingAdsDialog?.dismiss()
        // Launches the StyleActivity intent stored by the style button, asking for a result under
        // REQUEST_CODE.
        mIntent?.let {
            startActivityForResult(it, REQUEST_CODE)
        }
    }

    companion object {
        // Request code used when opening StyleActivity
        private const val REQUEST_CODE = 6
    }


}
