package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Holds the views of R.layout.activity_premium_screen. bind either finds both or throws, so no
 * field is null.
 */
public final class ActivityPremiumScreenBinding implements ViewBinding {
  /**
   * The same object getRoot() returns, typed as its layout class so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton goToPremium;

  private ActivityPremiumScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull AppCompatButton goToPremium) {
    this.rootView = rootView;
    this.close = close;
    this.goToPremium = goToPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root itself and bind searches it;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_premium_screen, parent, false);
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
  public static ActivityPremiumScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block to the throw below.
    missingId: {
      id = R.id.close;
      // The generic lookup is cast to ImageView on assignment, so a view with this id of another
      // type throws ClassCastException rather than returning null.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Reached only once close was found. The order of the lookups decides which id the error
      // names when several are missing.
      id = R.id.goToPremium;
      AppCompatButton goToPremium = ViewBindings.findChildViewById(rootView, id);
      if (goToPremium == null) {
        break missingId;
      }

      return new ActivityPremiumScreenBinding((ConstraintLayout) rootView, close, goToPremium);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
