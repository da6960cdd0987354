/*
 * Adapts a Kotlin lambda into a lifecycle Observer that passes each changed value straight to that
 * lambda. Equality and hash code come from the wrapped function, so two wrappers around the same
 * lambda count as the same observer.
 */
package com.cyrivia.pianoapp.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PianoActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
