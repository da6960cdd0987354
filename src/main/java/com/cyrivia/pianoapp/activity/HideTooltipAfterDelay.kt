/*
 * Waits half a second, hides the piano tooltip, then starts a lesson if the launching intent
 * requests one.
 */
package com.cyrivia.pianoapp.activity

import android.view.View
import kotlinx.coroutines.delay

private suspend fun PianoActivity.hideTooltipAfterDelay() {
    delay(500)
    binding.viewTooltiplickopiano.visibility = View.GONE
    if (intent.getBooleanExtra("IS_START_LESSON", false))
        playLesson()
}
