/*
 * Builds a comma-separated ad tag string from two flags in a fixed order: both true gives
 * "Acme_Marketing,Acme_Partners", and neither gives an empty string.
 */
package app.webview

import androidx.lifecycle.ViewModel

fun ViewModel.buildAdTags(
    marketing: Boolean,
    partners: Boolean
): String {
    var adTags = ""
    if (marketing) {
        adTags += if(adTags.isNotBlank()) ",Acme_Marketing" else "Acme_Marketing"
    }
    if (partners) {
        adTags += if(adTags.isNotBlank()) ",Acme_Partners" else "Acme_Partners"
    }
    return adTags
}
