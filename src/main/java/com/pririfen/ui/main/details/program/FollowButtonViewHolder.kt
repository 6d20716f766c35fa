/*
 * Holds a button whose tap reports onFollowChanged to the listener. The class overrides no bind
 * method, so nothing from the bound item reaches it.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.FollowButtonBinding
import app.resources.LayoutResources
import app.webview.inflateView

class FollowButtonViewHolder(
    itemView: View,
    val listener: ProgramDetailsAdapter.Listener?
) : ProgramDetailsVH(itemView) {
    private val binding = FollowButtonBinding.bind(itemView)
    private var following: Boolean? = null

    init {
        binding.button.setOnClickListener {
            // Comparing with true turns the nullable flag into a plain Boolean: null and false
            // both report false.
            listener?.onFollowChanged(following == true)
        }
    }

    companion object Factory {
        internal val layoutId = LayoutResources.item_program_details_follow_button

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.Listener?): ProgramDetailsVH =
            FollowButtonViewHolder(parent.inflateView(getLayoutId()), listener)

        @LayoutRes
        fun getLayoutId() = layoutId
    }
}
