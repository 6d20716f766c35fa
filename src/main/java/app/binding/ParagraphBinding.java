/*
 * Inflates or wraps the paragraph content layout and holds its web view, placeholder view and
 * title text. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It builds the binding only when all three are found and otherwise throws, naming the
 * first id it could not find. The root must be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.pririfen.util.ArticleEmbedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleEmbedWebView wvContent;

  @NonNull
  public final View vHolder;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleEmbedWebView wvContent,
      @NonNull View vHolder,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.wvContent = wvContent;
    this.vHolder = vHolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added below if asked. That way bind gets the
    // layout's own root, while a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutResources.item_paragraph_content, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParagraphBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives missing views one exit. Each failed lookup breaks out with id still
    // holding the view it could not find, so the message below names exactly that id.
    missingId: {
      id = ResourceIds.wv_content;
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      id = ResourceIds.v_holder;
      View vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ParagraphBinding((ConstraintLayout) rootView, wvContent, vHolder, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
