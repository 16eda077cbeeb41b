/*
 * Looks up every view that the activity_speed_dialpad layout must contain and keeps each one in a
 * public final field, so callers reach a view through a field instead of searching by id again. A
 * binding comes either from bind on an existing view tree or from an inflate overload, which
 * inflates the layout and passes its root to bind. bind fetches each view by its R.id in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id. Since
 * the private constructor is called only from bind, a returned binding never holds a null field.
 * getRoot returns the top ConstraintLayout that the whole tree hangs from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Implements ViewBinding, so code written against that interface can take this object and reach
 * the layout through getRoot alone. Instances come only from the static bind and inflate methods,
 * because the constructor is private.
 */
public final class ActivitySpeedDialpadBinding implements ViewBinding {
  /**
   * Top of the bound tree, and the value getRoot returns. bind fills it by casting the view it was
   * given, so that view must really be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor and never reassigned. bind
   * has already checked every lookup, so none can be null. Callers may change the state of these
   * views, but they cannot swap which view a field points to.
   */
  @NonNull
  public final ConstraintLayout appBar;

  /**
   * Found by the id R.id.btnBack. Only this class's lookups are shown, so any click handling for
   * this view lives in whatever code holds the binding.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * constraint0 through constraint9 form one indexed group of ten ConstraintLayouts. The digit in
   * each field name is the same as the digit in its R.id, so code that handles the groups as a set
   * can pick a field by that index.
   */
  @NonNull
  public final ConstraintLayout constraint0;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraint4;

  @NonNull
  public final ConstraintLayout constraint5;

  @NonNull
  public final ConstraintLayout constraint6;

  @NonNull
  public final ConstraintLayout constraint7;

  @NonNull
  public final ConstraintLayout constraint8;

  @NonNull
  public final ConstraintLayout constraint9;

  /**
   * Guideline field names do not always match their ids. This one is bound to R.id.guideline10_5
   * because the field name drops the underscore. Search by id, not by field name, when you trace
   * it in the layout XML.
   */
  @NonNull
  public final Guideline guideline105;

  /**
   * Unlike most guideline fields, this name has no underscore to drop. It matches
   * R.id.guideline112129 exactly.
   */
  @NonNull
  public final Guideline guideline112129;

  /**
   * Bound to R.id.guideline1_5. Its field name, guideline15, differs from the id name in the same
   * way as guideline105 and the other underscore ids below.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final Guideline guideline95;

  /**
   * imgDel0 to imgDel9 are the ImageView group of the ten indexed sets. Each shares its digit with
   * constraint, txtName, txtNum and txtSpeedDial fields of the same index.
   */
  @NonNull
  public final ImageView imgDel0;

  @NonNull
  public final ImageView imgDel1;

  @NonNull
  public final ImageView imgDel2;

  @NonNull
  public final ImageView imgDel3;

  @NonNull
  public final ImageView imgDel4;

  @NonNull
  public final ImageView imgDel5;

  @NonNull
  public final ImageView imgDel6;

  @NonNull
  public final ImageView imgDel7;

  @NonNull
  public final ImageView imgDel8;

  @NonNull
  public final ImageView imgDel9;

  /**
   * Found by R.id.manageSpeedDialLabel. Like every field here, it must exist somewhere under the
   * root, or bind throws.
   */
  @NonNull
  public final TextView manageSpeedDialLabel;

  /**
   * Typed as the androidx NestedScrollView. The view the layout declares under this id must
   * therefore be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView manageSpeedDialScrollview;

  /**
   * Typed LinearLayout, so the view the layout declares under R.id.manageSpeedDialWrapper must be
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout manageSpeedDialWrapper;

  /**
   * Field name and id are both textView6. Nothing shown gives it a role beyond being a required
   * TextView in the layout.
   */
  @NonNull
  public final TextView textView6;

  /**
   * txtName0 to txtName9 are ten TextViews, one for each indexed set, bound in ascending order in
   * bind.
   */
  @NonNull
  public final TextView txtName0;

  @NonNull
  public final TextView txtName1;

  @NonNull
  public final TextView txtName2;

  @NonNull
  public final TextView txtName3;

  @NonNull
  public final TextView txtName4;

  @NonNull
  public final TextView txtName5;

  @NonNull
  public final TextView txtName6;

  @NonNull
  public final TextView txtName7;

  @NonNull
  public final TextView txtName8;

  @NonNull
  public final TextView txtName9;

  /**
   * txtNum0 to txtNum9 are ten more TextViews for the same indexes. They are looked up right after
   * the txtName group, so in a layout missing views from both groups, the exception names the
   * txtName one first.
   */
  @NonNull
  public final TextView txtNum0;

