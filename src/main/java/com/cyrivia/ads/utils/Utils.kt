/*
 * Sends the user to this app's store listing by package name, trying the store URI scheme first
 * and the web URL after.
 */
package com.cyrivia.ads.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object Utils {

    /**
     * Opens this app's store page, or its web page when no store app answers.
     */
    fun goToCHPlay(activity: Activity) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            // If nothing handles the web URL either, this call throws to the caller.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
            )
        }
    }
}
