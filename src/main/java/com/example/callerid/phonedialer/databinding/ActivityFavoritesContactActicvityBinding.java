package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.callerid.phonedialer.R;

/**
 * Holds the views of R.layout.activity_favorites_contact_acticvity, including the
 * LottieAnimationView and text of its empty state.
 */
public final class ActivityFavoritesContactActicvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie view of the empty state; it sits beside txtNoFav.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView favRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtNoFav;

  /**
   * Private, so bind is the only way to build one, and it checks every view first.
   */
  private ActivityFavoritesContactActicvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView favRecyclerView,
      @NonNull ImageView ivBack, @NonNull TextView txtNoFav) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.favRecyclerView = favRecyclerView;
    this.ivBack = ivBack;
    this.txtNoFav = txtNoFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesContactActicvityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesContactActicvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root itself and bind searches it;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_favorites_contact_acticvity, parent, false);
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
  public static ActivityFavoritesContactActicvityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always holds the id being searched for.
    int id;
    // Any missing view breaks out of this block to the throw below.
    missingId: {
      // The layout id animationView is already camel case, so the field keeps it.
      id = R.id.animationView;
      // Typed as LottieAnimationView; a plain ImageView under this id makes the assignment throw
      // ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.favRecyclerView;
      RecyclerView favRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txtNoFav;
      TextView txtNoFav = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFav == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new ActivityFavoritesContactActicvityBinding((ConstraintLayout) rootView,
          animationView, favRecyclerView, ivBack, txtNoFav);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here at bind time, not later when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
