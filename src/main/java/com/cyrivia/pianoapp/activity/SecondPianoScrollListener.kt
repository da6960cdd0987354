/*
 * Seek bar listener for the second keyboard; only progress changes scroll it, and touch start and
 * stop do nothing.
 */
package com.cyrivia.pianoapp.activity

import android.widget.HorizontalScrollView
import android.widget.SeekBar

// Scrolls scrollView2 using the scrollable width measured on scrollView
class SecondPianoScrollListener internal constructor(
    private val scrollView: HorizontalScrollView,
    private val scrollView2: HorizontalScrollView
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // At progress 100 scrollView2 moves to the far end of scrollView's range, for example 1200
        // px for content 2000 and viewport 800.
        val position = (scrollView.getChildAt(0).width - scrollView.width) * progress / 100
        scrollView2.scrollTo(position, 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
