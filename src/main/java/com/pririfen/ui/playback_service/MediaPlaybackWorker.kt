/*
 * A background job that starts MediaPlaybackService as a foreground service and reports success
 * straight away. It neither waits for the service nor checks whether the start worked.
 */
package com.pririfen.ui.playback_service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class MediaPlaybackWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(
    context,
    workerParams
) {
    override suspend fun doWork(): Result {
        val intent = Intent(applicationContext, MediaPlaybackService::class.java)
        ContextCompat.startForegroundService(context, intent)
        return Result.success()
    }
}
