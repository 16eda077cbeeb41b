/*
 * Inflates or wraps the dialog_unblock_contact layout and keeps typed references to its views: two
 * text views, two buttons and six guidelines. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing tree to bind directly. bind checks each expected id in
 * turn and builds the binding only if all ten children are found. When one is missing, the id
 * reached at that point is converted to its resource name and thrown as a NullPointerException.
 * The private constructor fills every field once, so a binding keeps pointing at the tree it was
 * created from.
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

public final class DialogUnblockContactBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the given view to ConstraintLayout, so that
   * must be the root's type or binding fails with ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  /**
   * Both buttons are required views; a layout that omits either one cannot be bound, and bind
   * reports btnDeleteAccountCancel first because it is checked before btnUnblockNumber.
   */
  @NonNull
  public final AppCompatButton btnDeleteAccountCancel;

  @NonNull
  public final AppCompatButton btnUnblockNumber;

  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineVertical05;

  /**
   * The layout must contain all six guidelines at these ids even though they only position other
   * views, because bind treats each one as required.
   */
  @NonNull
  public final Guideline guidelineVertical45;

  @NonNull
  public final Guideline guidelineVertical55;

  @NonNull
  public final Guideline guidelineVertical95;

  /**
   * Reached only from bind once every lookup has succeeded, so no field can be null; the parameter
   * order here must match the argument order in bind.
   */
  private DialogUnblockContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatButton btnDeleteAccountCancel, @NonNull AppCompatButton btnUnblockNumber,
      @NonNull Guideline guidelineHorizontal75, @NonNull Guideline guidelineHorizontal95,
      @NonNull Guideline guidelineVertical05, @NonNull Guideline guidelineVertical45,
      @NonNull Guideline guidelineVertical55, @NonNull Guideline guidelineVertical95) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnDeleteAccountCancel = btnDeleteAccountCancel;
    this.btnUnblockNumber = btnUnblockNumber;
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
  public static DialogUnblockContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnblockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so that the returned view is the dialog's own root and not
    // the parent; if it were true, bind would be handed the parent instead.
    View root = inflater.inflate(R.layout.dialog_unblock_contact, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, even though parent is marked
      // Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnblockContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id below.
    int id;
    // A miss at any step breaks out with id set to the id that failed; the return inside the block
    // means the throw below is reached only when some view was not found.
    missingId: {
      // Lookups run in field order, so for example a layout missing both appCompatTextView4 and
      // guideline_vertical_95 is reported as missing appCompatTextView4.
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccountCancel;
      AppCompatButton btnDeleteAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccountCancel == null) {
        break missingId;
      }

      id = R.id.btnUnblockNumber;
      AppCompatButton btnUnblockNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblockNumber == null) {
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

      // The cast of rootView is done only here, after all ten lookups, so a wrongly typed root is
      // reported as a ClassCastException rather than a missing id.
      return new DialogUnblockContactBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView4, btnDeleteAccountCancel, btnUnblockNumber, guidelineHorizontal75,
          guidelineHorizontal95, guidelineVertical05, guidelineVertical45, guidelineVertical55,
          guidelineVertical95);
    }
    // Turns the integer id that failed into its resource name so that the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
