/*
 * Wraps the dialog_permissions_req layout: inflate builds the tree, and bind finds its four
 * required children, a NestedScrollView and three TextViews. The private constructor stores them
 * for typed access. Unlike the backup and required dialogs there is no tvCancel lookup, so this
 * layout binds without a cancel view. A missing child ends bind with a NullPointerException naming
 * its id; getRoot returns the ConstraintLayout root.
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
public final class DialogPermissionsReqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvDes;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all four views exist, so none of the fields is null.
   */
  private DialogPermissionsReqBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvDes, @NonNull TextView tvAgree, @NonNull TextView tvDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsvDes = nsvDes;
    this.tvAgree = tvAgree;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which bind searches and casts; attaching,
    // when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permissions_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsReqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in field order; if tvDes alone is missing, id holds R.id.tvDes when the block is
    // left.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogPermissionsReqBinding((ConstraintLayout) rootView, nsvDes, tvAgree, tvDes,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
