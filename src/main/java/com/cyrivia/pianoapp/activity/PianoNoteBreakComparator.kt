/*
 * Orders piano notes by their break value in ascending order, so a sort lines up note sequences.
 */
package com.cyrivia.pianoapp.activity

import com.cyrivia.pianoapp.model.PianoNote
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class PianoNoteBreakComparator : Comparator<PianoNote> {
    override fun compare(o1: PianoNote, o2: PianoNote): Int {
        return compareValues(o1.`break`, o2.`break`)
    }
}
