package app.webview

import android.content.Context

/**
 * The value for this device: tabletSize on a tablet, phoneSize otherwise.
 */
fun <T> Context.selectForTablet(phoneSize: T, tabletSize: T): T =
    if (isTablet()) tabletSize else phoneSize
