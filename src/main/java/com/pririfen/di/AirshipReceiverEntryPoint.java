/*
 * Declares a single accessor for obtaining the InboxRepository instance.
 */
package com.pririfen.di;

import com.pririfen.content.repository.InboxRepository;

public interface AirshipReceiverEntryPoint {
   InboxRepository inboxRepository();
}
