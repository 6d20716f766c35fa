/*
 * Inflates or binds the radio schedule screen and holds its toolbar include, scroll containers,
 * font-resizer include, title, list, header, seven day buttons and pager. bind checks single ids
 * in order, resolves the day buttons in a loop over an id array, then checks the pager. The two
 * includes are bound only after every lookup has passed. Any missing id, including a day button's,
 * ends the labeled block, and its resource name goes into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * The radio schedule screen (fragment_radio_schedule): its top bar, the hero radio list, the
 * header, the seven day buttons and the pager of day pages.
 */
public final class FragmentRadioScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeEmptyBinding toolbarBinding;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontResizerBinding fontResizer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeader;

  /**
   * The seven day fields come from one array in Monday-to-Sunday order, so each name matches its
   * btn_ id.
   */
  @NonNull
  public final TextView btnMonday;

  @NonNull
  public final TextView btnTuesday;

  @NonNull
  public final TextView btnWednesday;

  @NonNull
  public final TextView btnThursday;

  @NonNull
  public final TextView btnFriday;

  @NonNull
  public final TextView btnSaturday;

  @NonNull
  public final TextView btnSunday;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * days must hold at least seven entries. Index 0 is Monday and index 6 is Sunday, matching the
   * order of dayIds in bind.
   */
  private FragmentRadioScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull HomeEmptyBinding toolbarBinding, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull NestedScrollView scrollView,
      @NonNull FontResizerBinding fontResizer, @NonNull TextView tvTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeader, @NonNull TextView[] days,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.swipeRefresh = swipeRefresh;
    this.scrollView = scrollView;
    this.fontResizer = fontResizer;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
    // A shorter array would throw ArrayIndexOutOfBoundsException here. bind always passes exactly
    // seven.
    this.btnMonday = days[0];
    this.btnTuesday = days[1];
    this.btnWednesday = days[2];
    this.btnThursday = days[3];
    this.btnFriday = days[4];
    this.btnSaturday = days[5];
    this.btnSunday = days[6];
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. addView, on a parent that must
    // then be non-null, attaches it when requested.
    View root = inflater.inflate(LayoutResources.fragment_radio_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the existence of the include is checked here. HomeEmptyBinding.bind runs later, in
      // the return statement.
      id = ResourceIds.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The array order fixes both the lookup order and the index each button lands at in days,
      // which the constructor reads back by position.
      int[] dayIds = {ResourceIds.btn_monday, ResourceIds.btn_tuesday, ResourceIds.btn_wednesday,
          ResourceIds.btn_thursday, ResourceIds.btn_friday, ResourceIds.btn_saturday,
          ResourceIds.btn_sunday};
      TextView[] days = new TextView[dayIds.length];
      // id is updated on every pass. For example, if btn_wednesday is missing, the loop breaks at
      // i = 2 with id holding btn_wednesday, and the message names it.
      for (int i = 0; i < dayIds.length; i++) {
        id = dayIds[i];
        days[i] = ViewBindings.findChildViewById(rootView, id);
        if (days[i] == null) {
          break missingId;
        }
      }

      id = ResourceIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both includes are bound only here, after every lookup has succeeded, so a missing view is
      // always reported before either nested bind runs.
      return new FragmentRadioScheduleBinding((LinearLayout) rootView,
          HomeEmptyBinding.bind(toolbarBinding), swipeRefresh, scrollView, FontResizerBinding.bind(fontResizer),
          tvTitle, recyclerView, tvHeader, days, viewPager);
    }
    // Only a break reaches this point, with id left at the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
