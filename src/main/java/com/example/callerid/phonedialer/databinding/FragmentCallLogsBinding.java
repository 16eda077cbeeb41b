/*
 * Binds a ConstraintLayout-rooted layout to ten required children: a Material Components floating
 * action button, an EditText, three guidelines, an ImageView, two nested ConstraintLayouts, a
 * RecyclerView and a plain View. Either inflate overload creates the tree and passes it to bind.
 * bind looks up every child by id in a set order, then builds the object through the private
 * constructor. If any child is absent it throws with the name of the first missing id. The result
 * keeps fixed references and no other state.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every public field is non-null, because bind refuses to construct an instance with any child
 * missing.
 */
public final class FragmentCallLogsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnFloating;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guidelineVertical15;

  @NonNull
  public final Guideline guidelineVertical17;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final RecyclerView rvCallLogList;

  @NonNull
  public final View view6;

  /**
   * Private, so the only way in is bind, after all ten lookups succeed.
   */
  private FragmentCallLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnFloating, @NonNull EditText etContactName,
      @NonNull Guideline guideline18, @NonNull Guideline guidelineVertical15,
      @NonNull Guideline guidelineVertical17, @NonNull ImageView ivFlag,
      @NonNull ConstraintLayout mainView, @NonNull ConstraintLayout rlSearch,
      @NonNull RecyclerView rvCallLogList, @NonNull View view6) {
    this.rootView = rootView;
    this.btnFloating = btnFloating;
    this.etContactName = etContactName;
    this.guideline18 = guideline18;
    this.guidelineVertical15 = guidelineVertical15;
    this.guidelineVertical17 = guidelineVertical17;
    this.ivFlag = ivFlag;
    this.mainView = mainView;
    this.rlSearch = rlSearch;
    this.rvCallLogList = rvCallLogList;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only so the root receives layout params suited to it.
    // Adding to the parent is done explicitly.
    View root = inflater.inflate(R.layout.fragment_call_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the root was attached above and bind then throws, it stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCallLogsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btnFloating through guideline_vertical_17 are found but ivFlag is not, id is
    // R.id.ivFlag at the break. mainView, rlSearch, rvCallLogList and view6 are not looked up, and
    // the message names ivFlag.
    missingId: {
      id = R.id.btnFloating;
      FloatingActionButton btnFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnFloating == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_15;
      Guideline guidelineVertical15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical15 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_17;
      Guideline guidelineVertical17 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical17 == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvCallLogList;
      RecyclerView rvCallLogList = ViewBindings.findChildViewById(rootView, id);
      if (rvCallLogList == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all ten lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCallLogsBinding((ConstraintLayout) rootView, btnFloating, etContactName,
          guideline18, guidelineVertical15, guidelineVertical17, ivFlag, mainView, rlSearch,
          rvCallLogList, view6);
    }
    // Turns the id of the first missing view into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
