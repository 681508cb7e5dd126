/*
 * Binds the activity_edit_notifications layout, whose root is a ConstraintLayout, to typed fields
 * for nine child views: five notification switches, two section titles, an app bar and a toolbar.
 * inflate creates the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only if every one is found. A missing view stops the lookups and
 * raises a NullPointerException that names that view's resource id.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syvario.chatme.user.R;
import com.syvario.components.preference.SwitchSmallPreference;

public final class ActivityEditNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchSmallPreference adviceAppSwitch;

  @NonNull
  public final SwitchSmallPreference adviceEmailSwitch;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appNotificationsTitle;

  @NonNull
  public final TextView emailNotificationsTitle;

  @NonNull
  public final SwitchSmallPreference generalEmailSwitch;

  @NonNull
  public final SwitchSmallPreference offersAppSwitch;

  @NonNull
  public final SwitchSmallPreference offersEmailSwitch;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchSmallPreference adviceAppSwitch,
      @NonNull SwitchSmallPreference adviceEmailSwitch, @NonNull AppBarLayout appBar,
      @NonNull TextView appNotificationsTitle, @NonNull TextView emailNotificationsTitle,
      @NonNull SwitchSmallPreference generalEmailSwitch,
      @NonNull SwitchSmallPreference offersAppSwitch,
      @NonNull SwitchSmallPreference offersEmailSwitch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adviceAppSwitch = adviceAppSwitch;
    this.adviceEmailSwitch = adviceEmailSwitch;
    this.appBar = appBar;
    this.appNotificationsTitle = appNotificationsTitle;
    this.emailNotificationsTitle = emailNotificationsTitle;
    this.generalEmailSwitch = generalEmailSwitch;
    this.offersAppSwitch = offersAppSwitch;
    this.offersEmailSwitch = offersEmailSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEditNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so the call returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_notifications, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the binding rooted at the layout. This branch needs
      // a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNotificationsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, and that is what the error message reports after a break.
    int id;
    // Any break from this labeled block skips the return and falls through to the exception below;
    // a pass with no break always returns inside the block.
    missingId: {
      id = R.id.adviceAppSwitch;
      SwitchSmallPreference adviceAppSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adviceAppSwitch == null) {
        break missingId;
      }

      id = R.id.adviceEmailSwitch;
      SwitchSmallPreference adviceEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      // Example: if adviceAppSwitch is found but adviceEmailSwitch is not, this break leaves id
      // set to R.id.adviceEmailSwitch, and that name goes into the exception.
      if (adviceEmailSwitch == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appNotificationsTitle;
      TextView appNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.emailNotificationsTitle;
      TextView emailNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.generalEmailSwitch;
      SwitchSmallPreference generalEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (generalEmailSwitch == null) {
        break missingId;
      }

      id = R.id.offersAppSwitch;
      SwitchSmallPreference offersAppSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offersAppSwitch == null) {
        break missingId;
      }

      id = R.id.offersEmailSwitch;
      SwitchSmallPreference offersEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offersEmailSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityEditNotificationsBinding((ConstraintLayout) rootView, adviceAppSwitch,
          adviceEmailSwitch, appBar, appNotificationsTitle, emailNotificationsTitle,
          generalEmailSwitch, offersAppSwitch, offersEmailSwitch, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
