/*
 * When invoked, it reads the connection error message from string resources and shows it on the
 * fragment as an error snackbar.
 */
package com.pririfen.ui

import app.resources.StringResources

class ConnectionErrorAction(
  private val fragment: BaseFragment<*>,
) : () -> Unit {
  public override fun invoke() {
    val resources = fragment.resources
    val string = resources.getString(StringResources.snack_connection_error_message)
    fragment.showSnackbar(string, isError = true)
  }
}
