/*
 * Binds the views of R.layout.dialog_delete_contact to typed fields, following the same path as
 * the other bindings. inflate builds the view tree and optionally attaches it to a parent. bind
 * then fetches nine required children by id and builds the instance through the private
 * constructor. If any of the nine is absent, no binding is returned and an exception naming the
 * first missing id is thrown instead.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Every public field is final and set once in the constructor, so a binding always reflects the
 * tree it was created from.
 */
public final class DialogDeleteContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical45;

  @NonNull
  public final Guideline guidelineVertical55;

  @NonNull
  public final Guideline guidelineVertical95;

  /**
   * Parameters arrive in the same order bind looks the views up; adding a view means changing the
   * field, this parameter list, its assignment, a lookup and the constructor call in bind
   * together.
   */
  private DialogDeleteContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnDel, @NonNull Guideline guidelineHorizontal75,
      @NonNull Guideline guidelineHorizontal95, @NonNull Guideline guidelineVertical05,
      @NonNull Guideline guidelineVertical45, @NonNull Guideline guidelineVertical55,
      @NonNull Guideline guidelineVertical95) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical45 = guidelineVertical45;
    this.guidelineVertical55 = guidelineVertical55;
    this.guidelineVertical95 = guidelineVertical95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this overload can never reach the
    // addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; the root is attached, if at all, by
    // the branch below.
    View root = inflater.inflate(R.layout.dialog_delete_contact, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null ends the search. If btnCancel is missing, id
    // is left at R.id.btnCancel, btnDel and the six guidelines are never looked up, and the error
    // names btnCancel.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDel;
      AppCompatButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_75;
      Guideline guidelineHorizontal75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal75 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_95;
      Guideline guidelineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal95 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_05;
      Guideline guidelineVertical05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical05 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_45;
      Guideline guidelineVertical45 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical45 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_55;
      Guideline guidelineVertical55 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical55 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new DialogDeleteContactBinding((ConstraintLayout) rootView, appCompatTextView2,
          btnCancel, btnDel, guidelineHorizontal75, guidelineHorizontal95, guidelineVertical05,
          guidelineVertical45, guidelineVertical55, guidelineVertical95);
    }
    // getResourceName converts the stored id into a package:type/entry string for the message; the
    // exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
