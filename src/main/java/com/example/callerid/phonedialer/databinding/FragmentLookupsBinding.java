package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Binding for the number lookup fragment layout: the number field, the country code shown for it
 * and the find button.
 */
public final class FragmentLookupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFindNmbr;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final TextView txtCountryCode;

  private FragmentLookupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFindNmbr, @NonNull EditText numberEt,
      @NonNull TextView txtCountryCode) {
    this.rootView = rootView;
    this.btnFindNmbr = btnFindNmbr;
    this.numberEt = numberEt;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params and attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lookups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in order and stops at the first one that is missing.
   */
  @NonNull
  public static FragmentLookupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnFindNmbr;
      // A view with this id that is not an AppCompatButton fails the cast on assignment with
      // ClassCastException.
      AppCompatButton btnFindNmbr = ViewBindings.findChildViewById(rootView, id);
      if (btnFindNmbr == null) {
        break missingId;
      }

      id = R.id.numberEt;
      EditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a ConstraintLayout throws ClassCastException
      // only after all three views were found.
      return new FragmentLookupsBinding((ConstraintLayout) rootView, btnFindNmbr, numberEt,
          txtCountryCode);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
