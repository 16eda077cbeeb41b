package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the contacts fragment layout: search box, progress bar, contact list and the
 * floating button that creates a contact.
 */
public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddContactFloating;

  @NonNull
  public final EditText etContactName;

  /**
   * The field keeps the spelling of the layout id. Renaming the id in the layout renames this
   * field for every caller.
   */
  @NonNull
  public final ProgressBar prgressBar;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final RecyclerView rvContactList;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddContactFloating, @NonNull EditText etContactName,
      @NonNull ProgressBar prgressBar, @NonNull ConstraintLayout rlSearch,
      @NonNull RecyclerView rvContactList) {
    this.rootView = rootView;
    this.btnAddContactFloating = btnAddContactFloating;
    this.etContactName = etContactName;
    this.prgressBar = prgressBar;
    this.rlSearch = rlSearch;
    this.rvContactList = rvContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params and attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // Attaching happens before binding, so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in order and stops at the first one that is missing.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddContactFloating;
      // The floating button is looked up first, so it is the id named when the whole layout is a
      // different one.
      FloatingActionButton btnAddContactFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContactFloating == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.prgressBar;
      ProgressBar prgressBar = ViewBindings.findChildViewById(rootView, id);
      if (prgressBar == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      // rlSearch is a ConstraintLayout nested in the root. The lookup searches all descendants, so
      // views inside it are also found directly from the root.
      ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvContactList;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here, not a missing-view error.
      return new FragmentContactsBinding((ConstraintLayout) rootView, btnAddContactFloating,
          etContactName, prgressBar, rlSearch, rvContactList);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
