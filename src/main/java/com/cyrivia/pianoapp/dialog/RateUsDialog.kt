/*
 * A rating prompt dialog with five stars and two buttons. The init block sets up the window, and
 * onStart builds the star list and click handlers each time the dialog starts. Both buttons notify
 * the Listener passed to addListener, then dismiss.
 */
package com.cyrivia.pianoapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.cyrivia.pianoapp.databinding.RateUsLayoutBinding

class RateUsDialog(context: Context) : Dialog(context) {
    interface Listener {
        fun onNotReally()
        fun onRate()
    }

    private var listener: Listener? = null
    private val binding: RateUsLayoutBinding
    private var arrStar: MutableList<ImageView> = mutableListOf()
    /**
     * Zero-based index of the highest highlighted star; the default of 4 highlights all five
     * stars.
     */
    private var star = 4

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        binding = RateUsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setDimAmount(0.6f)
        // For example, a screen 1080 px wide gives a dialog 972 px wide.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        initData()
        handleEvent()
    }

    fun addListener(listener: Listener) {
        this.listener = listener
    }


    private fun initData() {
        arrStar = mutableListOf(
            binding.ivStar1,
            binding.ivStar2,
            binding.ivStar3,
            binding.ivStar4,
            binding.ivStar5
        )
        // The star value is not reset here, so showing the dialog again keeps the last selection.
        drawStar()
    }

    private fun handleEvent() {
        arrStar.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                // Tapping the third star sets 2, so stars 0 to 2 become selected.
                star = index
                drawStar()
            }
        }
        binding.cvNotReally.setOnClickListener {
            // When no listener was added, the dialog still dismisses.
            this.listener?.onNotReally()
            dismiss()
        }
        binding.cvRate.setOnClickListener {
            this.listener?.onRate()
            dismiss()
        }
    }

    private fun drawStar() {
        arrStar.forEachIndexed { index, imageView ->
            imageView.isSelected = index <= star
        }
    }
}
