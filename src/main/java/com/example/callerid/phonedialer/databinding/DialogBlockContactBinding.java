/*
 * Wraps the dialog_block_contact layout in a holder of final public fields: two text views, the
 * btnBlock and btnCancleBlock buttons and ten Guideline views. inflate builds the tree and passes
 * its root to bind. bind resolves all fourteen IDs in a fixed order and constructs the holder only
 * if none is missing. Otherwise it throws a NullPointerException carrying the resource name of the
 * first ID it could not find.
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
 * The private constructor means inflate and bind are the only ways to obtain an instance, and all
 * fields stay fixed after that.
 */
public final class DialogBlockContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnBlock;

  @NonNull
  public final AppCompatButton btnCancleBlock;

  /**
   * Every Guideline here is mandatory. If any of these IDs is dropped from the layout, bind throws
   * rather than producing a holder with a null field.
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
   * Assigns the views without further checks, relying on bind to have found each one first.
   */
  private DialogBlockContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatButton btnBlock, @NonNull AppCompatButton btnCancleBlock,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineHorizontal75, @NonNull Guideline guidelineHorizontal95,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineVertical05, @NonNull Guideline guidelineVertical45,
      @NonNull Guideline guidelineVertical55, @NonNull Guideline guidelineVertical95) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnBlock = btnBlock;
    this.btnCancleBlock = btnCancleBlock;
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
  public static DialogBlockContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater without a parent to create layout params from, so the
    // root's layout_width and layout_height attributes do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false never attaches, but a non-null parent still determines the root's
    // layout params. The explicit addView below means attachToParent set to true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_block_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockContactBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching. A break therefore leaves id pointing at the view that
    // came back null.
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

      id = R.id.btnBlock;
      AppCompatButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      // This ID differs from the btnCancle used by the dialog_backup_contacts holder, so a layout
      // written for one of these holders fails bind in the other.
      id = R.id.btnCancleBlock;
      AppCompatButton btnCancleBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnCancleBlock == null) {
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

      // These guideline IDs are underscored in the layout while the fields are camel case. The
      // R.id name, not the field name, is what must exist in the XML.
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
      return new DialogBlockContactBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView3, btnBlock, btnCancleBlock, guidelineBottom, guidelineEnd,
          guidelineHorizontal75, guidelineHorizontal95, guidelineStart, guidelineTop,
          guidelineVertical05, guidelineVertical45, guidelineVertical55, guidelineVertical95);
    }
    // Reached only through a break. If guidelineTop is missing, for instance, id holds
    // R.id.guidelineTop and the message ends with its package:id/guidelineTop resource name. The
    // four guidelines after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
