/*
 * Wraps the dialog_backup_contacts layout in a holder that exposes two text views, the btnAccept
 * and btnCancle buttons and ten Guideline views as final public fields. inflate builds the view
 * tree and defers to bind. bind looks up each view by ID in a fixed order and builds the holder
 * only when all fourteen are found. If any is missing, bind reports the first absent ID by its
 * resource name in a NullPointerException, so every listed view must exist in the layout.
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
 * Instances come only from inflate or bind, because the constructor is private; each field is set
 * once and never reassigned.
 */
public final class DialogBackupContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnCancle;

  /**
   * Each Guideline field is required just like the views above: deleting any of these IDs from the
   * layout makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical45;

  @NonNull
  public final Guideline guidelineVertical55;

  @NonNull
  public final Guideline guidelineVertical95;

  /**
   * Stores the views exactly as given, without checks; bind has already rejected every null before
   * calling it.
   */
  private DialogBackupContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnCancle,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineHorizontal75, @NonNull Guideline guidelineHorizontal95,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineVertical05, @NonNull Guideline guidelineVertical45,
      @NonNull Guideline guidelineVertical55, @NonNull Guideline guidelineVertical95) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnAccept = btnAccept;
    this.btnCancle = btnCancle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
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
  public static DialogBackupContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_width and layout_height attributes are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, yet a non-null parent still shapes the root's
    // layout params. Attaching is done explicitly below, so attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_backup_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupContactsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. When a lookup returns null and breaks out of the block, id
    // therefore still names the view that was missing.
    int id;
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancle;
      AppCompatButton btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // The layout uses underscored IDs for these guidelines while the fields use camel case.
      // Renaming a field does not change the R.id name that must exist in the XML.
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

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogBackupContactsBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView3, btnAccept, btnCancle, guidelineBottom, guidelineEnd,
          guidelineHorizontal75, guidelineHorizontal95, guidelineStart, guidelineTop,
          guidelineVertical05, guidelineVertical45, guidelineVertical55, guidelineVertical95);
    }
    // Reached only after a break. For example, if guideline_vertical_45 is absent, id still holds
    // R.id.guideline_vertical_45, and the message ends with that ID's full resource name in the
    // package:id/guideline_vertical_45 form. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
