/*
 * Inflates the activity_setting layout and keeps typed references to its root ConstraintLayout and
 * to 34 descendant views, each held in a public final field. Calls run inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind(root) to the private constructor. A caller
 * that already has a view tree from the same layout can call bind directly. bind checks only that
 * every listed id resolves to a descendant. The first id that does not resolve ends the lookups
 * and throws NullPointerException naming that id, so a binding that exists has every field set and
 * describes one view tree for its whole life.
 */
package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Satisfies the ViewBinding contract by returning the ConstraintLayout given to the constructor
 * from getRoot. The constructor is private, so new instances come only from bind, either directly
 * or through inflate.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. getRoot returns ConstraintLayout rather than View,
   * which Java allows as a covariant override of ViewBinding.getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so in bind the generic findChildViewById call infers this type
   * and the assignment casts the found view. A view of another class under R.id.arrow1 therefore
   * fails with ClassCastException, not with the NullPointerException used for a missing id.
   */
  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final AppCompatImageView arrow4;

  @NonNull
  public final AppCompatImageView arrow5;

  /**
   * Declared as plain ImageView, unlike the AppCompatImageView arrow and icon fields, so any
   * ImageView subclass at R.id.backbutton binds without a cast failure.
   */
  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final TextView backupContact;

  /**
   * The three ...Click fields and the view* fields are typed as bare View. Any widget class at
   * these ids binds, but only View methods are reachable through them without a further cast.
   */
  @NonNull
  public final View backupContactClick;

  @NonNull
  public final AppCompatImageView backupContactIcon;

  @NonNull
  public final TextView backupContacts;

  @NonNull
  public final View blockContactClick;

  @NonNull
  public final TextView blockContacts;

  @NonNull
  public final AppCompatImageView blockContantsIcon;

  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final TextView btnSpeedDail;

  @NonNull
  public final View deleteAccountClick;

  @NonNull
  public final AppCompatImageView deleteAccountIcon;

  @NonNull
  public final TextView deleteAccounts;

  /**
   * The eight Guideline fields come from ids written with underscores. For example,
   * R.id.guideline_horizontal_10 becomes guidelineHorizontal10. They are found and checked like
   * every other view, so a missing guideline fails bind just as a missing text view would.
   */
  @NonNull
  public final Guideline guidelineHorizontal10;

  @NonNull
  public final Guideline guidelineHorizontal109;

  @NonNull
  public final Guideline guidelineHorizontal22;

  @NonNull
  public final Guideline guidelineHorizontal34;

  @NonNull
  public final Guideline guidelineHorizontal46;

  @NonNull
  public final Guideline guidelineHorizontal58;

  @NonNull
  public final Guideline guidelineVertical15;

  @NonNull
  public final Guideline guidelineVertical85;

  @NonNull
  public final TextView speedDial;

  @NonNull
  public final View speedDialClick;

  @NonNull
  public final AppCompatImageView speedDialIcon;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View viewBackup;

  @NonNull
  public final View viewBlock;

  @NonNull
  public final View viewSpeed;

  @NonNull
  public final View viewline;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow1, @NonNull AppCompatImageView arrow3,
      @NonNull AppCompatImageView arrow4, @NonNull AppCompatImageView arrow5,
      @NonNull ImageView backbutton, @NonNull TextView backupContact, @NonNull View backupContactClick,
      @NonNull AppCompatImageView backupContactIcon, @NonNull TextView backupContacts,
      @NonNull View blockContactClick, @NonNull TextView blockContacts,
      @NonNull AppCompatImageView blockContantsIcon, @NonNull TextView btnBlock,
      @NonNull TextView btnDeleteAccount, @NonNull TextView btnSpeedDail,
      @NonNull View deleteAccountClick, @NonNull AppCompatImageView deleteAccountIcon,
      @NonNull TextView deleteAccounts, @NonNull Guideline guidelineHorizontal10,
      @NonNull Guideline guidelineHorizontal109, @NonNull Guideline guidelineHorizontal22,
      @NonNull Guideline guidelineHorizontal34, @NonNull Guideline guidelineHorizontal46,
      @NonNull Guideline guidelineHorizontal58, @NonNull Guideline guidelineVertical15,
      @NonNull Guideline guidelineVertical85, @NonNull TextView speedDial,
      @NonNull View speedDialClick, @NonNull AppCompatImageView speedDialIcon,
      @NonNull TextView textView5, @NonNull View viewBackup, @NonNull View viewBlock,
      @NonNull View viewSpeed, @NonNull View viewline) {
    // Plain assignments with no checks. The argument order in bind must match this parameter list
    // exactly, because many neighbouring parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.backbutton = backbutton;
    this.backupContact = backupContact;
    this.backupContactClick = backupContactClick;
    this.backupContactIcon = backupContactIcon;
    this.backupContacts = backupContacts;
    this.blockContactClick = blockContactClick;
    this.blockContacts = blockContacts;
    this.blockContantsIcon = blockContantsIcon;
    this.btnBlock = btnBlock;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSpeedDail = btnSpeedDail;
    this.deleteAccountClick = deleteAccountClick;
    this.deleteAccountIcon = deleteAccountIcon;
    this.deleteAccounts = deleteAccounts;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal109 = guidelineHorizontal109;
    this.guidelineHorizontal22 = guidelineHorizontal22;
    this.guidelineHorizontal34 = guidelineHorizontal34;
    this.guidelineHorizontal46 = guidelineHorizontal46;
    this.guidelineHorizontal58 = guidelineHorizontal58;
    this.guidelineVertical15 = guidelineVertical15;
    this.guidelineVertical85 = guidelineVertical85;
    this.speedDial = speedDial;
    this.speedDialClick = speedDialClick;
    this.speedDialIcon = speedDialIcon;
    this.textView5 = textView5;
    this.viewBackup = viewBackup;
    this.viewBlock = viewBlock;
    this.viewSpeed = viewSpeed;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() into the window or a parent itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches the root. A non-null parent here only
    // supplies the layout params used for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Attaching happens before bind, so the lookups run on the same tree
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in the fixed order below. It builds the
   * binding only when all of them are found, and otherwise throws for the first id that is
   * missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Written before each search, so after a break it still holds the id whose lookup returned
    // null. The error message is built from that id.
    int id;
    // Every null check breaks out of this labelled block to the error path after it. The return
    // inside the block runs only when every lookup has succeeded.
    missingId: {
      id = R.id.arrow1;
      // findChildViewById returns null when no descendant carries the id, and that null is what
      // triggers the break.
      AppCompatImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      AppCompatImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      AppCompatImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      AppCompatImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.backupContact;
      TextView backupContact = ViewBindings.findChildViewById(rootView, id);
      if (backupContact == null) {
        break missingId;
      }

      id = R.id.backupContactClick;
      View backupContactClick = ViewBindings.findChildViewById(rootView, id);
      if (backupContactClick == null) {
        break missingId;
      }

      id = R.id.backupContactIcon;
      AppCompatImageView backupContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (backupContactIcon == null) {
        break missingId;
      }

      id = R.id.backupContacts;
      TextView backupContacts = ViewBindings.findChildViewById(rootView, id);
      if (backupContacts == null) {
        break missingId;
      }

      id = R.id.blockContactClick;
      View blockContactClick = ViewBindings.findChildViewById(rootView, id);
      if (blockContactClick == null) {
        break missingId;
      }

      id = R.id.blockContacts;
      TextView blockContacts = ViewBindings.findChildViewById(rootView, id);
      if (blockContacts == null) {
        break missingId;
      }

      id = R.id.blockContantsIcon;
      AppCompatImageView blockContantsIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockContantsIcon == null) {
        break missingId;
      }

      id = R.id.btnBlock;
      TextView btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnSpeedDail;
      TextView btnSpeedDail = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedDail == null) {
        break missingId;
      }

      id = R.id.deleteAccountClick;
      View deleteAccountClick = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountClick == null) {
        break missingId;
      }

      id = R.id.deleteAccountIcon;
      AppCompatImageView deleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.deleteAccounts;
      TextView deleteAccounts = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccounts == null) {
        break missingId;
      }

      // The resource id uses underscores while the local and field use camel case. Renaming the id
      // in the layout means changing this R.id reference to match.
      id = R.id.guideline_horizontal_10;
      Guideline guidelineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal10 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_109;
      Guideline guidelineHorizontal109 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal109 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_22;
      Guideline guidelineHorizontal22 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal22 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_34;
      Guideline guidelineHorizontal34 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal34 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_46;
      Guideline guidelineHorizontal46 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal46 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_58;
      Guideline guidelineHorizontal58 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal58 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_15;
      Guideline guidelineVertical15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical15 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_85;
      Guideline guidelineVertical85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical85 == null) {
        break missingId;
      }

      id = R.id.speedDial;
      TextView speedDial = ViewBindings.findChildViewById(rootView, id);
      if (speedDial == null) {
        break missingId;
      }

      id = R.id.speedDialClick;
      View speedDialClick = ViewBindings.findChildViewById(rootView, id);
      if (speedDialClick == null) {
        break missingId;
      }

      id = R.id.speedDialIcon;
      AppCompatImageView speedDialIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedDialIcon == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.viewBackup;
      View viewBackup = ViewBindings.findChildViewById(rootView, id);
      if (viewBackup == null) {
        break missingId;
      }

      id = R.id.viewBlock;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      id = R.id.viewSpeed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. If bind is handed a tree whose root is another class,
      // this throws ClassCastException even though every child lookup passed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, arrow1, arrow3, arrow4,
          arrow5, backbutton, backupContact, backupContactClick, backupContactIcon, backupContacts,
          blockContactClick, blockContacts, blockContantsIcon, btnBlock, btnDeleteAccount,
          btnSpeedDail, deleteAccountClick, deleteAccountIcon, deleteAccounts,
          guidelineHorizontal10, guidelineHorizontal109, guidelineHorizontal22,
          guidelineHorizontal34, guidelineHorizontal46, guidelineHorizontal58, guidelineVertical15,
          guidelineVertical85, speedDial, speedDialClick, speedDialIcon, textView5, viewBackup,
          viewBlock, viewSpeed, viewline);
    }
    // getResourceName gives the id as package:type/entry. For example, if R.id.arrow3 is absent,
    // the message ends in ":id/arrow3". Only the first missing id in lookup order is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
