/*
 * Turns seek bar moves into horizontal scrolls of one keyboard; only progress changes act, and
 * touch start and stop are ignored.
 */
package com.cyrivia.pianoapp.activity

import android.widget.HorizontalScrollView
import android.widget.SeekBar

// Scrolls the keyboard in proportion to the seek bar progress (0..100)
class PianoScrollListener internal constructor(
    private val scrollView: HorizontalScrollView
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The scrollable range is content width minus viewport width; for example, with 2000 and
        // 800 at progress 50 this gives 600, and multiplying before dividing keeps integer
        // precision.
        val position = (scrollView.getChildAt(0).width - scrollView.width) * progress / 100
        scrollView.scrollTo(position, 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
