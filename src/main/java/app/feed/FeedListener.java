/*
 * Callback contract for feed item taps and long presses, page changes, scroll-to-top and retry.
 */
package app.feed;

import android.view.View;

import search.HitModels;

public interface FeedListener {
  void onItemClick(HitModels.Hit item);

  void onItemLongClick(HitModels.Hit item, View view, boolean saved);

  void onPageSelected(int position);

  void onScrollToTop();

  void onRetry();
}
