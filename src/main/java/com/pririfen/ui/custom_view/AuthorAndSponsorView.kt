/*
 * A vertical LinearLayout that shows an article's authors as a row of overlapping avatars and one
 * clickable line of names, with published and updated times, a sponsor label and a flexbox list of
 * sponsors. bindAuthorInfo is the entry point. It clears the avatars and sponsor list left by an
 * earlier bind, sets each section's visibility from its inputs, then fills the avatars, names and
 * sponsors. Avatar, name and sponsor clicks all go to the one ItemClickListener. Its field is read
 * at click time, so the listener can be set before or after binding. setTextScale resizes the text
 * views on its own.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.imageview.ShapeableImageView
import com.pririfen.content.model.Article
import com.pririfen.content.model.Author
import com.pririfen.settings.model.TextSize
import com.pririfen.util.addDividerDecoration
import app.binding.AuthorAndSponsorBinding
import app.resources.DimenIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.loadImage
import article.ui.SponsorAdapter
import app.textsize.TextSizeHelper
import java.util.Locale
import androidx.core.text.HtmlCompat

class AuthorAndSponsorView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: AuthorAndSponsorBinding
    private val avatarSize = context.resources.getDimension(DimenIds.details_author_avatar_size)
    private val avatarOffsetRatio = 0.2f
    /**
     * Each avatar after the first moves right by avatarSize minus this overlap; with a 40px avatar
     * the overlap is 8px, so avatars start 32px apart.
     */
    private val avatarOverlap = avatarSize * avatarOffsetRatio

    interface ItemClickListener {
        fun onSponsorClick(sponsor: Article.Sponsor)
        fun onAuthorClick(author: Author)
    }

    /**
     * Null means clicks on avatars, names and sponsors are ignored.
     */
    private var itemClickListener: ItemClickListener? = null

    private val sponsorAdapter = SponsorAdapter { sponsor ->
        itemClickListener?.onSponsorClick(sponsor)
    }

    init {
        val view = inflate(context, LayoutResources.view_author_and_sponsor, this)
        binding = AuthorAndSponsorBinding.bind(view)

        val layoutManager = FlexboxLayoutManager(context).apply {
            justifyContent = JustifyContent.SPACE_EVENLY
        }
        binding.rvSponsor.layoutManager = layoutManager
        binding.rvSponsor.adapter = sponsorAdapter


        binding.rvSponsor.addDividerDecoration(
            drawableRes = DrawableIds.transparent_divider_vertical_small,
            orientation = RecyclerView.VERTICAL
        )

        orientation = VERTICAL
    }


    private fun createAvatarView(): ImageView {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(LayoutResources.item_author_avatar, this, false) as ShapeableImageView
    }



    /**
     * Returns null when the author has no name, and setAuthorNames then skips that author; the
     * first character is title-cased if it is lowercase.
     */
    private fun buildAuthorNameSpan(author: Author, showUnderline: Boolean): SpannableString? {
        val authorName = author.name?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        } ?: return null

        // The author name may contain HTML markup
        val authorText = HtmlCompat.fromHtml(authorName, 0) ?: return null
        val spannableString = SpannableString(authorText)

        // If the parsed HTML is empty, no clickable span is added, but the empty text is still
        // returned, so the caller still adds its separator.
        if (spannableString.isNotEmpty()) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    itemClickListener?.onAuthorClick(author)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super is not called, so only the underline flag is applied to the link text.
                    ds.isUnderlineText = showUnderline
                }
            }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }

    fun bindAuthorInfo(
        authors: List<Author>,
        timeInfo: String?,
        sponsorText: String?,
        sponsors: List<Article.Sponsor>,
        showUnderline: Boolean = false
    ) {
        with(binding) {
            flAvatars.removeAllViews()
            // Passing null clears the sponsors from the previous bind before the new list is maybe
            // submitted below.
            sponsorAdapter.submitList(null)

            tvAuthorNames.isVisible = authors.isNotEmpty()
            tvAuthorNames.isAllCaps = false
            flAvatars.isVisible = authors.isNotEmpty()
            // The sponsor label needs both non-empty text and at least one sponsor.
            tvSponsor.isVisible = !sponsorText.isNullOrEmpty() && sponsors.isNotEmpty()

            // timeInfo holds "published|updated"; for "A|B", published is "A" and updated is "B".
            // Without a "|", both take the whole string, so the update row is hidden as a same
            // date.
            val parts = timeInfo?.split("|")
            val published = parts?.firstOrNull()
            val updated = parts?.lastOrNull()

            timeView.isVisible = !timeInfo.isNullOrEmpty()
            publishedTimeView.isVisible = !published.isNullOrEmpty()
            if (published != null) {
                publishedTimeText.text = published
            }

            // Trimming lets "A | A" count as the same date, which hides the update row.
            val isSameDate = published?.trim() == updated?.trim()
            updateTimeView.isVisible = !updated.isNullOrEmpty() && !isSameDate
            if (updated != null) {
                updateTimeText.text = updated
            }

            tvSponsor.text = sponsorText

            if (authors.isNotEmpty()) {
                addAvatars(authors)
                setAuthorNames(authors, showUnderline)
            }
            if (sponsors.isNotEmpty()) {
                setSponsors(sponsors)
            }
        }
    }


    // Avatars are added last to first so that the first author is drawn on top
    private fun addAvatars(authors: List<Author>) {
        authors.asReversed().forEachIndexed { index, author ->
            val avatarView = createAvatarView().apply {
                // (authors.size - index - 1) is the author's index in the original list. With 3
                // authors, a 40px avatar and an 8px overlap, authors 0, 1 and 2 land at x = 0, 32
                // and 64.
                x = (authors.size - index - 1) * avatarSize - (authors.size - index - 1) * avatarOverlap

                if (!author.avatarUrl.isNullOrBlank()) {
                    loadImage(author.avatarUrl)
                } else {
                    setImageResource(DrawableIds.no_author_image)
                }

                setOnClickListener { itemClickListener?.onAuthorClick(author) }
            }
            binding.flAvatars.addView(avatarView)
        }
    }

    private fun setAuthorNames(authors: List<Author>, showUnderline: Boolean) {
        val builder = SpannableStringBuilder()
        authors.forEachIndexed { i, author ->
            val authorSpannable = buildAuthorNameSpan(author, showUnderline) ?: return@forEachIndexed
            // Separators come from the position in the full list. One author gives "A", two give
            // "A & B", and three give "A, B & C".
            when (i) {
                0 -> builder.append(authorSpannable)
                authors.size - 1 -> builder.append(" & ").append(authorSpannable)
                else -> builder.append(", ").append(authorSpannable)
            }
        }
        binding.tvAuthorNames.text = builder
        // Without LinkMovementMethod, the ClickableSpans on the names would not get taps.
        binding.tvAuthorNames.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setSponsors(sponsors: List<Article.Sponsor>) {
        sponsorAdapter.submitList(sponsors)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setTextScale(textSize: TextSize?) {
        // A null size leaves the current text sizes unchanged.
        textSize?.let {
            binding.apply {
                TextSizeHelper.applyTextSize(
                    it,
                    tvAuthorNames,
                    publishedTimeText,
                    tvPublishedLabel,
                    updateTimeText,
                    tvUpdateLabel,
                    tvSponsor
                )
            }
        }
    }
}
