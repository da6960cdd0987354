/*
 * Orders files by last-modified time, oldest first, so a sort puts the newest file last.
 */
package com.cyrivia.pianoapp.activity

import java.io.File
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class FileLastModifiedComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.lastModified(), o2.lastModified())
    }
}
