/*
 * Reacts to a theme selection by reskinning both keyboards and rebinding every key's click handler
 * so each press shows a pressed drawable, records a note and plays a sound. The activity supplies
 * the drawables, sound playback, recording start time and the recordedNotes list. The shared
 * isImageChanged flag records whether a theme is applied, and a null pair.first clears it instead.
 */
package com.cyrivia.pianoapp.activity

import android.os.Handler
import android.util.Log
import android.widget.Button
import com.bumptech.glide.Glide
import com.cyrivia.pianoapp.model.PianoNote
import kotlin.jvm.internal.Ref

/**
 * When the observed pair has a non-null first, applies the theme named by pair.second to both
 * keyboards. pair.second names the "<name>_bg" background and every key drawable.
 */
internal class PianoThemeHandler(
    private val activity: TwoPianoActivity,
    private val isImageChanged: Ref.BooleanRef,
    private val whiteKeys: List<Button>,
    private val blackKeys: List<Button>,
    private val whiteKeys2: List<Button>,
    private val blackKeys2: List<Button>
) : (Pair<Int?, String>) -> Unit {

    override fun invoke(pair: Pair<Int?, String>) {
        Log.d("onBindViewHolderclick4", "Observed number: ${pair.first}")
        if (pair.first != null) {
            isImageChanged.element = true
            Glide.with(activity).load(activity.getDrawableBG(pair.second)).into(activity.binding.imgBgPiano1)
            // Each white key gets its own drawable chosen by position through getKeyIdFromIndex,
            // while all white keys share one pressed drawable.
            whiteKeys.forEachIndexed { index, whiteKey ->
                val keyResId = activity.getDrawableIdForKey(pair.second, activity.getKeyIdFromIndex(index))
                val keyDownResId = activity.getDrawableIdForKeyWhiteDown(pair.second)
                whiteKey.setBackgroundResource(keyResId)
                // setOnClickListener replaces any listener set earlier, so clicks use this theme's
                // drawables from now on.
                whiteKey.setOnClickListener {
                    whiteKey.setBackgroundResource(keyDownResId)
                    val timestamp = System.currentTimeMillis() - activity.recordingStartTime
                    // White keys are grouped by seven, so index 9 yields 2 and 2 for the second
                    // and third arguments; the timestamp is milliseconds since recordingStartTime.
                    activity.recordedNotes.add(PianoNote(1, index / 7 + 1, index % 7, timestamp))
                    activity.playSound(index)
                    // After 100 ms the key returns to its resting drawable, which was captured
                    // when the theme was applied.
                    Handler().postDelayed({ whiteKey.setBackgroundResource(keyResId) }, 100)
                }
            }
            blackKeys.forEachIndexed { index, blackKey ->
                val keyResId = activity.getDrawableIdForKeyBlack(pair.second)
                val keyDownResId = activity.getDrawableIdForKeyBlackDown(pair.second)
                blackKey.setBackgroundResource(keyResId)
                blackKey.setOnClickListener {
                    blackKey.setBackgroundResource(keyDownResId)
                    val timestamp = System.currentTimeMillis() - activity.recordingStartTime
                    // Black keys are grouped by five with 0 as the first argument, so index 7
                    // yields 2 and 2.
                    activity.recordedNotes.add(PianoNote(0, index / 5 + 1, index % 5, timestamp))
                    // Black key sounds follow the white key sounds
                    activity.playSound(index + whiteKeys.size)
                    Handler().postDelayed({ blackKey.setBackgroundResource(keyResId) }, 100)
                }
            }
            // The second keyboard gets the same binding, and its white keys play the same sound
            // indices as the first keyboard's.
            whiteKeys2.forEachIndexed { index, whiteKey ->
                val keyResId = activity.getDrawableIdForKey(pair.second, activity.getKeyIdFromIndex(index))
                val keyDownResId = activity.getDrawableIdForKeyWhiteDown(pair.second)
                whiteKey.setBackgroundResource(keyResId)
                whiteKey.setOnClickListener {
                    whiteKey.setBackgroundResource(keyDownResId)
                    val timestamp = System.currentTimeMillis() - activity.recordingStartTime
                    activity.recordedNotes.add(PianoNote(1, index / 7 + 1, index % 7, timestamp))
                    activity.playSound(index)
                    Handler().postDelayed({ whiteKey.setBackgroundResource(keyResId) }, 100)
                }
            }
            blackKeys2.forEachIndexed { index, blackKey ->
                val keyResId = activity.getDrawableIdForKeyBlack(pair.second)
                val keyDownResId = activity.getDrawableIdForKeyBlackDown(pair.second)
                blackKey.setBackgroundResource(keyResId)
                blackKey.setOnClickListener {
                    blackKey.setBackgroundResource(keyDownResId)
                    val timestamp = System.currentTimeMillis() - activity.recordingStartTime
                    activity.recordedNotes.add(PianoNote(0, index / 5 + 1, index % 5, timestamp))
                    // The sound offset uses the first keyboard's white key count.
                    activity.playSound(index + whiteKeys.size)
                    Handler().postDelayed({ blackKey.setBackgroundResource(keyResId) }, 100)
                }
            }
            return
        }
        // A null first only marks that no theme is applied; key drawables and listeners are left
        // as they were.
        Log.d("onBindViewHolderclick5", "LiveData value is null")
        isImageChanged.element = false
    }
}
