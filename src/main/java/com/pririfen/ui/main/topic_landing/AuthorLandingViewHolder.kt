/*
 * Shows an author row with an avatar, a name and a short brief that can be expanded. A bind first
 * decides whether the toggle is visible from whether the brief has text. A one-shot pre-draw
 * listener then reads the laid-out line count and either hides the toggle or limits the brief to
 * two lines. After that, each change of the toggle calls toggleBriefLines, which switches the
 * brief between a short limit and a long one.
 */
package com.pririfen.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import app.binding.ItemAuthorLandingViewBinding
import app.topic.AuthorLandingItem
import app.resources.LayoutResources
import app.webview.hasText
import app.webview.loadUserImage
import app.webview.setDecodedTextVisible

internal class AuthorLandingViewHolder(
  view: View,
  private val itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener,
) : TopicLandingVH(view) {
  private val binding: ItemAuthorLandingViewBinding

  init {
    binding = ItemAuthorLandingViewBinding.bind(view)
  }

  override fun bindTopicItem(item: AuthorLandingItem) {
    super.bindTextSize(getTextSize(), binding.tvName, binding.tvBrief)
    binding.ivUser.loadUserImage(item.author.avatarUrl)
    binding.tvName.text = item.author.name.orEmpty()
    binding.tglShowMore.visibility = if (item.author.shortDescription.hasText()) View.VISIBLE else View.GONE
    binding.tvBrief.setDecodedTextVisible(item.author.shortDescription)
    // The line count is only known after layout, so it is read just before the next draw. The
    // listener removes itself first, so it runs once per bind and listeners don't pile up on
    // recycled rows.
    binding.tvBrief.viewTreeObserver.addOnPreDrawListener(object :
        ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        binding.tvBrief.viewTreeObserver.removeOnPreDrawListener(this)
        // A brief of one or two lines needs no toggle; longer ones start collapsed
        val lineCount = binding.tvBrief.lineCount
        // Zero lines, as with an empty brief, falls to the else branch and gets maxLines 2.
        if (lineCount in 1 until 3) {
          binding.tglShowMore.visibility = View.GONE
        } else {
          binding.tvBrief.maxLines = 2
        }
        return true
      }
    })

    binding.tglShowMore.setOnCheckedChangeListener { buttonView, isChecked ->
        onShowMoreCheckedChanged(buttonView, isChecked)
    }
  }

  private fun onShowMoreCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    toggleBriefLines()
  }

  public fun toggleBriefLines() {
    // The new limit depends on the current limit, not on the toggle's checked state. A limit of 2
    // becomes 300 (expanded), and 300, being over 5, goes back to 2.
    val maxLines = if (binding.tvBrief.maxLines > 5) {
      2
    } else {
      300
    }
    binding.tvBrief.maxLines = maxLines
  }

  public companion object Companion {
    private val LAYOUT_ID: Int = LayoutResources.item_author_landing_view

    public fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener):
        TopicLandingVH {
      val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
      return AuthorLandingViewHolder(view, itemClickListener)
    }

    public fun getLayoutId(): Int {
      return LAYOUT_ID
    }
  }
}
