/*
 * Reports an inbox analytics event as a coroutine body: invoke makes a fresh copy through create
 * and runs invokeSuspend once, which sends the size of the fragment's loaded inbox list to the
 * analytics manager and returns Unit without suspending. The suppression lets this file extend the
 * standard library's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pririfen.ui

import com.pririfen.analytics.AnalyticsManager
import com.pririfen.content.model.analytics.InboxClickEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(className = "com.pririfen.ui.BaseFragment\$trackNotificationAction\$1\$1", sourceFile = "BaseFragment.kt", lineNumbers = [], methodName = "invokeSuspend")
internal class TrackNotificationActionSuspend(
    private val fragment: BaseFragment<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TrackNotificationActionSuspend(this.fragment, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val analyticsManager: AnalyticsManager = this.fragment.analyticsManager
        // Reports how many inbox messages are currently loaded.
        val inboxMessages = this.fragment.mainUiViewModel.inboxListLiveData.value
        // With three loaded messages the event carries 3; with no list value posted yet it carries
        // 0.
        analyticsManager.trackInboxEvent(
            InboxClickEvent("notifications_disabled-seithi", (inboxMessages?.size ?: 0).toLong())
        )
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // invokeSuspend ignores its argument, so the success value only starts the body.
        return (create(p1, p2) as TrackNotificationActionSuspend).invokeSuspend(Result.success(Unit))
    }
}
