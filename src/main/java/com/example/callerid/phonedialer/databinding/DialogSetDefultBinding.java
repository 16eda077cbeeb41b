/*
 * Inflates or wraps the dialog_set_defult layout and keeps typed references to its views: two text
 * views, one button and six guidelines. Both inflate overloads build the view tree without
 * attaching it, optionally add it to the parent, then hand it to bind. bind looks up each view by
 * id in a fixed order and builds an instance only when every lookup succeeds. The first id that
 * comes back null is turned into its resource name and thrown as a NullPointerException, so a
 * layout that drops or renames one of these ids fails at bind time.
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

public final class DialogSetDefultBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout whose root is another type throws ClassCastException only after
   * every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnSetDefault;

  /**
   * The guidelines are required exactly like the text views and button, so removing any of them
   * from the layout makes bind throw even if no caller reads the field.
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
  public final Guideline guidelineVertical75;

  @NonNull
  public final Guideline guidelineVertical95;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null; that is what makes the NonNull marks on the fields hold.
   */
  private DialogSetDefultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatButton btnSetDefault, @NonNull Guideline guidelineHorizontal75,
      @NonNull Guideline guidelineHorizontal95, @NonNull Guideline guidelineVertical05,
      @NonNull Guideline guidelineVertical25, @NonNull Guideline guidelineVertical75,
      @NonNull Guideline guidelineVertical95) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnSetDefault = btnSetDefault;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.guidelineVertical95 = guidelineVertical95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetDefultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; attaching is done by hand below so that root still points at the inflated view
    // that bind must search.
    View root = inflater.inflate(R.layout.dialog_set_defult, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but is used here, so a caller passing attachToParent as true
      // must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetDefultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; the success path returns from inside, so the code after the block runs only on a
    // miss.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // text views are absent, appCompatTextView2 is named because it is checked first.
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

      return new DialogSetDefultBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView3, btnSetDefault, guidelineHorizontal75, guidelineHorizontal95,
          guidelineVertical05, guidelineVertical25, guidelineVertical75, guidelineVertical95);
    }
    // Resolves the last id tried into its full resource name so that the exception names the view
    // that was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
