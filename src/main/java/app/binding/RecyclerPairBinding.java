package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView second;

  public RecyclerPairBinding(RecyclerView rootView, RecyclerView second) {
    this.rootView = rootView;
    this.second = second;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * The root RecyclerView fills both rootView and second. Null throws NullPointerException; any
   * other view type throws ClassCastException.
   */
  public static RecyclerPairBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;
    return new RecyclerPairBinding(recyclerView, recyclerView);
  }
}
