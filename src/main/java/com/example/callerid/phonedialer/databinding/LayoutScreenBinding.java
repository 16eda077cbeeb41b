/*
 * Binds a layout holding one image, one title text and five guidelines, three horizontal and two
 * vertical. inflate builds the tree without attaching it, adds it to the parent only on request,
 * then calls bind. bind finds each child by ID in a fixed order and throws on the first one
 * absent.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

public final class LayoutScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to ConstraintLayout, so the layout's root element must
   * be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires every guideline as well as imgIntro and tvTitle, so each must stay in the layout
   * while it has a field here.
   */
  @NonNull
  public final Guideline guidelineHorizontal10;

  @NonNull
  public final Guideline guidelineHorizontal85;

  @NonNull
  public final Guideline guidelineHorizontal90;

  @NonNull
  public final Guideline guidelineVertical10;

  @NonNull
  public final Guideline guidelineVertical90;

  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final TextView tvTitle;

  private LayoutScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal10, @NonNull Guideline guidelineHorizontal85,
      @NonNull Guideline guidelineHorizontal90, @NonNull Guideline guidelineVertical10,
      @NonNull Guideline guidelineVertical90, @NonNull ImageView imgIntro,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.guidelineHorizontal90 = guidelineHorizontal90;
    this.guidelineVertical10 = guidelineVertical10;
    this.guidelineVertical90 = guidelineVertical90;
    this.imgIntro = imgIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given; the parent only supplies
    // layout params at this step.
    View root = inflater.inflate(R.layout.layout_screen, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id carries the ID currently being searched, so a break leaves it on the first missing view;
    // with img_intro and tv_title both absent, only img_intro is reported.
    missingId: {
      id = R.id.guideline_horizontal_10;
      Guideline guidelineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal10 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_85;
      Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal85 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_90;
      Guideline guidelineHorizontal90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal90 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_10;
      Guideline guidelineVertical10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical10 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_90;
      Guideline guidelineVertical90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical90 == null) {
        break missingId;
      }

      id = R.id.img_intro;
      ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root cast may still throw
      // ClassCastException for a non-ConstraintLayout root.
      return new LayoutScreenBinding((ConstraintLayout) rootView, guidelineHorizontal10,
          guidelineHorizontal85, guidelineHorizontal90, guidelineVertical10, guidelineVertical90,
          imgIntro, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
