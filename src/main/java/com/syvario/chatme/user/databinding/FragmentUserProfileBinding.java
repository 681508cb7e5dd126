/*
 * Binds the user profile fragment layout to a header item, a section title text and four
 * SmallPreference rows for contact, profile editing, notifications and terms. inflate builds the
 * view tree and passes its root to bind. bind looks up all six children by id, in alphabetical
 * order, and either returns a binding holding them or throws naming the first missing id. The
 * references are final and set once in the private constructor.
 */
package com.syvario.chatme.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.user.R;
import com.syvario.components.preference.SmallPreference;
import com.syvario.components.user.HeaderItem;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four SmallPreference fields share one type, so each row is told apart only by the id it
   * was looked up with.
   */
  @NonNull
  public final SmallPreference contact;

  @NonNull
  public final SmallPreference editProfile;

  @NonNull
  public final HeaderItem header;

  @NonNull
  public final SmallPreference notifications;

  @NonNull
  public final SmallPreference terms;

  @NonNull
  public final TextView titleSection;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallPreference contact, @NonNull SmallPreference editProfile,
      @NonNull HeaderItem header, @NonNull SmallPreference notifications,
      @NonNull SmallPreference terms, @NonNull TextView titleSection) {
    this.rootView = rootView;
    this.contact = contact;
    this.editProfile = editProfile;
    this.header = header;
    this.notifications = notifications;
    this.terms = terms;
    this.titleSection = titleSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to shape the root's layout parameters; the addView below does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.contact;
      // The lookup result is assigned to a SmallPreference, so a view of another class under this
      // id throws ClassCastException instead of the missing-view exception.
      SmallPreference contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.editProfile;
      SmallPreference editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderItem header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.notifications;
      SmallPreference notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.terms;
      SmallPreference terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.titleSection;
      TextView titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      return new FragmentUserProfileBinding((ConstraintLayout) rootView, contact, editProfile,
          header, notifications, terms, titleSection);
    }
    // Only reached after a break, at which point id still holds the last id tried, e.g. a missing
    // header leaves id set to R.id.header while contact and editProfile were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
