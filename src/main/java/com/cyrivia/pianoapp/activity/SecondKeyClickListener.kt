/*
 * Counterpart of KeyClickListener for the second keyboard: it stores one key's state and forwards
 * each click, with the view, to TwoPianoActivity.onSecondKeyClick.
 */
package com.cyrivia.pianoapp.activity

import android.view.View
import android.widget.Button
import kotlin.jvm.internal.Ref

class SecondKeyClickListener(
    val isImageChanged: Ref.BooleanRef,
    val button: Button,
    val activity: TwoPianoActivity,
    val index: Int,
    val whiteKeys: List<Button>
) : View.OnClickListener {
    override fun onClick(view: View) {
        TwoPianoActivity.onSecondKeyClick(isImageChanged, button, activity, index, whiteKeys, view)
    }
}
