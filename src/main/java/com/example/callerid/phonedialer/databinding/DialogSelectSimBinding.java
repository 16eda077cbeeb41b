/*
 * Wraps the dialog_select_sim layout, whose LinearLayout root contains a label, a RadioGroup, a
 * remember check box and a RelativeLayout. inflate builds the tree and calls bind, which looks up
 * those four children and passes them to the private constructor. selectSimHolder is not looked
 * up: it is the root view itself, so it and getRoot return the same object. A missing child ends
 * bind with a NullPointerException naming its id.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

@SuppressWarnings("unused")
public final class DialogSelectSimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout selectSimHolder;

  @NonNull
  public final TextView selectSimLabel;

  @NonNull
  public final RadioGroup selectSimRadioGroup;

  @NonNull
  public final AppCompatCheckBox selectSimRemember;

  @NonNull
  public final RelativeLayout selectSimRememberHolder;

  /**
   * Called only from bind, after the four lookups succeeded.
   */
  private DialogSelectSimBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectSimHolder, @NonNull TextView selectSimLabel,
      @NonNull RadioGroup selectSimRadioGroup, @NonNull AppCompatCheckBox selectSimRemember,
      @NonNull RelativeLayout selectSimRememberHolder) {
    this.rootView = rootView;
    this.selectSimHolder = selectSimHolder;
    this.selectSimLabel = selectSimLabel;
    this.selectSimRadioGroup = selectSimRadioGroup;
    this.selectSimRemember = selectSimRemember;
    this.selectSimRememberHolder = selectSimRememberHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root itself, which bind casts; attaching, when requested,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException at
      // once; this view cannot be missing.
      LinearLayout selectSimHolder = (LinearLayout) rootView;

      // Order of checks decides the reported id: with select_sim_remember and
      // select_sim_remember_holder both absent, select_sim_remember is named.
      id = R.id.select_sim_label;
      TextView selectSimLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectSimLabel == null) {
        break missingId;
      }

      id = R.id.select_sim_radio_group;
      RadioGroup selectSimRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectSimRadioGroup == null) {
        break missingId;
      }

      id = R.id.select_sim_remember;
      AppCompatCheckBox selectSimRemember = ViewBindings.findChildViewById(rootView, id);
      if (selectSimRemember == null) {
        break missingId;
      }

      id = R.id.select_sim_remember_holder;
      RelativeLayout selectSimRememberHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectSimRememberHolder == null) {
        break missingId;
      }

      return new DialogSelectSimBinding((LinearLayout) rootView, selectSimHolder, selectSimLabel,
          selectSimRadioGroup, selectSimRemember, selectSimRememberHolder);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
