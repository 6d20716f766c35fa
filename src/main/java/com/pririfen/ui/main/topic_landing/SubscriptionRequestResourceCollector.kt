/*
 * Copies each received Resource's data into the view model's currentTopic, overwriting it with
 * null when the Resource carries no data.
 */
package com.pririfen.ui.main.topic_landing

import account.SubscriptionRequest
import com.pririfen.model.Resource

internal class SubscriptionRequestResourceCollector(private val viewModel: TopicLandingViewModel) {
  public suspend operator fun invoke(resource: Resource<SubscriptionRequest>) {
    viewModel.currentTopic = resource.data
  }
}
