/*
 * Binds the views of R.layout.dialog_findout_contacts_result to typed fields. This layout is the
 * largest of the three: one header text view, two buttons, twelve guidelines, two image views and
 * four more text views, twenty-one required views in all. inflate builds the tree and hands its
 * root to bind. bind looks up each required view by id in a fixed order and, only if all are
 * present, passes them with the root to the private constructor. Any absent id stops the lookups
 * and raises an exception naming that id.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * All public fields are final and annotated non-null, which holds because the only constructor is
 * private and called from bind after every lookup has succeeded.
 */
public final class DialogFindoutContactsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton btnFindoutContactCancel;

  @NonNull
  public final AppCompatButton btnFindoutContactSave;

  /**
   * Twelve guideline fields follow: seven horizontal and five vertical. Each is looked up in bind
   * like any other view, so removing one from the layout breaks binding unless its field,
   * parameter and lookup are removed too.
   */
  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineHorizontal30;

  @NonNull
  public final Guideline guidelineHorizontal40;

  @NonNull
  public final Guideline guidelineHorizontal50;

  @NonNull
  public final Guideline guidelineHorizontal60;

  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical20;

  @NonNull
  public final Guideline guidelineVertical45;

  @NonNull
  public final Guideline guidelineVertical55;

  @NonNull
  public final Guideline guidelineVertical95;

  /**
   * ivContact and ivPhone are plain ImageView, while every text view here is AppCompatTextView;
   * the declared types must match the views in the layout, or the typed lookups will not give
   * usable references.
   */
  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final AppCompatTextView txtAvailable;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNumber;

  /**
   * Takes the root plus the twenty-one views in exactly the order bind finds them; the long
   * argument list in bind's constructor call must keep the same order, since several parameters
   * share a type and a swap would still compile.
   */
  private DialogFindoutContactsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatButton btnFindoutContactCancel,
      @NonNull AppCompatButton btnFindoutContactSave, @NonNull Guideline guidelineHorizontal20,
      @NonNull Guideline guidelineHorizontal30, @NonNull Guideline guidelineHorizontal40,
      @NonNull Guideline guidelineHorizontal50, @NonNull Guideline guidelineHorizontal60,
      @NonNull Guideline guidelineHorizontal75, @NonNull Guideline guidelineHorizontal95,
      @NonNull Guideline guidelineVertical05, @NonNull Guideline guidelineVertical20,
      @NonNull Guideline guidelineVertical45, @NonNull Guideline guidelineVertical55,
      @NonNull Guideline guidelineVertical95, @NonNull ImageView ivContact,
      @NonNull ImageView ivPhone, @NonNull AppCompatTextView txtAvailable,
      @NonNull AppCompatTextView txtMobile, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtNumber) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnFindoutContactCancel = btnFindoutContactCancel;
    this.btnFindoutContactSave = btnFindoutContactSave;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal30 = guidelineHorizontal30;
    this.guidelineHorizontal40 = guidelineHorizontal40;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.guidelineHorizontal60 = guidelineHorizontal60;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical45 = guidelineVertical45;
    this.guidelineVertical55 = guidelineVertical55;
    this.guidelineVertical95 = guidelineVertical95;
    this.ivContact = ivContact;
    this.ivPhone = ivPhone;
    this.txtAvailable = txtAvailable;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindoutContactsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindoutContactsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout params here,
    // and attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.dialog_findout_contacts_result, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must pass a parent. The root is added before bind, so it stays in the parent even if binding
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindoutContactsResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are missing. If txtMobile and
    // txtNumber are both absent, the twenty lookups up to txtMobile run, the block is left with id
    // set to R.id.txtMobile, and txtName and txtNumber are never looked up.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnFindoutContactCancel;
      AppCompatButton btnFindoutContactCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFindoutContactCancel == null) {
        break missingId;
      }

      id = R.id.btnFindoutContactSave;
      AppCompatButton btnFindoutContactSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFindoutContactSave == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_30;
      Guideline guidelineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_40;
      Guideline guidelineHorizontal40 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal40 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_50;
      Guideline guidelineHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_60;
      Guideline guidelineHorizontal60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal60 == null) {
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

      id = R.id.guideline_vertical_20;
      Guideline guidelineVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical20 == null) {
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

      // From here on the lookups move from guidelines to content views; a layout that omits either
      // image view fails here, after all twelve guidelines have been found.
      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.txtAvailable;
      AppCompatTextView txtAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailable == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      AppCompatTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here, after every lookup has passed.
      return new DialogFindoutContactsResultBinding((ConstraintLayout) rootView, appCompatTextView2,
          btnFindoutContactCancel, btnFindoutContactSave, guidelineHorizontal20,
          guidelineHorizontal30, guidelineHorizontal40, guidelineHorizontal50, guidelineHorizontal60,
          guidelineHorizontal75, guidelineHorizontal95, guidelineVertical05, guidelineVertical20,
          guidelineVertical45, guidelineVertical55, guidelineVertical95, ivContact, ivPhone,
          txtAvailable, txtMobile, txtName, txtNumber);
    }
    // Reached only by a break out of the block above, with id holding the first missing view;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
