package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of R.layout.activity_user_profile; the photo is a Material ShapeableImageView,
 * which is an ImageView, so Glide loads into it directly.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etNumber, etSynNumber and etUnsynNumber each need their own id in the layout. With a shared
   * id, the lookup returns the same first match for each of them.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etSynNumber;

  @NonNull
  public final EditText etUnsynNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivUseProfile;

  @NonNull
  public final TextView userEmailTV;

  @NonNull
  public final TextView userNameTv;

  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNumber,
      @NonNull EditText etSynNumber, @NonNull EditText etUnsynNumber, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivUseProfile, @NonNull TextView userEmailTV,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etSynNumber = etSynNumber;
    this.etUnsynNumber = etUnsynNumber;
    this.ivBack = ivBack;
    this.ivUseProfile = ivUseProfile;
    this.userEmailTV = userEmailTV;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root itself and bind searches it;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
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
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block to the throw below.
    missingId: {
      // Seven lookups run in field order, and the first missing id is the one reported. With both
      // etSynNumber and userNameTv absent, the exception names etSynNumber.
      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etSynNumber;
      EditText etSynNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSynNumber == null) {
        break missingId;
      }

      id = R.id.etUnsynNumber;
      EditText etUnsynNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUnsynNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUseProfile;
      // Checked by type on assignment, so a plain ImageView with this id fails with
      // ClassCastException instead of being bound.
      ShapeableImageView ivUseProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUseProfile == null) {
        break missingId;
      }

      id = R.id.userEmailTV;
      TextView userEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTV == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Every argument passed a null check above, so the @NonNull fields hold for any binding
      // returned.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, etNumber, etSynNumber,
          etUnsynNumber, ivBack, ivUseProfile, userEmailTV, userNameTv);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
