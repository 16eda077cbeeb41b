/*
 * Holds the root ConstraintLayout of one inflated layout and its eight required child views, so
 * callers use fields instead of repeated lookups. Both inflate overloads end in bind. bind finds
 * each child by id in a fixed order and either builds the object through the private constructor
 * or throws, naming the first id it could not find. Every field is final and set once, so a
 * binding keeps pointing at the views it was bound to.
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

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class DiloagAddSpeedDialContactBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSpeedContactName;

  @NonNull
  public final Guideline guidelineVertical15;

  @NonNull
  public final Guideline guidelineVertical17;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout rlSpeedSearch;

  @NonNull
  public final RecyclerView rvAdSpeedContacts;

  @NonNull
  public final View view6;

  /**
   * Private so that construction goes through bind, which checks every argument before calling
   * this.
   */
  private DiloagAddSpeedDialContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSpeedContactName, @NonNull Guideline guidelineVertical15,
      @NonNull Guideline guidelineVertical17, @NonNull ImageView ivFlag,
      @NonNull ConstraintLayout mainView, @NonNull ConstraintLayout rlSpeedSearch,
      @NonNull RecyclerView rvAdSpeedContacts, @NonNull View view6) {
    this.rootView = rootView;
    this.etSpeedContactName = etSpeedContactName;
    this.guidelineVertical15 = guidelineVertical15;
    this.guidelineVertical17 = guidelineVertical17;
    this.ivFlag = ivFlag;
    this.mainView = mainView;
    this.rlSpeedSearch = rlSpeedSearch;
    this.rvAdSpeedContacts = rvAdSpeedContacts;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from any container and is
   * not attached.
   */
  @NonNull
  public static DiloagAddSpeedDialContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DiloagAddSpeedDialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build the root's layout
    // params from that parent. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.diloag_add_speed_dial_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true and a child is missing, bind throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DiloagAddSpeedDialContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if etSpeedContactName is found but guideline_vertical_15 is not, the break leaves
    // id equal to R.id.guideline_vertical_15. The six later views are never looked up, and the
    // message names that id.
    missingId: {
      id = R.id.etSpeedContactName;
      EditText etSpeedContactName = ViewBindings.findChildViewById(rootView, id);
      if (etSpeedContactName == null) {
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

      id = R.id.rlSpeedSearch;
      ConstraintLayout rlSpeedSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedSearch == null) {
        break missingId;
      }

      id = R.id.rvAdSpeedContacts;
      RecyclerView rvAdSpeedContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvAdSpeedContacts == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new DiloagAddSpeedDialContactBinding((ConstraintLayout) rootView, etSpeedContactName,
          guidelineVertical15, guidelineVertical17, ivFlag, mainView, rlSpeedSearch,
          rvAdSpeedContacts, view6);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
