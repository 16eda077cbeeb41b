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

import com.example.callerid.phonedialer.R;

/**
 * Binding for the call history screen of one number: header with name, number and call button,
 * and the list of its calls.
 */
public final class ActivityLogHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header's call button, which is an ImageView.
   */
  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  /**
   * Private, so bind is the only way to build one, and it checks every view first.
   */
  private ActivityLogHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView call,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCallHistory, @NonNull TextView txtName,
      @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.call = call;
    this.ivBack = ivBack;
    this.rvCallHistory = rvCallHistory;
    this.txtName = txtName;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params and attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_log_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in order and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityLogHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvCallHistory;
      RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHistory == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNum;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      // Reached only when all five lookups found their view.
      return new ActivityLogHistoryBinding((ConstraintLayout) rootView, call, ivBack, rvCallHistory,
          txtName, txtNum);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so every public field is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
