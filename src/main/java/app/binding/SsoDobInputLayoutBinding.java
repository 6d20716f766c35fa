/*
 * Binds an input layout that is inflated straight into a caller-given parent, which becomes the
 * binding root. Through it, code reaches a container, the three edit fields etDobDd, etDobMm and
 * etDobYy, and an error message text and icon. bind checks these six views in order and throws a
 * NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class SsoDobInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as LinearLayout although its id is cl_dob. The view with that id must be a LinearLayout,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llDobContainer;

  @NonNull
  public final AppCompatEditText etDobDd;

  @NonNull
  public final AppCompatEditText etDobMm;

  @NonNull
  public final AppCompatEditText etDobYy;

  @NonNull
  public final AppCompatTextView tvDobMessage;

  /**
   * Resolved from tv_dob_error_icon but typed as an image view, so the view with that id must be
   * an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivDobError;

  private SsoDobInputLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout llDobContainer,
      @NonNull AppCompatEditText etDobDd,
      @NonNull AppCompatEditText etDobMm,
      @NonNull AppCompatEditText etDobYy,
      @NonNull AppCompatTextView tvDobMessage,
      @NonNull AppCompatImageView ivDobError) {
    this.rootView = rootView;
    this.llDobContainer = llDobContainer;
    this.etDobDd = etDobDd;
    this.etDobMm = etDobMm;
    this.etDobYy = etDobYy;
    this.tvDobMessage = tvDobMessage;
    this.ivDobError = ivDobError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoDobInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This explicit check means a null parent fails here with the message parent, before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When given a non-null root, the inflater attaches the layout's content to parent, so parent,
    // not the returned view, is bound.
    inflater.inflate(LayoutResources.view_sso_dob_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SsoDobInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if et_dob_mm is missing, cl_dob and et_dob_dd pass, id is then set to
    // et_dob_mm, the lookup returns null, and the message names et_dob_mm.
    missingId: {
      id = ResourceIds.cl_dob;
      LinearLayout llDobContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDobContainer == null) {
        break missingId;
      }

      id = ResourceIds.et_dob_dd;
      AppCompatEditText etDobDd = ViewBindings.findChildViewById(rootView, id);
      if (etDobDd == null) {
        break missingId;
      }

      id = ResourceIds.et_dob_mm;
      AppCompatEditText etDobMm = ViewBindings.findChildViewById(rootView, id);
      if (etDobMm == null) {
        break missingId;
      }

      id = ResourceIds.et_dob_yy;
      AppCompatEditText etDobYy = ViewBindings.findChildViewById(rootView, id);
      if (etDobYy == null) {
        break missingId;
      }

      id = ResourceIds.tv_dob_error;
      AppCompatTextView tvDobMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDobMessage == null) {
        break missingId;
      }

      id = ResourceIds.tv_dob_error_icon;
      AppCompatImageView ivDobError = ViewBindings.findChildViewById(rootView, id);
      if (ivDobError == null) {
        break missingId;
      }

      return new SsoDobInputLayoutBinding(rootView, llDobContainer, etDobDd, etDobMm, etDobYy, tvDobMessage, ivDobError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
