/*
 * Builds the app's dialogs: a bare, untitled window around any view, and an update prompt that
 * compares versionCode with two thresholds. The prompt's Update button hands off to
 * Utils.goToCHPlay.
 */
package com.cyrivia.ads.extensions

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.cyrivia.ads.R
import com.cyrivia.ads.utils.Constants
import com.cyrivia.ads.utils.Utils

/**
 * Returns a dialog that shows view, with the given width (e.g. MATCH_PARENT) and wrapped height.
 */
fun Activity.createDialog(view: View, cancelable: Boolean, width: Int): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(view)
    dialog.setCancelable(cancelable)
    // A transparent window background lets the content view's own shape show without the default
    // dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    return dialog
}

/**
 * Below Constants.MINIMUM_VERSION_CODE the user must update and onContinue never runs; below
 * Constants.CURRENT_VERSION_CODE the user may update or go on later; else onContinue runs at once.
 */
fun showUpdateVersionDialog(activity: Activity, versionCode: Long, onContinue: () -> Unit) {
    if (versionCode >= Constants.CURRENT_VERSION_CODE) {
        onContinue()
        return
    }
    // For example, with a minimum of 5 and a current of 8, version 4 is required, 6 is optional,
    // and 8 or more skips the dialog.
    val required = versionCode < Constants.MINIMUM_VERSION_CODE
    val builder = AlertDialog.Builder(activity)
        .setTitle(R.string.ads_update_title)
        .setMessage(if (required) R.string.ads_update_required else R.string.ads_update_available)
        .setCancelable(false)
        .setPositiveButton(R.string.ads_update) { _, _ -> Utils.goToCHPlay(activity) }
    if (!required) builder.setNegativeButton(R.string.ads_later) { _, _ -> onContinue() }
    // Pressing Update never calls onContinue on either path.
    builder.show()
}
