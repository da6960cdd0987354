/*
 * Shows an untitled spinner that back presses cannot close, so code must call dismiss to remove
 * it.
 */
package com.cyrivia.ads.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ProgressBar

/**
 * The small dialog shown while an ad loads.
 */
class LoadingAdsDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Padding is in raw pixels.
        setContentView(ProgressBar(context).apply { setPadding(48, 48, 48, 48) })
        setCancelable(false)
    }
}
