package feed

/** The following list's click listener: the feed listener its holders report to. */
typealias SubscriptionItemClickListener = app.feed.FeedListener
