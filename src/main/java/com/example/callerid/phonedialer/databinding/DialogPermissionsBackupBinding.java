/*
 * Wraps the dialog_permissions_backup layout: inflate builds the tree and passes its root to bind.
 * bind finds five required children, a NestedScrollView and four TextViews, and stores them in
 * final fields through the private constructor. A missing child makes bind throw a
 * NullPointerException naming its id, so no instance is ever half-filled; getRoot returns the
 * ConstraintLayout root.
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

@SuppressWarnings("unused")
public final class DialogPermissionsBackupBinding implements ViewBinding {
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

  /**
   * Called only from bind after all five lookups succeeded, so every public field is non-null.
   */
  private DialogPermissionsBackupBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogPermissionsBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; the parent, when given, still lends
    // its layout parameters, and attaching follows separately.
    View root = inflater.inflate(R.layout.dialog_permissions_backup, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsBackupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; with tvCancel and tvTitle both absent, tvCancel is checked first
    // and is the id reported.
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPermissionsBackupBinding((ConstraintLayout) rootView, nsvDes, tvAgree,
          tvCancel, tvDes, tvTitle);
    }
    // Only reached by a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
