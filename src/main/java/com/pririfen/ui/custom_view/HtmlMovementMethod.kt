package com.pririfen.ui.custom_view

import android.content.Context
import android.text.method.LinkMovementMethod

/**
 * Movement method of the HTML bodies: taps on links are handled as LinkMovementMethod handles
 * them, each URLSpan opening its own URL.
 */
class HtmlMovementMethod(context: Context) : LinkMovementMethod()
