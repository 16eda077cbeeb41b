/*
 * Wraps the inflated drawer layout and holds typed references to its logo, guidelines, icons, text
 * views, two container buttons and a Lottie animation view, so callers avoid repeated lookups.
 * Callers get an instance from either inflate overload or from bind on an already inflated view.
 * Both inflate paths end in bind, which finds every child by resource ID and hands them all to the
 * private constructor. All references are final and point into the one tree returned by getRoot,
 * and any child missing from the layout makes bind throw rather than return a partial binding.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.callerid.phonedialer.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutDrawerBinding implements ViewBinding {
  /**
   * Top of the bound view tree; bind casts the root to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView drawerLogo;

  /**
   * bind requires each of the ten guideline views below to be present, so removing a guideline
   * from the layout means removing its field, its constructor parameter and its lookup as well.
   */
  @NonNull
  public final Guideline guidelineHorizontal10;

  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineHorizontal28;

  @NonNull
  public final Guideline guidelineHorizontal30;

  @NonNull
  public final Guideline guidelineHorizontal35;

  @NonNull
  public final Guideline guidelineHorizontal40;

  @NonNull
  public final Guideline guidelineHorizontal50;

  @NonNull
  public final Guideline guidelineHorizontal60;

  @NonNull
  public final Guideline guidelineHorizontal70;

  @NonNull
  public final Guideline guidelineHorizontal80;

  @NonNull
  public final AppCompatImageView imgSeeting;

  @NonNull
  public final AppCompatImageView languageImg;

  @NonNull
  public final AppCompatTextView languagesTv;

  @NonNull
  public final AppCompatTextView policyTv;

  /**
   * premiumBtn and privacyBtn are typed as nested ConstraintLayout containers, not Button widgets.
   */
  @NonNull
  public final ConstraintLayout premiumBtn;

  @NonNull
  public final AppCompatImageView privacy;

  @NonNull
  public final ConstraintLayout privacyBtn;

  @NonNull
  public final AppCompatImageView rateImg;

  /**
   * Typed as LottieAnimationView rather than an image view, so its content is handled through the
   * Lottie API.
   */
  @NonNull
  public final LottieAnimationView removeAdsImage;

  @NonNull
  public final AppCompatTextView removeAdsText;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView txtProfile;

  @NonNull
  public final AppCompatTextView userEmailTV;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * a non-null view under rootView.
   */
  private LayoutDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView drawerLogo, @NonNull Guideline guidelineHorizontal10,
      @NonNull Guideline guidelineHorizontal20, @NonNull Guideline guidelineHorizontal28,
      @NonNull Guideline guidelineHorizontal30, @NonNull Guideline guidelineHorizontal35,
      @NonNull Guideline guidelineHorizontal40, @NonNull Guideline guidelineHorizontal50,
      @NonNull Guideline guidelineHorizontal60, @NonNull Guideline guidelineHorizontal70,
      @NonNull Guideline guidelineHorizontal80, @NonNull AppCompatImageView imgSeeting,
      @NonNull AppCompatImageView languageImg, @NonNull AppCompatTextView languagesTv,
      @NonNull AppCompatTextView policyTv, @NonNull ConstraintLayout premiumBtn,
      @NonNull AppCompatImageView privacy, @NonNull ConstraintLayout privacyBtn,
      @NonNull AppCompatImageView rateImg, @NonNull LottieAnimationView removeAdsImage,
      @NonNull AppCompatTextView removeAdsText, @NonNull AppCompatTextView tvSetting,
      @NonNull AppCompatTextView txtProfile, @NonNull AppCompatTextView userEmailTV,
      @NonNull AppCompatTextView userNameTv) {
    // The constructor only assigns; it does no lookups or checks of its own and relies on bind for
    // both.
    this.rootView = rootView;
    this.drawerLogo = drawerLogo;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal28 = guidelineHorizontal28;
    this.guidelineHorizontal30 = guidelineHorizontal30;
    this.guidelineHorizontal35 = guidelineHorizontal35;
    this.guidelineHorizontal40 = guidelineHorizontal40;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.guidelineHorizontal60 = guidelineHorizontal60;
    this.guidelineHorizontal70 = guidelineHorizontal70;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.imgSeeting = imgSeeting;
    this.languageImg = languageImg;
    this.languagesTv = languagesTv;
    this.policyTv = policyTv;
    this.premiumBtn = premiumBtn;
    this.privacy = privacy;
    this.privacyBtn = privacyBtn;
    this.rateImg = rateImg;
    this.removeAdsImage = removeAdsImage;
    this.removeAdsText = removeAdsText;
    this.tvSetting = tvSetting;
    this.txtProfile = txtProfile;
    this.userEmailTV = userEmailTV;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to the constructor; it sits in a parent only if
    // inflate attached it or the caller adds it.
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root are not resolved against any parent;
    // use the three-argument overload when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root, not the
    // parent; a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the resource ID being searched for; each lookup overwrites it, so a break out of
    // this labeled block leaves it on the view that was not found.
    missingId: {
      // Lookups run in field order; if both languagesTv and userNameTv were absent, the block
      // breaks at languagesTv and only that ID is reported.
      id = R.id.drawerLogo;
      ShapeableImageView drawerLogo = ViewBindings.findChildViewById(rootView, id);
      if (drawerLogo == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_10;
      Guideline guidelineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal10 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_28;
      Guideline guidelineHorizontal28 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal28 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_30;
      Guideline guidelineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_35;
      Guideline guidelineHorizontal35 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal35 == null) {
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

      id = R.id.guideline_horizontal_70;
      Guideline guidelineHorizontal70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal70 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_80;
      Guideline guidelineHorizontal80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal80 == null) {
        break missingId;
      }

      id = R.id.imgSeeting;
      AppCompatImageView imgSeeting = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeting == null) {
        break missingId;
      }

      id = R.id.languageImg;
      AppCompatImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.languagesTv;
      AppCompatTextView languagesTv = ViewBindings.findChildViewById(rootView, id);
      if (languagesTv == null) {
        break missingId;
      }

      id = R.id.policyTv;
      AppCompatTextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      ConstraintLayout premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      ConstraintLayout privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rateImg;
      AppCompatImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.removeAdsImage;
      LottieAnimationView removeAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsImage == null) {
        break missingId;
      }

      id = R.id.removeAdsText;
      AppCompatTextView removeAdsText = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsText == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      AppCompatTextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.userEmailTV;
      AppCompatTextView userEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTV == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all 25 child lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutDrawerBinding((ConstraintLayout) rootView, drawerLogo, guidelineHorizontal10,
          guidelineHorizontal20, guidelineHorizontal28, guidelineHorizontal30,
          guidelineHorizontal35, guidelineHorizontal40, guidelineHorizontal50,
          guidelineHorizontal60, guidelineHorizontal70, guidelineHorizontal80, imgSeeting,
          languageImg, languagesTv, policyTv, premiumBtn, privacy, privacyBtn, rateImg,
          removeAdsImage, removeAdsText, tvSetting, txtProfile, userEmailTV, userNameTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a custom type, so callers handling
    // errors from bind must expect an NPE.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
