/*
 * Counts down three seconds in one-second ticks, showing a shared counter in the snackbar's
 * progress bar and label, then dismisses the snackbar.
 */
package com.pririfen.ui

import android.os.CountDownTimer
import app.binding.SnackbarViewBinding
import app.webview.formatLocalized
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

class SnackbarCountdownTimer(
  private val binding: SnackbarViewBinding,
  private val count: Ref.IntRef,
  private val snackbar: Snackbar,
) : CountDownTimer(3000L, 1000L) {
  override fun onFinish() {
    snackbar.dismiss()
  }

  public override fun onTick(millisUntilFinished: Long) {
    binding.progress.setProgress(count.element)
    binding.tvCount.text = count.element.formatLocalized()
    // The counter is decremented after it is displayed, so each tick shows its value before the
    // drop.
    count.element--
  }
}
