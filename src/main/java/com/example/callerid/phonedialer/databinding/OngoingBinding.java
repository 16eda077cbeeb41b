/*
 * Binds an ongoing-call controls layout made of nine ImageView controls and two ConstraintLayout
 * Group views named for single-call and two-call control sets. inflate leaves the root unattached
 * unless asked, then bind looks up each child by ID and throws on the first one absent. The root
 * is exposed twice, through getRoot and through ongoingCallHolder, and both return the same
 * ConstraintLayout object.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

public final class OngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callAdd;

  @NonNull
  public final ImageView callDialpad;

  @NonNull
  public final ImageView callEnd;

  @NonNull
  public final ImageView callManage;

  @NonNull
  public final ImageView callMerge;

  @NonNull
  public final ImageView callSwap;

  @NonNull
  public final ImageView callToggleHold;

  @NonNull
  public final ImageView callToggleMicrophone;

  @NonNull
  public final ImageView callToggleSpeaker;

  /**
   * A Group draws nothing itself; setting its visibility applies to the views it references, so
   * one call shows or hides a whole set of controls.
   */
  @NonNull
  public final Group controlsSingleCall;

  @NonNull
  public final Group controlsTwoCalls;

  /**
   * Same object as rootView: bind takes it from the root cast rather than a child lookup, so it is
   * never searched for by ID.
   */
  @NonNull
  public final ConstraintLayout ongoingCallHolder;

  private OngoingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callAdd,
      @NonNull ImageView callDialpad, @NonNull ImageView callEnd, @NonNull ImageView callManage,
      @NonNull ImageView callMerge, @NonNull ImageView callSwap, @NonNull ImageView callToggleHold,
      @NonNull ImageView callToggleMicrophone, @NonNull ImageView callToggleSpeaker,
      @NonNull Group controlsSingleCall, @NonNull Group controlsTwoCalls,
      @NonNull ConstraintLayout ongoingCallHolder) {
    this.rootView = rootView;
    this.callAdd = callAdd;
    this.callDialpad = callDialpad;
    this.callEnd = callEnd;
    this.callManage = callManage;
    this.callMerge = callMerge;
    this.callSwap = callSwap;
    this.callToggleHold = callToggleHold;
    this.callToggleMicrophone = callToggleMicrophone;
    this.callToggleSpeaker = callToggleSpeaker;
    this.controlsSingleCall = controlsSingleCall;
    this.controlsTwoCalls = controlsTwoCalls;
    this.ongoingCallHolder = ongoingCallHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.ongoing, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the exception after the block names the first missing view;
    // the eleven lookups run in field order, from call_add to controls_two_calls.
    missingId: {
      id = R.id.call_add;
      ImageView callAdd = ViewBindings.findChildViewById(rootView, id);
      if (callAdd == null) {
        break missingId;
      }

      id = R.id.call_dialpad;
      ImageView callDialpad = ViewBindings.findChildViewById(rootView, id);
      if (callDialpad == null) {
        break missingId;
      }

      id = R.id.call_end;
      ImageView callEnd = ViewBindings.findChildViewById(rootView, id);
      if (callEnd == null) {
        break missingId;
      }

      id = R.id.call_manage;
      ImageView callManage = ViewBindings.findChildViewById(rootView, id);
      if (callManage == null) {
        break missingId;
      }

      id = R.id.call_merge;
      ImageView callMerge = ViewBindings.findChildViewById(rootView, id);
      if (callMerge == null) {
        break missingId;
      }

      id = R.id.call_swap;
      ImageView callSwap = ViewBindings.findChildViewById(rootView, id);
      if (callSwap == null) {
        break missingId;
      }

      id = R.id.call_toggle_hold;
      ImageView callToggleHold = ViewBindings.findChildViewById(rootView, id);
      if (callToggleHold == null) {
        break missingId;
      }

      id = R.id.call_toggle_microphone;
      ImageView callToggleMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (callToggleMicrophone == null) {
        break missingId;
      }

      id = R.id.call_toggle_speaker;
      ImageView callToggleSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (callToggleSpeaker == null) {
        break missingId;
      }

      id = R.id.controls_single_call;
      Group controlsSingleCall = ViewBindings.findChildViewById(rootView, id);
      if (controlsSingleCall == null) {
        break missingId;
      }

      id = R.id.controls_two_calls;
      Group controlsTwoCalls = ViewBindings.findChildViewById(rootView, id);
      if (controlsTwoCalls == null) {
        break missingId;
      }

      // The holder is the root itself, so no lookup can fail for it; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ongoingCallHolder = (ConstraintLayout) rootView;

      // The first and last arguments are the same root view.
      return new OngoingBinding((ConstraintLayout) rootView, callAdd, callDialpad, callEnd,
          callManage, callMerge, callSwap, callToggleHold, callToggleMicrophone, callToggleSpeaker,
          controlsSingleCall, controlsTwoCalls, ongoingCallHolder);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
