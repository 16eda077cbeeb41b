package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Binding for the SIM choice bottom sheet, whose root is a LinearLayout holding one entry per
 * SIM.
 */
public final class SimSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSim1;

  @NonNull
  public final TextView tvSim2;

  private SimSelectionBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSim1,
      @NonNull TextView tvSim2) {
    this.rootView = rootView;
    this.tvSim1 = tvSim1;
    this.tvSim2 = tvSim2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params and attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sim_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in order and stops at the first one that is missing.
   */
  @NonNull
  public static SimSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvSim1;
      // Both SIM entries are required. A layout holding only tvSim1 fails the whole bind, so the
      // binding always carries exactly these two.
      TextView tvSim1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSim1 == null) {
        break missingId;
      }

      id = R.id.tvSim2;
      TextView tvSim2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSim2 == null) {
        break missingId;
      }

      // Unlike the other screens, the root is cast to LinearLayout. The layout's root tag must
      // stay a LinearLayout or this throws ClassCastException.
      return new SimSelectionBottomSheetBinding((LinearLayout) rootView, tvSim1, tvSim2);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
