/*
 * Turns the inflated language screen into typed references. inflate builds the view tree from the
 * layout and hands it to bind, which resolves eleven child views by id and passes them, with the
 * root, to the private constructor. Nothing is looked up after construction, so callers read the
 * public final fields directly, and each of them points into the tree that getRoot returns.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Holds the views of R.layout.activity_languages: one LinearLayout row per language with its label
 * and tick, plus the back and continue buttons.
 */
public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Each language is a triple of row, label and tick, which french and german repeat; adding a
   * language means a new triple here, in the constructor and in bind.
   */
  @NonNull
  public final LinearLayout english;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ImageView englishTick;

  @NonNull
  public final LinearLayout french;

  @NonNull
  public final TextView frenchText;

  @NonNull
  public final ImageView frenchTick;

  @NonNull
  public final LinearLayout german;

  @NonNull
  public final TextView germanText;

  @NonNull
  public final ImageView germanTick;

  /**
   * Private, so bind is the only way to build an instance, and no instance exists with an
   * unresolved view.
   */
  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbutton, @NonNull AppCompatButton continueButton,
      @NonNull LinearLayout english, @NonNull TextView englishText, @NonNull ImageView englishTick,
      @NonNull LinearLayout french, @NonNull TextView frenchText, @NonNull ImageView frenchTick,
      @NonNull LinearLayout german, @NonNull TextView germanText, @NonNull ImageView germanTick) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.continueButton = continueButton;
    this.english = english;
    this.englishText = englishText;
    this.englishTick = englishTick;
    this.french = french;
    this.frenchText = frenchText;
    this.frenchTick = frenchTick;
    this.german = german;
    this.germanText = germanText;
    this.germanTick = germanTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root itself and bind searches it;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    // When attachToParent is false, the caller must place getRoot into a hierarchy itself; bind
    // works on the detached tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in order and stops at the first one that is missing. The root
   * must be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after it can still read the last id
    // assigned.
    int id;
    // Any missing view breaks out of this block to the throw below.
    missingId: {
      // Example: if backbutton is found but continueButton is absent, id equals
      // R.id.continueButton at the break, and the message ends with that resource's name.
      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.english;
      LinearLayout english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.englishText;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.englishTick;
      ImageView englishTick = ViewBindings.findChildViewById(rootView, id);
      if (englishTick == null) {
        break missingId;
      }

      id = R.id.french;
      LinearLayout french = ViewBindings.findChildViewById(rootView, id);
      if (french == null) {
        break missingId;
      }

      id = R.id.frenchText;
      TextView frenchText = ViewBindings.findChildViewById(rootView, id);
      if (frenchText == null) {
        break missingId;
      }

      id = R.id.frenchTick;
      ImageView frenchTick = ViewBindings.findChildViewById(rootView, id);
      if (frenchTick == null) {
        break missingId;
      }

      id = R.id.german;
      LinearLayout german = ViewBindings.findChildViewById(rootView, id);
      if (german == null) {
        break missingId;
      }

      id = R.id.germanText;
      TextView germanText = ViewBindings.findChildViewById(rootView, id);
      if (germanText == null) {
        break missingId;
      }

      id = R.id.germanTick;
      ImageView germanTick = ViewBindings.findChildViewById(rootView, id);
      if (germanTick == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and none is null, because
      // every null lookup has already broken out of the block.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView, backbutton, continueButton,
          english, englishText, englishTick, french, frenchText, frenchTick, german, germanText,
          germanTick);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as this exception, carrying the resource name, rather than as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
