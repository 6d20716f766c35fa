/*
 * Shows a newsletter sign-up block with an email field and a subscribe button. A text watcher
 * added once in init enables the button only for text that passes isValidEmail. A tap sends the
 * listener a Newsletter built from the last bound item's id, the typed text and this row's
 * position. bindNewsletter first restores the input state, then switches to success or error views
 * according to errorRes and isSuccess, and finally handles a one-shot clearInput request.
 */
package com.pririfen.ui.main.details.article

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pririfen.content.model.Newsletter
import app.binding.NewsletterBinding
import app.resources.ColorIds
import app.resources.LayoutResources
import app.webview.isValidEmail
import app.webview.setDecodedTextVisible

// ---- NewsletterViewHolder ----
class NewsletterViewHolder(itemView: View, private val listener: ArticleAdapter.ArticleListener?) : ArticleDetailsVH(itemView) {
    private val binding: NewsletterBinding = NewsletterBinding.bind(itemView)
    /**
     * Set in bindNewsletter and read by the click handler. Until the first bind it is null, and
     * taps send nothing.
     */
    private var newsletterItem: ArticleItem.NewsletterItem? = null

    companion object {
        val layoutId = LayoutResources.item_details_newsletter_subscription
        val VIEW_TYPE = layoutId
        fun create(parent: ViewGroup, listener: ArticleAdapter.ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return NewsletterViewHolder(view, listener)
        }

        private fun onSubscribeClick(
            holder: NewsletterViewHolder,
            binding: NewsletterBinding
        ) {
            // Nothing is sent when there is no bound item or its newsletterId is null.
            val newsletterId = holder.newsletterItem?.newsletterId
            if (newsletterId != null) {
                holder.listener?.onNewsletterClicked(
                    Newsletter(newsletterId, binding.etEmail.text.toString(), holder.absoluteAdapterPosition)
                )
            }
        }
    }

    init {
        binding.btnSubscribe.setOnClickListener { onSubscribeClick(this, binding) }

        // The watcher is added once per holder in init, so recycling the holder does not stack
        // watchers.
        binding.etEmail.addTextChangedListener(EmailTextWatcher(binding))
    }

    override fun bindNewsletter(item: ArticleItem.NewsletterItem) {
        super.applyTextSize(
            item.size,
            binding.tvBody, binding.tvTitle, binding.tvSubDescription, binding.tvError
        )
        newsletterItem = item

        item.title?.let { binding.tvTitle.text = it }
        binding.tvBody.setDecodedTextVisible(item.body)

        binding.etEmail.hint = item.hint
        binding.btnSubscribe.text = item.buttonText
        binding.tvSubDescription.setDecodedTextVisible(item.subDescription)
        // These lines reset the holder to the input state on every bind, so a recycled holder does
        // not keep an earlier success or error view.
        binding.etEmail.visibility = View.VISIBLE
        binding.btnSubscribe.visibility = View.VISIBLE
        binding.tvSuccess.visibility = View.GONE
        binding.tvError.visibility = View.GONE

        // A result is shown only when errorRes is set. Its message always goes into tvError, and
        // isSuccess decides between the success layout and the retry layout.
        item.errorRes?.let { errorRes ->
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = itemView.context.getString(errorRes)

            if (item.isSuccess) {
                binding.etEmail.visibility = View.GONE
                binding.btnSubscribe.visibility = View.GONE
                binding.tvSuccess.visibility = View.VISIBLE
                binding.tvSubDescription.visibility = View.GONE
            } else {
                binding.etEmail.visibility = View.VISIBLE
                binding.btnSubscribe.visibility = View.VISIBLE
                binding.tvSuccess.visibility = View.GONE
                binding.tvSubDescription.visibility = View.VISIBLE

                binding.tvError.setTextColor(
                    ContextCompat.getColor(itemView.context, ColorIds.seithi_purple)
                )
                // Clearing the field fires EmailTextWatcher, which evaluates the button's enabled
                // state again for the empty text.
                binding.etEmail.text?.clear()
            }
        }

        // clearInput is a one-shot request. It overrides any result views set above, is reset to
        // false on the item so a rebind of the same item does not clear again, and is then
        // reported to the listener.
        if (item.clearInput == true) {
            binding.tvSuccess.visibility = View.GONE
            binding.tvError.visibility = View.GONE
            binding.tvSubDescription.visibility = View.VISIBLE
            binding.etEmail.text?.clear()
            item.clearInput = false
            listener?.onTimerFinished()
        }
    }

    class EmailTextWatcher(private val binding: NewsletterBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                // The button's enabled state follows every edit. Null text leaves the state
                // unchanged.
                binding.btnSubscribe.isEnabled = isValidEmail(s.toString())
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }
}
