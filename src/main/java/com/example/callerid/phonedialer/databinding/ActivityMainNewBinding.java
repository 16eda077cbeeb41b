package com.example.callerid.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.callerid.phonedialer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the toolbar, its drawer button, the tab strip and the pager of R.layout.activity_main_new,
 * which is also included by the navigation screen.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenuLeft;

  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one, and it checks every view first.
   */
  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenuLeft,
      @NonNull ViewPager mainViewpager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgMenuLeft = imgMenuLeft;
    this.mainViewpager = mainViewpager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params and attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in order and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgMenuLeft;
      ImageView imgMenuLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuLeft == null) {
        break missingId;
      }

      // The layout id is main_viewpager; the field takes its camel-case form.
      id = R.id.main_viewpager;
      ViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      // Snake-case id tab_layout, bound to the field tabLayout.
      id = R.id.tab_layout;
      // Material TabLayout; a view of another type under this id makes the assignment throw
      // ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, imgMenuLeft, mainViewpager,
          tabLayout, toolbar);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here at bind time, not later when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
