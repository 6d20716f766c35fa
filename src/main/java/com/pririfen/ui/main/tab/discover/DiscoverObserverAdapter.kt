/*
 * Wraps a plain function as a LiveData Observer and passes each changed value straight to it.
 */
package com.pririfen.ui.main.tab.discover

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DiscoverObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so a new wrapper around that
     * function counts as the same observer; hashCode uses the same delegate to keep the contract.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
