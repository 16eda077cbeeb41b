/*
 * Inflates the activity_synced_contacts layout and binds a LinearLayout root, not a
 * ConstraintLayout, to a search EditText, a RecyclerView and a text view. inflate hands the new
 * tree to bind, which looks up the three ids in order and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

public final class ActivitySyncedContactsBinding implements ViewBinding {
  /**
   * A LinearLayout, and getRoot returns that narrower type. Callers that need a
   * ConstraintLayout-specific API cannot get one from this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearchViewSyncedContacts;

  @NonNull
  public final RecyclerView rvCreatedFiles;

  @NonNull
  public final TextView tvLabelContactNotFound;

  private ActivitySyncedContactsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearchViewSyncedContacts, @NonNull RecyclerView rvCreatedFiles,
      @NonNull TextView tvLabelContactNotFound) {
    this.rootView = rootView;
    this.edSearchViewSyncedContacts = edSearchViewSyncedContacts;
    this.rvCreatedFiles = rvCreatedFiles;
    this.tvLabelContactNotFound = tvLabelContactNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Passing attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_synced_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncedContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_search_view_synced_contacts;
      EditText edSearchViewSyncedContacts = ViewBindings.findChildViewById(rootView, id);
      if (edSearchViewSyncedContacts == null) {
        break missingId;
      }

      // The id rv_created_files is bound to the field rvCreatedFiles by converting the underscored
      // id to camel case.
      id = R.id.rv_created_files;
      RecyclerView rvCreatedFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatedFiles == null) {
        break missingId;
      }

      id = R.id.tv_label_contact_not_found;
      TextView tvLabelContactNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContactNotFound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root class throws
      // ClassCastException here after all lookups succeed.
      return new ActivitySyncedContactsBinding((LinearLayout) rootView, edSearchViewSyncedContacts,
          rvCreatedFiles, tvLabelContactNotFound);
    }
    // id still holds the lookup that returned null, so the message names that view, for example
    // ending ":id/tv_label_contact_not_found".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
