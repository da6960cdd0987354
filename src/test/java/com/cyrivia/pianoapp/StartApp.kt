/*
 * Prints the class of the activity Host.launch reaches and at most five non-blank texts from its
 * window's views.
 */
package com.cyrivia.pianoapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: Robolectric is the host here. Starts the launcher activity as a tap on the app icon
 * would, lets the splash run through and prints the screen the app reaches with its first texts.
 * Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Host.launch()
        println("Screen: " + activity.javaClass.simpleName)
        texts(activity.window.decorView).take(5).forEach { println("  " + it) }
    }

    /**
     * Walks the children depth-first in order, so texts come out in layout order. A view that is
     * not visible hides its whole subtree, and null or blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
