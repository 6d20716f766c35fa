/*
 * Binds a root that is already inflated: bind looks up six views by id with findViewById and
 * passes them straight to the constructor. No lookup is checked, and the root is kept as a plain
 * View without a cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The views of item_vod_all_video that the code looks up. */
public final class AllVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View imageContainer;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvCategory;

  /**
   * The app's TimeInfoView, found under the id time_info_view.
   */
  @NonNull
  public final com.pririfen.ui.custom_view.TimeInfoView timeInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final android.widget.ImageView ivImage;

  private AllVideoBinding(@NonNull View rootView, @NonNull View imageContainer, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvCategory, @NonNull com.pririfen.ui.custom_view.TimeInfoView timeInfo, @NonNull View divider, @NonNull android.widget.ImageView ivImage) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.tvTitle = tvTitle;
    this.tvCategory = tvCategory;
    this.timeInfo = timeInfo;
    this.divider = divider;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllVideoBinding bind(@NonNull View rootView) {
    // findViewById searches the root's whole subtree, so each view may sit at any depth. The
    // arguments follow the constructor's order.
    return new AllVideoBinding(rootView,
        rootView.findViewById(ResourceIds.image_container),
        rootView.findViewById(ResourceIds.tv_title),
        rootView.findViewById(ResourceIds.tv_category),
        rootView.findViewById(ResourceIds.time_info_view),
        rootView.findViewById(ResourceIds.divider),
        rootView.findViewById(ResourceIds.iv_image));
  }
}
