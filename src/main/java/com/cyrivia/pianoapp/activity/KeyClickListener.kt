/*
 * Holds the state of one key on the first keyboard and forwards each click, with the clicked view,
 * to TwoPianoActivity.onKeyClick.
 */
package com.cyrivia.pianoapp.activity

import android.view.View
import android.widget.Button
import kotlin.jvm.internal.Ref

class KeyClickListener(
    val isImageChanged: Ref.BooleanRef,
    val button: Button,
    val activity: TwoPianoActivity,
    val index: Int,
    val whiteKeys: List<Button>
) : View.OnClickListener {
    override fun onClick(view: View) {
        TwoPianoActivity.onKeyClick(isImageChanged, button, activity, index, whiteKeys, view)
    }
}
