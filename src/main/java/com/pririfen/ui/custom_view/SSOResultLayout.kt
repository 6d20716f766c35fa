/*
 * A result banner that starts hidden. setErrorText fills it with an error title and description,
 * shows it, and hides it again after five seconds unless it is closed first. Only one hide timer
 * is kept in job, and each new error cancels the last one, so a second error that arrives 3 s
 * after the first still stays for its full 5 s. Closing the banner cancels the timer as well.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.SsoResultLayoutBinding
import com.pririfen.content.model.SSOResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.LayoutResources
import app.webview.hasText

class SSOResultLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: SsoResultLayoutBinding
    private var job: Job? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding = SsoResultLayoutBinding.bind(inflate(context, LayoutResources.view_layout_result, this))
        binding.btnClose.setOnClickListener(this::onCloseClick)
        job?.invokeOnCompletion(this::onJobError)
        visibility = View.GONE
    }

    private fun onCloseClick(view: View) {
        isVisible = false
        job?.cancel()
    }

    private fun onJobError(throwable: Throwable?) {
        isVisible = false
    }

    /**
     * The title uses the resource id in title first, then the plain message text, and is hidden if
     * neither is present; the description is either shown from its resource id or hidden.
     */
    fun setErrorText(ssoResult: SSOResult) {
        binding.tvTitle.isVisible = true
        val title = ssoResult.title
        if (title != null) {
            binding.tvTitle.setText(title.toInt())
        } else if (ssoResult.message.hasText()) {
            binding.tvTitle.text = ssoResult.message
        } else {
            binding.tvTitle.isVisible = false
        }
        binding.tvDescription.isVisible = true
        val description = ssoResult.description
        if (description != null) {
            binding.tvDescription.setText(description.toInt())
        } else {
            binding.tvDescription.visibility = GONE
        }
        visibility = View.VISIBLE
        job?.cancel()
        // Hide the result again after five seconds
        job =
            CoroutineScope(Dispatchers.IO).launch {
                delay(TimeUnit.SECONDS.toMillis(5))
                withContext(Dispatchers.Main) {
                    visibility = GONE
                }
            }
    }

    /**
     * Only sets the texts from resource ids; it does not change visibility or start the hide
     * timer, so a caller shows the banner with setViewVisibility.
     */
    fun setSuccess(ssoResult: SSOResult) {
        ssoResult.title?.let { binding.tvTitle.setText(it.toInt()) }
        ssoResult.description?.let { binding.tvDescription.setText(it.toInt()) }
    }

    fun setViewVisibility(visibility: Int) {
        this.visibility = visibility
    }
}
