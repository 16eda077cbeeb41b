/*
 * Wraps the dialog_lookup_contacts layout so callers reach its views through typed fields instead
 * of doing their own id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds all eleven required children under that root and hands them to the private
 * constructor. An instance therefore exists only when every child was found; the first missing one
 * ends bind with a NullPointerException naming its resource. getRoot returns the ConstraintLayout
 * root to be set as dialog content.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.callerid.phonedialer.R;

@SuppressWarnings("unused")
public final class DialogLookupContactsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anilooupSearching;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final TextView btnRestoreContactCancel;

  /**
   * The seven Guideline fields hold the constraint guides bind found; ids written with
   * underscores, such as guideline_horizontal_75, land in camel-case fields such as
   * guidelineHorizontal75.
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
  public final Guideline guidelineVertical95;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the public
   * fields is ever null.
   */
  private DialogLookupContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anilooupSearching, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull TextView btnRestoreContactCancel, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineHorizontal75,
      @NonNull Guideline guidelineHorizontal95, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineVertical05,
      @NonNull Guideline guidelineVertical95) {
    this.rootView = rootView;
    this.anilooupSearching = anilooupSearching;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnRestoreContactCancel = btnRestoreContactCancel;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical95 = guidelineVertical95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookupContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent; bind needs that root, since with true it would search from and cast the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_lookup_contacts, parent, false);
    // Attaching is done here, after inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookupContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure, so that view's id is the one
    // reported: if guidelineEnd and guidelineTop were both absent, guidelineEnd is checked first
    // and named in the exception.
    missingId: {
      id = R.id.anilooupSearching;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      LottieAnimationView anilooupSearching = ViewBindings.findChildViewById(rootView, id);
      if (anilooupSearching == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnRestoreContactCancel;
      TextView btnRestoreContactCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreContactCancel == null) {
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

      id = R.id.guideline_vertical_95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogLookupContactsBinding((ConstraintLayout) rootView, anilooupSearching,
          appCompatTextView2, btnRestoreContactCancel, guidelineBottom, guidelineEnd,
          guidelineHorizontal75, guidelineHorizontal95, guidelineStart, guidelineTop,
          guidelineVertical05, guidelineVertical95);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
