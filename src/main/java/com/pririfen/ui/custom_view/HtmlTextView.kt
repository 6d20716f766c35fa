/*
 * Renders HTML in a TextView. It swaps list bullets for custom-drawn spans and loads inline images
 * with Glide. Callers pass HTML to setHtmlText or ready spans to setBodyText. Each of these shows
 * the raw content at once, then posts the final spans to the view's message queue, where the
 * companion helpers install HtmlMovementMethod and set the text. buildSpanned parses the HTML
 * through HtmlCompat with a lazily created HtmlImageGetter, whose drawables start empty and resize
 * themselves and force a relayout when a bitmap arrives. Bullet color and spacing are read from
 * fields when the spans are built, so they must be set before the text.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.withTranslation

import app.resources.AttrIds
import app.resources.DimenIds
import app.webview.isAndroidOreoOrLater
import app.webview.setMargins2

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target

import java.lang.ref.WeakReference

import com.bumptech.glide.request.transition.Transition

import org.jsoup.nodes.Document

open class HtmlTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {

    /**
     * Holds the result of the last buildSpanned call. Each call replaces this builder rather than
     * appending to the previous one.
     */
    var spannedText = SpannableStringBuilder()
    /**
     * Resolves AttrIds.colorGreen from the theme, following references. If the theme lacks the
     * attribute, TypedValue.data stays 0. setBulletsColor1 also falls back to this value when it
     * receives 0.
     */
    private val defaultBulletsColor = run {
        TypedValue().apply {
            context?.theme?.run {
                resolveAttribute(AttrIds.colorGreen, this@apply, true)
            }
        }.data
    }

    private var bulletsColor = defaultBulletsColor
    private var bulletSpacing = 0
    /**
     * Kept as a Lazy so the image getter, with its weak reference to this view, is only built the
     * first time buildSpanned needs it.
     */
    private val imageGetterLazy: Lazy<HtmlImageGetter> = lazy { createImageGetter(this) }
    private val imageGetter: HtmlImageGetter by imageGetterLazy


    /**
     * Make text selectable on long press
     */
    private fun enableSelectionAfterLayout() {
        // Posted so the selectable flag is applied after construction, once the view's message
        // queue runs the callback.
        post { makeSelectable(this) }
    }

    fun deobfuscateEmails(htmlText: String): String {
        return htmlText.replace(" [at] ", "@")
            .replace("[at]", "@")
            .replace(" [dot] ", ".")
            .replace("[dot]", ".")
    }

    /**
     * Sets the spans at once, then posts setSpannedBody to attach HtmlMovementMethod and set them
     * again. A null argument only clears the text and posts nothing.
     */
    fun setBodyText(spanned: Spannable?) {
        if (spanned != null) {
            setText(spanned)
            post { setSpannedBody(this, spanned) }
        } else {
            text = spanned
        }
    }

    /**
     * Zero falls back to the theme default, so fully transparent black cannot be chosen. Only
     * spans built after this call use the new color.
     */
    fun setBulletsColor1(@ColorInt color: Int) {
        bulletsColor = if (color == 0) {
            defaultBulletsColor
        } else {
            color
        }
    }

    /**
     * Extra leading offset in pixels. It is passed only to bullets built in buildSpanned's
     * non-list branch.
     */
    fun setBulletSpacing(spacing: Int) {
        bulletSpacing = spacing
    }

    /**
     * The raw HTML string is shown first as plain text. The posted setHtmlBody then rewrites the
     * bracketed at/dot forms and replaces the text with the built spans. Null or empty input is
     * set directly with no posted work.
     */
    fun setHtmlText(htmlText: String?) {
        if (!htmlText.isNullOrEmpty()) {
            text = htmlText
            post {
                setHtmlBody(this, htmlText)
            }
        } else {
            text = htmlText
        }
    }

    /**
     * HTML containing "<ol>" keeps only the top-level ol and ul elements of the body, rendering
     * each list separately followed by a blank line. Any other HTML is rendered whole. In both
     * paths, framework BulletSpans are swapped for BulletMarginSpan or NumberedMarginSpan so
     * bullets use this view's color and size.
     */
    fun buildSpanned(htmlText: String): Spannable {
        if (htmlText.contains("<ol>")) {
            spannedText = SpannableStringBuilder()
            val doc: Document = org.jsoup.Jsoup.parse(htmlText)
            val orderedListElements: MutableList<String> = mutableListOf()
            // Only direct children of body are inspected. Paragraphs and other top-level elements
            // are not collected in this path.
            doc.body().children().iterator().forEach { e ->
                if (e.tagName() == "ol") {
                    orderedListElements.add(e.outerHtml())
                } else if (e.tagName() == "ul") {
                    orderedListElements.add(e.outerHtml())
                }
            }
            orderedListElements.forEach {
                // Flag 0 is the legacy mode, which marks each li with a BulletSpan. Trimming drops
                // leading and trailing newlines before the spans are read.
                val text = androidx.core.text.HtmlCompat.fromHtml(it, 0, imageGetter, null).trim()
                val builder = SpannableStringBuilder(text)
                val bulletSpans = builder.getSpans(0, text.length, BulletSpan::class.java)
                // The test runs on the element's outer HTML. Any list whose markup contains "<ul>"
                // anywhere, even nested, takes the round-bullet branch.
                if (it.contains("<ul>")) {
                    val gapWidth =
                        resources.getDimensionPixelOffset(DimenIds.details_bullet_span_gap_width)
                    val bulletRadius =
                        resources.getDimensionPixelOffset(DimenIds.details_bullet_span_size) / 2
                    for (bulletSpan in bulletSpans) {
                        val start = builder.getSpanStart(bulletSpan)
                        // The replacement covers one character at the item start, but
                        // LeadingMarginSpan still indents the whole paragraph it sits in.
                        val end = start + 1
                        builder.setSpan(
                            BulletMarginSpan(
                                gapWidth,
                                bulletRadius,
                                bulletsColor
                            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.removeSpan(bulletSpan)
                    }
                } else if (it.contains("<ol>")) {
                    val gapWidth =
                        resources.getDimensionPixelOffset(DimenIds.details_bullet_digit_span_gap_width)
                    // The counter restarts for each list, so items read "1.", "2.", "3." in span
                    // order.
                    var numberCount = 0
                    bulletSpans.forEach { bulletSpan ->
                        val start = builder.getSpanStart(bulletSpan)
                        val end = start + 1
                        numberCount += 1
                        builder.setSpan(
                            NumberedMarginSpan(
                                gapWidth,
                                "$numberCount."
                            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.removeSpan(bulletSpan)
                    }
                }
                spannedText.append(builder)
                // Two newlines separate consecutive lists and also follow the last one.
                spannedText.append("\n\n")
            }
        } else {
            // Tabs become four spaces and empty img tags are dropped so they request no image. A
            // line break is inserted before each figure so it starts on its own line. If parsing
            // throws, the raw HTML is shown as plain text with no spans.
            spannedText = try {
                val text = androidx.core.text.HtmlCompat
                    .fromHtml(
                        htmlText.replace("\t", "    ")
                            .replace("<img></img>", "")
                            .replace("<figure", "<br /><figure"),
                        0,
                        imageGetter,
                        null
                    ).trim()
                SpannableStringBuilder(text)
            } catch (e: Exception) {
                SpannableStringBuilder(htmlText)
            }

            // Whitespace-only output is returned without any span processing.
            if (spannedText.trim().isEmpty()) {
                return spannedText
            }

            // Replace the framework bullet spans with custom-drawn bullets
            val bulletSpans = spannedText.getSpans(0, spannedText.length, BulletSpan::class.java)
            val gapWidth = resources.getDimensionPixelOffset(DimenIds.details_bullet_span_gap_width)
            val bulletRadius =
                resources.getDimensionPixelOffset(DimenIds.details_bullet_span_size) / 2

            bulletSpans.forEach { bulletSpan ->
                val start = spannedText.getSpanStart(bulletSpan)
                // getSpanStart returns -1 for a span that is no longer attached. Such spans get no
                // replacement but are still removed.
                if (start >= 0) {
                    spannedText.setSpan(
                        BulletMarginSpan(
                            gapWidth,
                            bulletRadius,
                            bulletsColor,
                            bulletSpacing
                        ), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannedText.removeSpan(bulletSpan)
            }
        }

        return spannedText
    }

    /**
     * A leading margin that draws a filled circle in the given color on the first line of its
     * paragraph. The offset widens the margin and, on hardware-accelerated canvases, shifts the
     * circle right.
     */
    class BulletMarginSpan(
        private val gapWidth: Int = 2,
        private val bulletRadius: Int = 4,
        private val color: Int = 0,
        private val offset: Int = 0
    ) : LeadingMarginSpan {

        /**
         * Built on the first hardware-accelerated draw and reused for all later draws of this
         * span.
         */
        private var circlePath: Path? = null

        // Leading margin of the bullet span
        override fun getLeadingMargin(first: Boolean): Int {
            // For example, radius 5, gap 8 and offset 0 give 18 px of indent.
            return 2 * bulletRadius + gapWidth + offset
        }

        override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout?
        ) {
            // Layout calls this for every line of the paragraph. Matching the span start limits
            // the bullet to the line where the item begins, so wrapped lines stay indented but
            // have no bullet.
            if ((text as Spanned).getSpanStart(this) == start) {
                // The paint is shared with text drawing, so its style and color are saved here and
                // restored after the circle is drawn.
                val style = paint.style
                val oldColor = paint.color

                paint.style = Paint.Style.FILL
                paint.color = color

                // With a layout, the circle centre sits one diameter above the line's baseline:
                // baseline 40 and radius 5 give y 30. Without a layout it is the midpoint of top
                // and bottom.
                var yPos = if (layout != null) {
                    layout.getLineBaseline(layout.getLineForOffset(start)) - bulletRadius * 2f
                } else {
                    (top + bottom) / 2f
                }

                // dir is -1 for right-to-left paragraphs, so the centre moves left of x instead of
                // right.
                val xPos = x + dir * bulletRadius.toFloat()
                if (canvas.isHardwareAccelerated) {
                    if (circlePath == null) {
                        // The circle is centred at (offset, 0), so translating the canvas to
                        // (xPos, yPos) places it. The path keeps the radius and offset of this
                        // span instance.
                        circlePath = Path().also { it.addCircle(0.0f + offset, 0.0f, bulletRadius.toFloat(), Path.Direction.CW) }
                    }
                    canvas.withTranslation(xPos, yPos) {
                        drawPath(circlePath!!, paint)
                    }
                } else {
                    // Software canvases draw the circle directly, without the offset shift.
                    canvas.drawCircle(x + dir * bulletRadius.toFloat(), yPos, bulletRadius.toFloat(), paint)
                }

                paint.color = oldColor
                paint.style = style
            }
        }
    }

    /**
     * Load inline images directly in the HTML string
     */
    class HtmlImageGetter(
        textView: TextView,
        private val scaleToWidth: Boolean = false,
        useDisplayDensity: Boolean = false,
        listener: ImageGetterListener? = null,
    ) : Html.ImageGetter {

        interface ImageGetterListener

        /**
         * Held weakly so pending image loads do not keep a discarded view alive. Every later use
         * re-reads the reference and may get null.
         */
        private val viewRef = WeakReference(textView)
        /**
         * Multiplies the bitmap's intrinsic size. It stays 1 unless useDisplayDensity is true and
         * the view is still reachable at construction.
         */
        private var density = 1.0f

        init {
            viewRef.get()?.run {
                if (useDisplayDensity) {
                    density = resources.displayMetrics.density
                }
            }
        }

        /**
         * HtmlCompat calls this synchronously for each img tag. It returns an empty placeholder at
         * once and posts the Glide load so it starts from the view's thread. If the view is gone,
         * the placeholder stays empty.
         */
        override fun getDrawable(source: String): Drawable? {
            val drawable = ImageTargetDrawable()
            val view = viewRef.get()
            if (view != null) {
                view.post {
                    loadImage(view, source, drawable)
                }
            }

            return drawable
        }

        /**
         * Combines a drawable and a Glide target. The 1x1 bitmap only satisfies the BitmapDrawable
         * constructor; draw delegates to the inner drawable once a result or placeholder arrives.
         */
        inner class ImageTargetDrawable : BitmapDrawable(
            viewRef.get()?.resources,
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        ), Target<Bitmap> {
            var drawable: Drawable? = null

            override fun draw(canvas: Canvas) {
                try {
                    // Draws nothing until a result has arrived.
                    drawable?.draw(canvas)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * Sizes the result to the view's content width and sets this wrapper's bounds, which
             * the text's image span uses for line height. The extra space_small height leaves a
             * gap below the image.
             */
            private fun applyDrawable(result: Drawable?) {
                drawable = result
                result?.also {
                    // For example, a 400x300 bitmap with density 2 gives 800x600.
                    val originalDrawableWidth = (it.intrinsicWidth * density).toInt()
                    val originalDrawableHeight = (it.intrinsicHeight * density).toInt()
                    val horizontalPadding =
                        viewRef.get()!!.measuredWidth - viewRef.get()!!.paddingStart -
                            viewRef.get()!!.paddingEnd
                    // Natural size is kept only when the image fits and scaleToWidth is off.
                    // createImageGetter passes true, so images loaded through it take the else
                    // branch.
                    if (originalDrawableWidth <= horizontalPadding && !scaleToWidth) {
                        // Override the drawable's bounds to preserve the original dimensions.
                        it.setBounds(0, 0, originalDrawableWidth, originalDrawableHeight)
                        setBounds(
                            0,
                            0,
                            originalDrawableWidth,
                            originalDrawableHeight +
                                viewRef.get()!!.resources.getDimensionPixelSize(
                                    DimenIds.space_small
                                )
                        )
                    } else {
                        // Set height to preserve whatever ratio the drawable has.
                        val height = originalDrawableHeight * horizontalPadding
                        // Integer arithmetic keeps the aspect ratio: an 800x600 image in a 1000 px
                        // content width gives 600*1000/800 = 750 px tall.
                        val heightRatio = height / originalDrawableWidth
                        it.setBounds(0, 0, horizontalPadding, heightRatio)

                        setBounds(
                            0,
                            0,
                            horizontalPadding,
                            heightRatio +
                                viewRef.get()!!.resources.getDimensionPixelSize(
                                    DimenIds.space_small
                                )
                        )
                    }

                    // These sizes are applied to the view's own padding after each image result,
                    // replacing whatever padding it had.
                    val paddingTinyStart =
                        viewRef.get()!!.resources.getDimensionPixelSize(DimenIds.space_xxsmall)
                    val paddingTinyEnd =
                        viewRef.get()!!.resources.getDimensionPixelSize(DimenIds.space_xsmall)
                    val paddingSmall =
                        viewRef.get()!!.resources.getDimensionPixelSize(DimenIds.space_small)

                    // Reassigning the same text makes TextView lay it out again, so the new
                    // drawable bounds take effect.
                    viewRef.get()?.text = viewRef.get()?.text

                    viewRef.get()?.setPadding(
                        paddingTinyStart,
                        paddingSmall,
                        paddingTinyEnd,
                        paddingSmall
                    )

                    viewRef.get()?.setMargins2(
                        paddingTinyStart,
                        paddingSmall,
                        paddingTinyEnd,
                        paddingSmall
                    )

                    // Requests a redraw so the inner drawable is painted at its new bounds.
                    viewRef.get()?.invalidate()
                }
            }

            override fun getRequest(): com.bumptech.glide.request.Request? {
                return null
            }

            override fun setRequest(request: com.bumptech.glide.request.Request?) {
            }

            override fun onStart() {
            }

            override fun onStop() {
            }

            override fun onDestroy() {
                // applyDrawable with null only clears the inner drawable field and leaves the view
                // untouched.
                applyDrawable(null)
            }

            override fun getSize(sizeReadyCallback: SizeReadyCallback) {
                // SIZE_ORIGINAL asks Glide for the source dimensions, leaving scaling to
                // applyDrawable.
                sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            }

            override fun removeCallback(cb: SizeReadyCallback) {
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                // Placeholders, error drawables and cleared placeholders are sized and shown like
                // a loaded image. Null ones are ignored.
                placeholder?.apply(::applyDrawable)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                errorDrawable?.apply(::applyDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                placeholder?.apply(::applyDrawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                showBitmap(resource, transition)
            }

            /**
             * Wraps the bitmap with the view's resources so its density matches the screen.
             * Nothing happens if the view has been collected.
             */
            fun showBitmap(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                viewRef.get()?.also {
                    applyDrawable(bitmap.toDrawable(it.resources))
                }
            }
        }

        companion object {
            /**
             * Crops to fill the target, then rounds the corners with half the common radius, so 16
             * px gives 8 px corners.
             */
            fun loadImage(htmlTextView: TextView, url: String?, target: ImageTargetDrawable) {
                val borderRadius =
                    htmlTextView.resources.getDimensionPixelSize(DimenIds.common_radius) / 2

                // Both branches deliver into the same target with the same transforms. The
                // older-version branch adds the cache and downsample options.
                if (isAndroidOreoOrLater()) {
                    Glide.with(htmlTextView.context)
                        .asBitmap()
                        .load(url)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(borderRadius)
                        )
                        .into(target)
                } else {
                    Glide.with(htmlTextView.context)
                        .asBitmap()
                        .load(url)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(borderRadius)
                        )
                        // The boolean option and the strategy were obfuscated: read as skipMemoryCache and
                        // the strategy's first field (AT_LEAST).
                        .skipMemoryCache(true)
                        .downsample(DownsampleStrategy.AT_LEAST)
                        .into(target)
                }
            }
        }
    }

    /**
     * A leading margin that prints a label such as "2." at the start of its paragraph's first
     * line, using the text paint and the line's baseline. The indent is twice gapWidth.
     */
    class NumberedMarginSpan(private val gapWidth: Int, private val leadingText: String) :
        LeadingMarginSpan {
        override fun getLeadingMargin(first: Boolean): Int {
            return 2 * gapWidth
        }

        override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout
        ) {
            // Uses the same first-line test as BulletMarginSpan, so wrapped lines are indented
            // without repeating the number.
            if ((text as Spanned).getSpanStart(this) == start) {
                canvas.drawText(leadingText, x.toFloat(), baseline.toFloat(), paint)
            }
        }
    }

    companion object {
        /**
         * The getter built here scales images to the view width and multiplies their size by
         * display density.
         */
        fun createImageGetter(textView: HtmlTextView) : HtmlImageGetter {
            return HtmlImageGetter(textView, true, true)
        }

        fun makeSelectable(view: HtmlTextView) {
            view.setTextIsSelectable(true)
        }

        /**
         * Runs from a posted callback and sets the movement method before the text.
         */
        fun setSpannedBody(view: HtmlTextView, spanned: Spannable) {
            view.movementMethod = HtmlMovementMethod(view.context)
            view.text = spanned
        }

        fun setHtmlBody(view: HtmlTextView, text: String) {
            view.movementMethod = HtmlMovementMethod(view.context)
            // The bracketed at/dot forms are rewritten before building, so plain "@" and "." reach
            // the HTML parser.
            view.text = view.buildSpanned(view.deobfuscateEmails(text))
        }
    }

    /**
     * Selection is enabled through a posted callback, and the view is marked not important for
     * accessibility whatever its content.
     */
    init {
        enableSelectionAfterLayout()
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
    }
}
