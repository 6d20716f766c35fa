/*
 * Creates or wraps one game level row. inflate inflates item_game_level without attaching it, adds
 * it to the parent when asked, and hands the root to bind, which looks up three children by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/** Binds a game level row: its icon, its link text and the area a tap selects it by. */
public final class GameLevelItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final View clickArea;

  private GameLevelItemBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCta, @NonNull View clickArea) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCta = tvCta;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no single-argument inflate here, so callers always pass a parent and the attach
    // flag.
    View root = inflater.inflate(LayoutResources.item_game_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLevelItemBinding bind(@NonNull View rootView) {
    // Lookups are not checked, and the ids iv_icon, tv_cta and click_area fill the constructor in
    // that order.
    return new GameLevelItemBinding(rootView,
        rootView.findViewById(ResourceIds.iv_icon),
        rootView.findViewById(ResourceIds.tv_cta),
        rootView.findViewById(ResourceIds.click_area));
  }
}
