/*
 * Holds typed references to the views of the dial pad layout, so callers reach each view through a
 * field instead of looking it up by id. Either inflate overload builds the view tree from
 * R.layout.activity_dialpad and hands its root to bind. bind looks up every required child by id
 * in a fixed order and passes the results to the private constructor, which stores them. A single
 * missing child stops bind with a NullPointerException naming that id, so any binding that is
 * returned has every field set to a non-null view.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; apart from the view references the class keeps no state of its own.
 */
public final class ActivityDialpadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  /**
   * The star, hash and zero keys are exposed both as these TextViews and as the RelativeLayout
   * holders further down, so listeners or text can be set on either view.
   */
  @NonNull
  public final TextView btnAsterik;

  @NonNull
  public final TextView btnHash;

  @NonNull
  public final TextView btnZero;

  /**
   * A LinearLayout rather than a TextView or ImageView, so only ViewGroup and View methods apply
   * to it directly; its content sits in its children.
   */
  @NonNull
  public final LinearLayout btndel;

  @NonNull
  public final ConstraintLayout clListView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RelativeLayout dialPad0Holder;

  /**
   * Key 1 has only a digit TextView and a holder, while keys 2 to 9 each come as three fields:
   * digit TextView, RelativeLayout holder and letters TextView.
   */
  @NonNull
  public final TextView dialPad1;

  @NonNull
  public final RelativeLayout dialPad1Holder;

  @NonNull
  public final TextView dialPad2;

  @NonNull
  public final RelativeLayout dialPad2Holder;

  /**
   * Each letters TextView is a separate view from its digit TextView, so changing the text of one
   * leaves the other as it is.
   */
  @NonNull
  public final TextView dialPad2Letters;

  @NonNull
  public final TextView dialPad3;

  @NonNull
  public final RelativeLayout dialPad3Holder;

  @NonNull
  public final TextView dialPad3Letters;

  @NonNull
  public final TextView dialPad4;

  @NonNull
  public final RelativeLayout dialPad4Holder;

  @NonNull
  public final TextView dialPad4Letters;

  @NonNull
  public final TextView dialPad5;

  @NonNull
  public final RelativeLayout dialPad5Holder;

  @NonNull
  public final TextView dialPad5Letters;

  @NonNull
  public final TextView dialPad6;

  @NonNull
  public final RelativeLayout dialPad6Holder;

  @NonNull
  public final TextView dialPad6Letters;

  @NonNull
  public final TextView dialPad7;

  @NonNull
  public final RelativeLayout dialPad7Holder;

  @NonNull
  public final TextView dialPad7Letters;

  @NonNull
  public final TextView dialPad8;

  @NonNull
  public final RelativeLayout dialPad8Holder;

  @NonNull
  public final TextView dialPad8Letters;

  @NonNull
  public final TextView dialPad9;

  @NonNull
  public final RelativeLayout dialPad9Holder;

  @NonNull
  public final TextView dialPad9Letters;

  @NonNull
  public final RelativeLayout dialPadAsteriskHolder;

  @NonNull
  public final RelativeLayout dialPadHashtagHolder;

  @NonNull
  public final TextView dialPadPlus;

  /**
   * The only editable view in the binding; its text can be read and changed at run time through
   * the EditText API.
   */
  @NonNull
  public final EditText edtPhoneNo;

  /**
   * ConstraintLayout guidelines that fix positions in the layout; holding them here lets code move
   * them, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline112129;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guidelineClListView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView lblinfo;

  @NonNull
  public final RelativeLayout relative;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvDialPadList;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtCreateNewContact;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded, so no argument is null. Many parameters share a type, so the argument
   * order in bind must match this list exactly: swapping dialPad2 and dialPad2Letters there would
   * still compile but would point each field at the other view.
   */
  private ActivityDialpadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout appBar,
      @NonNull TextView btnAsterik, @NonNull TextView btnHash, @NonNull TextView btnZero,
      @NonNull LinearLayout btndel, @NonNull ConstraintLayout clListView,
      @NonNull ConstraintLayout constraint, @NonNull RelativeLayout dialPad0Holder,
      @NonNull TextView dialPad1, @NonNull RelativeLayout dialPad1Holder,
      @NonNull TextView dialPad2, @NonNull RelativeLayout dialPad2Holder,
      @NonNull TextView dialPad2Letters, @NonNull TextView dialPad3,
      @NonNull RelativeLayout dialPad3Holder, @NonNull TextView dialPad3Letters,
      @NonNull TextView dialPad4, @NonNull RelativeLayout dialPad4Holder,
      @NonNull TextView dialPad4Letters, @NonNull TextView dialPad5,
      @NonNull RelativeLayout dialPad5Holder, @NonNull TextView dialPad5Letters,
      @NonNull TextView dialPad6, @NonNull RelativeLayout dialPad6Holder,
      @NonNull TextView dialPad6Letters, @NonNull TextView dialPad7,
      @NonNull RelativeLayout dialPad7Holder, @NonNull TextView dialPad7Letters,
      @NonNull TextView dialPad8, @NonNull RelativeLayout dialPad8Holder,
      @NonNull TextView dialPad8Letters, @NonNull TextView dialPad9,
      @NonNull RelativeLayout dialPad9Holder, @NonNull TextView dialPad9Letters,
      @NonNull RelativeLayout dialPadAsteriskHolder,
      @NonNull RelativeLayout dialPadHashtagHolder, @NonNull TextView dialPadPlus,
      @NonNull EditText edtPhoneNo, @NonNull Guideline guideline112129,
      @NonNull Guideline guideline19, @NonNull Guideline guideline20,
      @NonNull Guideline guidelineClListView, @NonNull ImageView ivBack, @NonNull ImageView ivCall,
      @NonNull TextView lblinfo, @NonNull RelativeLayout relative, @NonNull RecyclerView rvDialPadList,
      @NonNull TextView textView6, @NonNull TextView txtCreateNewContact, @NonNull View view7) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAsterik = btnAsterik;
    this.btnHash = btnHash;
    this.btnZero = btnZero;
    this.btndel = btndel;
    this.clListView = clListView;
    this.constraint = constraint;
    this.dialPad0Holder = dialPad0Holder;
    this.dialPad1 = dialPad1;
    this.dialPad1Holder = dialPad1Holder;
    this.dialPad2 = dialPad2;
    this.dialPad2Holder = dialPad2Holder;
    this.dialPad2Letters = dialPad2Letters;
    this.dialPad3 = dialPad3;
    this.dialPad3Holder = dialPad3Holder;
    this.dialPad3Letters = dialPad3Letters;
    this.dialPad4 = dialPad4;
    this.dialPad4Holder = dialPad4Holder;
    this.dialPad4Letters = dialPad4Letters;
    this.dialPad5 = dialPad5;
    this.dialPad5Holder = dialPad5Holder;
    this.dialPad5Letters = dialPad5Letters;
    this.dialPad6 = dialPad6;
    this.dialPad6Holder = dialPad6Holder;
    this.dialPad6Letters = dialPad6Letters;
    this.dialPad7 = dialPad7;
    this.dialPad7Holder = dialPad7Holder;
    this.dialPad7Letters = dialPad7Letters;
    this.dialPad8 = dialPad8;
    this.dialPad8Holder = dialPad8Holder;
    this.dialPad8Letters = dialPad8Letters;
    this.dialPad9 = dialPad9;
    this.dialPad9Holder = dialPad9Holder;
    this.dialPad9Letters = dialPad9Letters;
    this.dialPadAsteriskHolder = dialPadAsteriskHolder;
    this.dialPadHashtagHolder = dialPadHashtagHolder;
    this.dialPadPlus = dialPadPlus;
    this.edtPhoneNo = edtPhoneNo;
    this.guideline112129 = guideline112129;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guidelineClListView = guidelineClListView;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.lblinfo = lblinfo;
    this.relative = relative;
    this.rvDialPadList = rvDialPadList;
    this.textView6 = textView6;
    this.txtCreateNewContact = txtCreateNewContact;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind; this is the view to set as
    // content or add to a parent.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached; the caller must attach it itself, for example with setContentView.
   */
  @NonNull
  public static ActivityDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when a parent is given lets the parent supply layout
    // params for the root while inflate still returns the layout root. With true, inflate would
    // return the parent, and bind would then treat the parent as the root.
    View root = inflater.inflate(R.layout.activity_dialpad, parent, false);
    // Attaching here with addView keeps the layout params worked out from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the same checks apply to both
    // paths.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere. rootView must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException once all lookups have passed.
   */
  @NonNull
  public static ActivityDialpadBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed, which the throw below turns into a name.
    int id;
    // Labeled block: every failed null check breaks out to the code after it, so reaching the
    // return inside the block means all 50 children were found.
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns null when no view below rootView has this id. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException here instead of taking the break.
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. Example: if appBar and btnAsterik
      // exist but btnHash does not, id becomes R.id.btnHash, the break fires, and the error names
      // btnHash; a second missing view further down is reported only once the first is present.
      id = R.id.btnAsterik;
      TextView btnAsterik = ViewBindings.findChildViewById(rootView, id);
      if (btnAsterik == null) {
        break missingId;
      }

      id = R.id.btnHash;
      TextView btnHash = ViewBindings.findChildViewById(rootView, id);
      if (btnHash == null) {
        break missingId;
      }

      id = R.id.btnZero;
      TextView btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.btndel;
      LinearLayout btndel = ViewBindings.findChildViewById(rootView, id);
      if (btndel == null) {
        break missingId;
      }

      id = R.id.clListView;
      ConstraintLayout clListView = ViewBindings.findChildViewById(rootView, id);
      if (clListView == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.dialPad0Holder;
      RelativeLayout dialPad0Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad0Holder == null) {
        break missingId;
      }

      id = R.id.dialPad1;
      TextView dialPad1 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad1 == null) {
        break missingId;
      }

      id = R.id.dialPad1Holder;
      RelativeLayout dialPad1Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad1Holder == null) {
        break missingId;
      }

      id = R.id.dialPad2;
      TextView dialPad2 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad2 == null) {
        break missingId;
      }

      id = R.id.dialPad2Holder;
      RelativeLayout dialPad2Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad2Holder == null) {
        break missingId;
      }

      id = R.id.dialPad2Letters;
      TextView dialPad2Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialPad2Letters == null) {
        break missingId;
      }

      id = R.id.dialPad3;
      TextView dialPad3 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad3 == null) {
        break missingId;
      }

      id = R.id.dialPad3Holder;
      RelativeLayout dialPad3Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad3Holder == null) {
        break missingId;
      }

      id = R.id.dialPad3Letters;
      TextView dialPad3Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialPad3Letters == null) {
        break missingId;
      }

      id = R.id.dialPad4;
      TextView dialPad4 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad4 == null) {
        break missingId;
      }

      id = R.id.dialPad4Holder;
      RelativeLayout dialPad4Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad4Holder == null) {
        break missingId;
      }

      id = R.id.dialPad4Letters;
      TextView dialPad4Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialPad4Letters == null) {
        break missingId;
      }

      id = R.id.dialPad5;
      TextView dialPad5 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad5 == null) {
        break missingId;
      }

      id = R.id.dialPad5Holder;
      RelativeLayout dialPad5Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad5Holder == null) {
        break missingId;
      }

      id = R.id.dialPad5Letters;
      TextView dialPad5Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialPad5Letters == null) {
        break missingId;
      }

      id = R.id.dialPad6;
      TextView dialPad6 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad6 == null) {
        break missingId;
      }

      id = R.id.dialPad6Holder;
      RelativeLayout dialPad6Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad6Holder == null) {
        break missingId;
      }

      id = R.id.dialPad6Letters;
      TextView dialPad6Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialPad6Letters == null) {
        break missingId;
      }

      id = R.id.dialPad7;
      TextView dialPad7 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad7 == null) {
        break missingId;
      }

      id = R.id.dialPad7Holder;
      RelativeLayout dialPad7Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad7Holder == null) {
        break missingId;
      }

      id = R.id.dialPad7Letters;
      TextView dialPad7Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialPad7Letters == null) {
        break missingId;
      }

      id = R.id.dialPad8;
      TextView dialPad8 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad8 == null) {
        break missingId;
      }

      id = R.id.dialPad8Holder;
      RelativeLayout dialPad8Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad8Holder == null) {
        break missingId;
      }

      id = R.id.dialPad8Letters;
      TextView dialPad8Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialPad8Letters == null) {
        break missingId;
      }

      id = R.id.dialPad9;
      TextView dialPad9 = ViewBindings.findChildViewById(rootView, id);
      if (dialPad9 == null) {
        break missingId;
      }

      id = R.id.dialPad9Holder;
      RelativeLayout dialPad9Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialPad9Holder == null) {
        break missingId;
      }

      id = R.id.dialPad9Letters;
      TextView dialPad9Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialPad9Letters == null) {
        break missingId;
      }

      id = R.id.dialPadAsteriskHolder;
      RelativeLayout dialPadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialPadAsteriskHolder == null) {
        break missingId;
      }

      id = R.id.dialPadHashtagHolder;
      RelativeLayout dialPadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialPadHashtagHolder == null) {
        break missingId;
      }

      id = R.id.dialPadPlus;
      TextView dialPadPlus = ViewBindings.findChildViewById(rootView, id);
      if (dialPadPlus == null) {
        break missingId;
      }

      id = R.id.edtPhoneNo;
      EditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = R.id.guideline112129;
      Guideline guideline112129 = ViewBindings.findChildViewById(rootView, id);
      if (guideline112129 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guidelineClListView;
      Guideline guidelineClListView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineClListView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.lblinfo;
      TextView lblinfo = ViewBindings.findChildViewById(rootView, id);
      if (lblinfo == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rvDialPadList;
      RecyclerView rvDialPadList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialPadList == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtCreateNewContact;
      TextView txtCreateNewContact = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateNewContact == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required child exists.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed, so a root of the wrong class
      // shows up as a ClassCastException rather than as a missing-view error.
      return new ActivityDialpadBinding((ConstraintLayout) rootView, appBar, btnAsterik, btnHash,
          btnZero, btndel, clListView, constraint, dialPad0Holder, dialPad1, dialPad1Holder,
          dialPad2, dialPad2Holder, dialPad2Letters, dialPad3, dialPad3Holder, dialPad3Letters,
          dialPad4, dialPad4Holder, dialPad4Letters, dialPad5, dialPad5Holder, dialPad5Letters,
          dialPad6, dialPad6Holder, dialPad6Letters, dialPad7, dialPad7Holder, dialPad7Letters,
          dialPad8, dialPad8Holder, dialPad8Letters, dialPad9, dialPad9Holder, dialPad9Letters,
          dialPadAsteriskHolder, dialPadHashtagHolder, dialPadPlus, edtPhoneNo, guideline112129,
          guideline19, guideline20, guidelineClListView, ivBack, ivCall, lblinfo, relative,
          rvDialPadList, textView6, txtCreateNewContact, view7);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full resource name
    // of the form package:id/entry, and it throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, for example "Missing required view with ID:
    // <package>:id/btnHash", so the failing view can be read straight from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