  @NonNull
  public final TextView txtNum1;

  @NonNull
  public final TextView txtNum2;

  @NonNull
  public final TextView txtNum3;

  @NonNull
  public final TextView txtNum4;

  @NonNull
  public final TextView txtNum5;

  @NonNull
  public final TextView txtNum6;

  @NonNull
  public final TextView txtNum7;

  @NonNull
  public final TextView txtNum8;

  @NonNull
  public final TextView txtNum9;

  /**
   * txtSpeedDial0 to txtSpeedDial9 complete the indexed TextView groups. txtSpeedDial9 is the last
   * TextView that bind checks.
   */
  @NonNull
  public final TextView txtSpeedDial0;

  @NonNull
  public final TextView txtSpeedDial1;

  @NonNull
  public final TextView txtSpeedDial2;

  @NonNull
  public final TextView txtSpeedDial3;

  @NonNull
  public final TextView txtSpeedDial4;

  @NonNull
  public final TextView txtSpeedDial5;

  @NonNull
  public final TextView txtSpeedDial6;

  @NonNull
  public final TextView txtSpeedDial7;

  @NonNull
  public final TextView txtSpeedDial8;

  @NonNull
  public final TextView txtSpeedDial9;

  /**
   * Typed as a plain View, so the layout may use any View subclass under R.id.view7. It is the
   * final lookup in bind.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so the only way to get an instance is through bind, which first confirms that every
   * argument is non-null. The parameters must keep this exact order, because bind passes its
   * locals positionally and many neighbours share a type.
   */
  private ActivitySpeedDialpadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout constraint0, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout constraint2, @NonNull ConstraintLayout constraint3,
      @NonNull ConstraintLayout constraint4, @NonNull ConstraintLayout constraint5,
      @NonNull ConstraintLayout constraint6, @NonNull ConstraintLayout constraint7,
      @NonNull ConstraintLayout constraint8, @NonNull ConstraintLayout constraint9,
      @NonNull Guideline guideline105, @NonNull Guideline guideline112129,
      @NonNull Guideline guideline15, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull Guideline guideline25,
      @NonNull Guideline guideline35, @NonNull Guideline guideline45,
      @NonNull Guideline guideline55, @NonNull Guideline guideline65,
      @NonNull Guideline guideline75, @NonNull Guideline guideline85,
      @NonNull Guideline guideline95, @NonNull ImageView imgDel0, @NonNull ImageView imgDel1,
      @NonNull ImageView imgDel2, @NonNull ImageView imgDel3, @NonNull ImageView imgDel4,
      @NonNull ImageView imgDel5, @NonNull ImageView imgDel6, @NonNull ImageView imgDel7,
      @NonNull ImageView imgDel8, @NonNull ImageView imgDel9,
      @NonNull TextView manageSpeedDialLabel, @NonNull NestedScrollView manageSpeedDialScrollview,
      @NonNull LinearLayout manageSpeedDialWrapper, @NonNull TextView textView6,
      @NonNull TextView txtName0, @NonNull TextView txtName1, @NonNull TextView txtName2,
      @NonNull TextView txtName3, @NonNull TextView txtName4, @NonNull TextView txtName5,
      @NonNull TextView txtName6, @NonNull TextView txtName7, @NonNull TextView txtName8,
      @NonNull TextView txtName9, @NonNull TextView txtNum0, @NonNull TextView txtNum1,
      @NonNull TextView txtNum2, @NonNull TextView txtNum3, @NonNull TextView txtNum4,
      @NonNull TextView txtNum5, @NonNull TextView txtNum6, @NonNull TextView txtNum7,
      @NonNull TextView txtNum8, @NonNull TextView txtNum9, @NonNull TextView txtSpeedDial0,
      @NonNull TextView txtSpeedDial1, @NonNull TextView txtSpeedDial2,
      @NonNull TextView txtSpeedDial3, @NonNull TextView txtSpeedDial4,
      @NonNull TextView txtSpeedDial5, @NonNull TextView txtSpeedDial6,
      @NonNull TextView txtSpeedDial7, @NonNull TextView txtSpeedDial8,
      @NonNull TextView txtSpeedDial9, @NonNull View view7) {
    // Plain assignments with no checks or copies. The fields refer to the same view objects that
    // bind found, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.constraint0 = constraint0;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.constraint4 = constraint4;
    this.constraint5 = constraint5;
    this.constraint6 = constraint6;
    this.constraint7 = constraint7;
    this.constraint8 = constraint8;
    this.constraint9 = constraint9;
    this.guideline105 = guideline105;
    this.guideline112129 = guideline112129;
    this.guideline15 = guideline15;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline25 = guideline25;
    this.guideline35 = guideline35;
    this.guideline45 = guideline45;
    this.guideline55 = guideline55;
    this.guideline65 = guideline65;
    this.guideline75 = guideline75;
    this.guideline85 = guideline85;
    this.guideline95 = guideline95;
    this.imgDel0 = imgDel0;
    this.imgDel1 = imgDel1;
    this.imgDel2 = imgDel2;
    this.imgDel3 = imgDel3;
    this.imgDel4 = imgDel4;
    this.imgDel5 = imgDel5;
    this.imgDel6 = imgDel6;
    this.imgDel7 = imgDel7;
    this.imgDel8 = imgDel8;
    this.imgDel9 = imgDel9;
    this.manageSpeedDialLabel = manageSpeedDialLabel;
    this.manageSpeedDialScrollview = manageSpeedDialScrollview;
    this.manageSpeedDialWrapper = manageSpeedDialWrapper;
    this.textView6 = textView6;
    this.txtName0 = txtName0;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtName4 = txtName4;
    this.txtName5 = txtName5;
    this.txtName6 = txtName6;
    this.txtName7 = txtName7;
    this.txtName8 = txtName8;
    this.txtName9 = txtName9;
    this.txtNum0 = txtNum0;
    this.txtNum1 = txtNum1;
    this.txtNum2 = txtNum2;
    this.txtNum3 = txtNum3;
    this.txtNum4 = txtNum4;
    this.txtNum5 = txtNum5;
    this.txtNum6 = txtNum6;
    this.txtNum7 = txtNum7;
    this.txtNum8 = txtNum8;
    this.txtNum9 = txtNum9;
    this.txtSpeedDial0 = txtSpeedDial0;
    this.txtSpeedDial1 = txtSpeedDial1;
    this.txtSpeedDial2 = txtSpeedDial2;
    this.txtSpeedDial3 = txtSpeedDial3;
    this.txtSpeedDial4 = txtSpeedDial4;
    this.txtSpeedDial5 = txtSpeedDial5;
    this.txtSpeedDial6 = txtSpeedDial6;
    this.txtSpeedDial7 = txtSpeedDial7;
    this.txtSpeedDial8 = txtSpeedDial8;
    this.txtSpeedDial9 = txtSpeedDial9;
    this.view7 = view7;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument. This is the view to pass to
   * setContentView or to return from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching. The root's layout parameters
   * are then not generated from any parent, as LayoutInflater does whenever its root argument is
   * null.
   */
  @NonNull
  public static ActivitySpeedDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_speed_dialpad and then binds it. If attachToParent is true, parent must be
   * non-null, because the method calls parent.addView directly and never checks it.
   */
  @NonNull
  public static ActivitySpeedDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always gives false for attaching, so LayoutInflater uses parent only to
    // create matching layout parameters and returns the layout's own root, not parent. Attaching
    // is left to the next step, so bind gets the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_speed_dialpad, parent, false);
    // Adding by hand here means the root joins parent before bind runs. A missing view still
    // throws from bind after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a required view comes up from here as the NullPointerException thrown in
    // bind.
    return bind(root);
  }

  /**
   * Works on any view tree, for example one already inflated elsewhere, as long as rootView is a
   * ConstraintLayout and every required id exists under it. A missing id throws a
   * NullPointerException. A root of another type throws a ClassCastException at the final cast.
   */
  @NonNull
  public static ActivitySpeedDialpadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each moment. After a break it still holds the id that
    // failed, and the error message is built from it.
    int id;
    // A labeled block, so any failed lookup can jump straight past the construction to the throw
    // at the end. Falling through the block's last statement cannot happen, because the block
    // either returns or breaks.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view. If an id were
      // assigned after its lookup, a failure would report the previous view's id instead.
      id = R.id.appBar;
      // ViewBindings.findChildViewById returns null when nothing under rootView has this id. Its
      // generic return type takes on the type of the local, so a view of the wrong class fails
      // with a ClassCastException here rather than at the null check.
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // Every lookup follows this same pattern: assign id, look up, break on null. Checks run top
      // to bottom, so with several views missing, only the first in this order is reported. For
      // example, if both appBar and view7 were absent, the message would name appBar.
      if (appBar == null) {
        break missingId;
      }

      // Same pattern for the back button. If it is missing, id now holds R.id.btnBack and the
      // error names it.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The ten constraint lookups run from index 0 up to 9. If constraint3 and constraint7 were
      // both missing, the message would name constraint3.
      id = R.id.constraint0;
      ConstraintLayout constraint0 = ViewBindings.findChildViewById(rootView, id);
      if (constraint0 == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      id = R.id.constraint4;
      ConstraintLayout constraint4 = ViewBindings.findChildViewById(rootView, id);
      if (constraint4 == null) {
        break missingId;
      }

      id = R.id.constraint5;
      ConstraintLayout constraint5 = ViewBindings.findChildViewById(rootView, id);
      if (constraint5 == null) {
        break missingId;
      }

      id = R.id.constraint6;
      ConstraintLayout constraint6 = ViewBindings.findChildViewById(rootView, id);
      if (constraint6 == null) {
        break missingId;
      }

      id = R.id.constraint7;
      ConstraintLayout constraint7 = ViewBindings.findChildViewById(rootView, id);
      if (constraint7 == null) {
        break missingId;
      }

      id = R.id.constraint8;
      ConstraintLayout constraint8 = ViewBindings.findChildViewById(rootView, id);
      if (constraint8 == null) {
        break missingId;
      }

      id = R.id.constraint9;
      ConstraintLayout constraint9 = ViewBindings.findChildViewById(rootView, id);
      if (constraint9 == null) {
        break missingId;
      }

      // The underscore in the id is dropped from the local and field name. The local name must
      // match the constructor argument that follows it, while the id must match the layout.
      id = R.id.guideline10_5;
      Guideline guideline105 = ViewBindings.findChildViewById(rootView, id);
      if (guideline105 == null) {
        break missingId;
      }

      // Lookup for the one guideline whose id has no underscore. It runs between the guideline10_5
      // lookup and the guideline1_5 lookup, in that order.
      id = R.id.guideline112129;
      Guideline guideline112129 = ViewBindings.findChildViewById(rootView, id);
      if (guideline112129 == null) {
        break missingId;
      }

      // The guideline lookups run in the order the ids appear here, not in numeric order. That
      // order decides which id is reported when more than one guideline is missing.
      id = R.id.guideline1_5;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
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

      id = R.id.guideline2_5;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline3_5;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline4_5;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline5_5;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline6_5;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.guideline7_5;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline8_5;
      Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.guideline9_5;
      Guideline guideline95 = ViewBindings.findChildViewById(rootView, id);
      if (guideline95 == null) {
        break missingId;
      }

      // The imgDel group is checked from 0 to 9, after all the guidelines. A missing imgDel view
      // is reported only if every guideline was found.
      id = R.id.imgDel0;
      ImageView imgDel0 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel0 == null) {
        break missingId;
      }

      id = R.id.imgDel1;
      ImageView imgDel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel1 == null) {
        break missingId;
      }

      id = R.id.imgDel2;
      ImageView imgDel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel2 == null) {
        break missingId;
      }

      id = R.id.imgDel3;
      ImageView imgDel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel3 == null) {
        break missingId;
      }

      id = R.id.imgDel4;
      ImageView imgDel4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel4 == null) {
        break missingId;
      }

      id = R.id.imgDel5;
      ImageView imgDel5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel5 == null) {
        break missingId;
      }

      id = R.id.imgDel6;
      ImageView imgDel6 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel6 == null) {
        break missingId;
      }

      id = R.id.imgDel7;
      ImageView imgDel7 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel7 == null) {
        break missingId;
      }

      id = R.id.imgDel8;
      ImageView imgDel8 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel8 == null) {
        break missingId;
      }

      id = R.id.imgDel9;
      ImageView imgDel9 = ViewBindings.findChildViewById(rootView, id);
      if (imgDel9 == null) {
        break missingId;
      }

      id = R.id.manageSpeedDialLabel;
      TextView manageSpeedDialLabel = ViewBindings.findChildViewById(rootView, id);
      if (manageSpeedDialLabel == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens through the inferred generic type. A plain ScrollView
      // under this id would fail with a ClassCastException, not with the missing-view message.
      id = R.id.manageSpeedDialScrollview;
      NestedScrollView manageSpeedDialScrollview = ViewBindings.findChildViewById(rootView, id);
      if (manageSpeedDialScrollview == null) {
        break missingId;
      }

      // If the view under R.id.manageSpeedDialWrapper is not a LinearLayout, this lookup throws a
      // ClassCastException rather than breaking to the missing-view error.
      id = R.id.manageSpeedDialWrapper;
      LinearLayout manageSpeedDialWrapper = ViewBindings.findChildViewById(rootView, id);
      if (manageSpeedDialWrapper == null) {
        break missingId;
      }

      // textView6 is checked after the manageSpeedDial views and before the txtName group begins.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtName0;
      TextView txtName0 = ViewBindings.findChildViewById(rootView, id);
      if (txtName0 == null) {
        break missingId;
      }

      id = R.id.txtName1;
      TextView txtName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtName1 == null) {
        break missingId;
      }

      id = R.id.txtName2;
      TextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txtName3;
      TextView txtName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtName3 == null) {
        break missingId;
      }

      id = R.id.txtName4;
      TextView txtName4 = ViewBindings.findChildViewById(rootView, id);
      if (txtName4 == null) {
        break missingId;
      }

      id = R.id.txtName5;
      TextView txtName5 = ViewBindings.findChildViewById(rootView, id);
      if (txtName5 == null) {
        break missingId;
      }

      id = R.id.txtName6;
      TextView txtName6 = ViewBindings.findChildViewById(rootView, id);
      if (txtName6 == null) {
        break missingId;
      }

      id = R.id.txtName7;
      TextView txtName7 = ViewBindings.findChildViewById(rootView, id);
      if (txtName7 == null) {
        break missingId;
      }

      id = R.id.txtName8;
      TextView txtName8 = ViewBindings.findChildViewById(rootView, id);
      if (txtName8 == null) {
        break missingId;
      }

      id = R.id.txtName9;
      TextView txtName9 = ViewBindings.findChildViewById(rootView, id);
      if (txtName9 == null) {
        break missingId;
      }

      id = R.id.txtNum0;
      TextView txtNum0 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum0 == null) {
        break missingId;
      }

      id = R.id.txtNum1;
      TextView txtNum1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum1 == null) {
        break missingId;
      }

      id = R.id.txtNum2;
      TextView txtNum2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum2 == null) {
        break missingId;
      }

      id = R.id.txtNum3;
      TextView txtNum3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum3 == null) {
        break missingId;
      }

      id = R.id.txtNum4;
      TextView txtNum4 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum4 == null) {
        break missingId;
      }

      id = R.id.txtNum5;
      TextView txtNum5 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum5 == null) {
        break missingId;
      }

      id = R.id.txtNum6;
      TextView txtNum6 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum6 == null) {
        break missingId;
      }

      id = R.id.txtNum7;
      TextView txtNum7 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum7 == null) {
        break missingId;
      }

      id = R.id.txtNum8;
      TextView txtNum8 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum8 == null) {
        break missingId;
      }

      id = R.id.txtNum9;
      TextView txtNum9 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum9 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial0;
      TextView txtSpeedDial0 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial0 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial1;
      TextView txtSpeedDial1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial1 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial2;
      TextView txtSpeedDial2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial2 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial3;
      TextView txtSpeedDial3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial3 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial4;
      TextView txtSpeedDial4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial4 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial5;
      TextView txtSpeedDial5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial5 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial6;
      TextView txtSpeedDial6 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial6 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial7;
      TextView txtSpeedDial7 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial7 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial8;
      TextView txtSpeedDial8 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial8 == null) {
        break missingId;
      }

      id = R.id.txtSpeedDial9;
      TextView txtSpeedDial9 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDial9 == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every lookup in the block found a
      // non-null view.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups have succeeded. So a root of the
      // wrong type, with all its children present, fails here with a ClassCastException and not
      // earlier.
      return new ActivitySpeedDialpadBinding((ConstraintLayout) rootView, appBar, btnBack,
          constraint0, constraint1, constraint2, constraint3, constraint4, constraint5, constraint6,
          constraint7, constraint8, constraint9, guideline105, guideline112129, guideline15,
          guideline19, guideline20, guideline25, guideline35, guideline45, guideline55, guideline65,
          guideline75, guideline85, guideline95, imgDel0, imgDel1, imgDel2, imgDel3, imgDel4,
          imgDel5, imgDel6, imgDel7, imgDel8, imgDel9, manageSpeedDialLabel,
          manageSpeedDialScrollview, manageSpeedDialWrapper, textView6, txtName0, txtName1,
          txtName2, txtName3, txtName4, txtName5, txtName6, txtName7, txtName8, txtName9, txtNum0,
          txtNum1, txtNum2, txtNum3, txtNum4, txtNum5, txtNum6, txtNum7, txtNum8, txtNum9,
          txtSpeedDial0, txtSpeedDial1, txtSpeedDial2, txtSpeedDial3, txtSpeedDial4, txtSpeedDial5,
          txtSpeedDial6, txtSpeedDial7, txtSpeedDial8, txtSpeedDial9, view7);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its resource
    // name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name added to a fixed prefix. Callers
    // that catch it can read which view was missing from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
