/*
 * Inflates the word flower instructions layout and keeps only its root. No child is looked up, so
 * this binding checks nothing about the layout's contents.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutResources;

/** Binds the word flower instructions panel; the sheet finds its close button by iv_close. */
public final class WordFlowerInstructionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WordFlowerInstructionsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordFlowerInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only entry point; there is no bind(View) and no parent-less inflate overload.
    View root = inflater.inflate(LayoutResources.word_flower_instructions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Built directly from the inflated view, with no cast and no missing-view check.
    return new WordFlowerInstructionsBinding(root);
  }
}
