/*
 * A no-argument action that hands the activity's current intent to its routeIntent method.
 */
package com.pririfen.ui

internal class HandleIntentAction(
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        val routeIntent = mainActivity.intent
        mainActivity.routeIntent(routeIntent)
    }
}
