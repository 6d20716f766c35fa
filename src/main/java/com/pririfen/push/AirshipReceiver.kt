package com.pririfen.push

import android.content.Context
import com.pririfen.content.model.Inbox
import com.pririfen.di.EntryPointsProvider
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Airship's notification listener (set on the push manager at start): every push notification the
 * SDK posts is kept in the inbox under the notification's id, which the inbox cancels the
 * notification by. The message's title, its alert as the text shown, and its "url" and "image"
 * extras.
 */
class AirshipReceiver(private val context: Context) : NotificationListener {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        val message = notificationInfo.message
        val inbox = Inbox(
            notificationInfo.notificationId,
            message.title,
            null,
            null,
            message.getExtra(EXTRA_URL),
            message.alert,
            message.getExtra(EXTRA_IMAGE),
        )
        scope.launch {
            EntryPointsProvider.airshipEntryPoint(context).inboxRepository().saveInbox(inbox)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_IMAGE = "image"
    }
}
