package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.callerid.phonedialer.R;

/**
 * Binding for R.layout.activity_navigation: the drawer layout root with the main screen and the
 * drawer menu included in it, each bound through its own binding class.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since the layout's root is the drawer itself.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ActivityMainNewBinding activityMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutDrawerBinding leftDrawerMenu;

  private ActivityNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityMainNewBinding activityMain, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutDrawerBinding leftDrawerMenu) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.drawerLayout = drawerLayout;
    this.leftDrawerMenu = leftDrawerMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the root
    // has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params and attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The included layouts are found by the ids of their include tags, which replace the ids of
   * their roots, and are then bound by their own classes; drawerLayout is the root itself.
   */
  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activityMain;
      View activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }
      // The included main screen is bound by its own class, whose bind throws if one of its views
      // is missing, before the drawer menu is looked up.
      ActivityMainNewBinding binding_activityMain = ActivityMainNewBinding.bind(activityMain);

      // Found by casting the root, not by searching. A root of another type throws
      // ClassCastException here, after the main screen has already been bound.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.leftDrawerMenu;
      View leftDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerMenu == null) {
        break missingId;
      }
      LayoutDrawerBinding binding_leftDrawerMenu = LayoutDrawerBinding.bind(leftDrawerMenu);

      // rootView and drawerLayout are one view, so getRoot() and the drawerLayout field always
      // agree.
      return new ActivityNavigationBinding((DrawerLayout) rootView, binding_activityMain,
          drawerLayout, binding_leftDrawerMenu);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
