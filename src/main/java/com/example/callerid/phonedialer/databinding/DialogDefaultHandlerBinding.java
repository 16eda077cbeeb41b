/*
 * Wraps the dialog_default_handler layout. inflate builds the view tree and defers to bind. bind
 * requires the nsvDes NestedScrollView and four TextViews (tvAgree, tvCancel, tvDes, tvTitle), and
 * returns them with the ConstraintLayout root in a holder of final fields. bind stops at the first
 * view it cannot find and throws a NullPointerException carrying that view's resource name.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Obtainable only through inflate or bind, since the constructor is private; fields are assigned
 * once.
 */
public final class DialogDefaultHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvDes;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private DialogDefaultHandlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvDes, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsvDes = nsvDes;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_width and layout_height attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params. With attachToParent set to true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_default_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultHandlerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is nsvDes, tvAgree, tvCancel, tvDes, tvTitle; only the first missing one
      // appears in the exception.
      id = R.id.nsvDes;
      NestedScrollView nsvDes = ViewBindings.findChildViewById(rootView, id);
      if (nsvDes == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogDefaultHandlerBinding((ConstraintLayout) rootView, nsvDes, tvAgree, tvCancel,
          tvDes, tvTitle);
    }
    // If tvCancel is absent, for instance, id holds R.id.tvCancel and the message ends in its
    // package:id/tvCancel resource name. tvDes and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
