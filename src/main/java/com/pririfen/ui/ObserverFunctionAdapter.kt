/*
 * Adapts a Kotlin lambda into a LiveData Observer. Equality and hash code follow the wrapped
 * lambda, so two adapters around the same function compare equal.
 */
package com.pririfen.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(
    private val observer: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = observer

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false

        // The other object counts as equal only if it is an Observer that also exposes a function
        // delegate equal to this one.
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        observer(value)
    }
}
