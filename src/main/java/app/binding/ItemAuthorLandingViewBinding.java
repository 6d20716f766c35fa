/*
 * Wraps an already inflated author row and hands out typed references to its avatar, name, brief
 * text and show-more toggle. There is no inflate step, so callers must supply a root they inflated
 * themselves.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** Binds the author row on top of an author's landing: avatar, name, brief and its show-more toggle. */
public final class ItemAuthorLandingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final CompoundButton tglShowMore;

  private ItemAuthorLandingViewBinding(@NonNull View rootView, @NonNull ImageView ivUser,
      @NonNull TextView tvName, @NonNull TextView tvBrief, @NonNull CompoundButton tglShowMore) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvBrief = tvBrief;
    this.tglShowMore = tglShowMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorLandingViewBinding bind(@NonNull View rootView) {
    // Each lookup uses plain findViewById, which can also match rootView itself, and nothing here
    // checks the results for null, so all four ids are assumed to exist under the given root.
    return new ItemAuthorLandingViewBinding(rootView,
        rootView.findViewById(ResourceIds.iv_user),
        rootView.findViewById(ResourceIds.tv_name),
        rootView.findViewById(ResourceIds.tv_brief),
        rootView.findViewById(ResourceIds.tgl_show_more));
  }
}
