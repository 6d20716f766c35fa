/*
 * Holds an ad row in the program details list. The factory only inflates the ad layout, and this
 * holder has no bind override of its own.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import app.binding.AdsViewBinding
import app.resources.LayoutResources
import app.webview.inflateView

class ProgramAdsVH(view: View) : ProgramDetailsVH(view) {
    private val binding = AdsViewBinding.bind(view)

    companion object Factory {
        val layoutRes = LayoutResources.item_ads

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.OnItemClickListener?): ProgramAdsVH {
            return ProgramAdsVH(parent.inflateView(layoutRes))
        }
    }
}
