/*
 * Binds the views of the activity_default_dialog layout to typed fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up each required child by
 * id and either returns a binding holding all of them or throws, naming the first id it could not
 * find. All fields are final and set once, so a binding's view references never change after it is
 * built.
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

public final class ActivityDefaultDialogBinding implements ViewBinding {
  /**
   * Holds the top of the inflated layout. bind casts the view it receives to ConstraintLayout, so
   * a layout with a different root type fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSetDefault;

  /**
   * bind treats these guidelines as required like the other views, so removing any one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical25;

  @NonNull
  public final Guideline guidelineVertical45;

  @NonNull
  public final Guideline guidelineVertical75;

  @NonNull
  public final Guideline guidelineVertical95;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDefaultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSetDefault,
      @NonNull Guideline guidelineHorizontal75, @NonNull Guideline guidelineHorizontal95,
      @NonNull Guideline guidelineVertical05, @NonNull Guideline guidelineVertical25,
      @NonNull Guideline guidelineVertical45, @NonNull Guideline guidelineVertical75,
      @NonNull Guideline guidelineVertical95) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnCancel = btnCancel;
    this.btnSetDefault = btnSetDefault;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical45 = guidelineVertical45;
    this.guidelineVertical75 = guidelineVertical75;
    this.guidelineVertical95 = guidelineVertical95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which is the view a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static ActivityDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than the parent.
    // Attaching is done by hand below; with attachToParent true and a null parent, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failed id.
    // Success returns inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.appCompatTextView2;
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest. For example, if both btnCancel and guideline_vertical_95 are missing, btnCancel
      // is reported.
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      AppCompatButton btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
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

      id = R.id.guideline_vertical_25;
      Guideline guidelineVertical25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical25 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_45;
      Guideline guidelineVertical45 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical45 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_75;
      Guideline guidelineVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical75 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      // Every reference passed here has been checked as non-null, which keeps the @NonNull
      // contract on the public fields.
      return new ActivityDefaultDialogBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView3, btnCancel, btnSetDefault, guidelineHorizontal75,
          guidelineHorizontal95, guidelineVertical05, guidelineVertical25, guidelineVertical45,
          guidelineVertical75, guidelineVertical95);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/btnSetDefault.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, not as a null return, so
    // callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
