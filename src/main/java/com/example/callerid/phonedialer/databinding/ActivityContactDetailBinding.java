package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Holds the views of R.layout.activity_contact_detail. The toolbar is the AppCompat Toolbar, whose
 * menu the screen inflates itself.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, not as a public field like the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContactEmailValue;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumValue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFavorite;

  /**
   * Required like tvFavorite; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final TextView tvUnFavorite;

  /**
   * Private, so bind is the only way to build one, and it checks every view first.
   */
  private ActivityContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull Toolbar toolbar, @NonNull TextView tvCall,
      @NonNull TextView tvContactEmailValue, @NonNull TextView tvContactName,
      @NonNull TextView tvContactNumValue, @NonNull TextView tvDelete, @NonNull TextView tvFavorite,
      @NonNull TextView tvUnFavorite) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvContactEmailValue = tvContactEmailValue;
    this.tvContactName = tvContactName;
    this.tvContactNumValue = tvContactNumValue;
    this.tvDelete = tvDelete;
    this.tvFavorite = tvFavorite;
    this.tvUnFavorite = tvUnFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root itself and bind searches it;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in order and stops at the first one that is missing. The root
   * must be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always holds the id being searched for.
    int id;
    // Any missing view breaks out of this block to the throw below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar; a platform Toolbar under this id makes the assignment
      // throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvContactEmailValue;
      TextView tvContactEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmailValue == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumValue;
      TextView tvContactNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumValue == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvUnFavorite;
      TextView tvUnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFavorite == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new ActivityContactDetailBinding((ConstraintLayout) rootView, ivBack, toolbar, tvCall,
          tvContactEmailValue, tvContactName, tvContactNumValue, tvDelete, tvFavorite,
          tvUnFavorite);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here at bind time, not later when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
