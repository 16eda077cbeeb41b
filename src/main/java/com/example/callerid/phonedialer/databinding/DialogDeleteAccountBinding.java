/*
 * Binds the views of R.layout.dialog_delete_account to typed fields. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each of the ten required children by id
 * and passes them, with the root, to the private constructor. A layout lacking any of those ids
 * makes bind throw rather than return a partly filled binding. After construction the instance
 * only holds the views it was given and changes nothing.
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

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it only through getRoot, and bind
   * casts the inflated root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatButton btnDeleteAccountAccept;

  @NonNull
  public final AppCompatButton btnDeleteAccountCancel;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatButton btnDeleteAccountAccept,
      @NonNull AppCompatButton btnDeleteAccountCancel, @NonNull Guideline guidelineHorizontal75,
      @NonNull Guideline guidelineHorizontal95, @NonNull Guideline guidelineVertical05,
      @NonNull Guideline guidelineVertical45, @NonNull Guideline guidelineVertical55,
      @NonNull Guideline guidelineVertical95) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnDeleteAccountAccept = btnDeleteAccountAccept;
    this.btnDeleteAccountCancel = btnDeleteAccountCancel;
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
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and no parent supplies layout params for it; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent
    // still supplies layout params for it; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The root is added before bind runs, so if bind throws, the view stays in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id holds the view that was absent.
    // When several are missing, only the first in this order is reported: with
    // btnDeleteAccountAccept and guideline_vertical_95 both absent, the accept button is named and
    // the later lookups never run.
    missingId: {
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

      id = R.id.btnDeleteAccountAccept;
      AppCompatButton btnDeleteAccountAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccountAccept == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccountCancel;
      AppCompatButton btnDeleteAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccountCancel == null) {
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

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException, even after all ten lookups succeed.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView4, btnDeleteAccountAccept, btnDeleteAccountCancel,
          guidelineHorizontal75, guidelineHorizontal95, guidelineVertical05, guidelineVertical45,
          guidelineVertical55, guidelineVertical95);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
