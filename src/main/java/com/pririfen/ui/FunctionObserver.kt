/*
 * Wraps a one-argument function as a LiveData Observer whose equals and hashCode follow the
 * wrapped function, so two wrappers of one function compare equal.
 */
package com.pririfen.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    // It is equal only to observers that also expose a function delegate.
    return if (other is Observer<*> && other is FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate() else false
  }

  public override fun getFunctionDelegate(): Function<*> {
    return function
  }

  public override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  public override fun onChanged(p1: Any?) {
    function.invoke(p1)
  }
}
