package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Holds the views of R.layout.activity_block_notification: the blocked list, its progress bar and
 * the empty state. bind either finds all four or throws, so no field is null.
 */
public final class ActivityBlockNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, not as a public field like the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llNoContacts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBlockedContacts;

  /**
   * Private, so bind is the only way to build one, and it checks every view first.
   */
  private ActivityBlockNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout llNoContacts,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBlockedContacts) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llNoContacts = llNoContacts;
    this.progressBar = progressBar;
    this.rvBlockedContacts = rvBlockedContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root itself and bind searches it;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_block_notification, parent, false);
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
  public static ActivityBlockNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always holds the id being searched for.
    int id;
    // Any missing view breaks out of this block to the throw below.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llNoContacts;
      LinearLayout llNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (llNoContacts == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBlockedContacts;
      RecyclerView rvBlockedContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedContacts == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new ActivityBlockNotificationBinding((ConstraintLayout) rootView, btnBack,
          llNoContacts, progressBar, rvBlockedContacts);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here at bind time, not later when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
