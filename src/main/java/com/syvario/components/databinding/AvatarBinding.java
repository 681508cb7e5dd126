/*
 * Holds typed references to the avatar image and initials text of a layout that is inflated
 * straight into a parent the caller supplies. Unlike the bindings that inflate detached, the root
 * here is the parent itself. bind looks up both children by id and throws with the first id it
 * cannot find.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

/**
 * A view binding for <code>avatar</code> layout.
 */
public final class AvatarBinding implements ViewBinding {
  private final View rootView;

  public final ImageView avatar;

  public final TextView initialsView;

  private AvatarBinding(View rootView, ImageView avatar,
      TextView initialsView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.initialsView = initialsView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is required because the layout is inflated into it. A null parent fails at once,
    // with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.avatar, parent);
    // Binds against the parent, not the inflated content, so getRoot returns the parent and each
    // lookup searches everything the parent already contains.
    return bind(parent);
  }

  public static AvatarBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.initialsView;
      TextView initialsView = rootView.findViewById(id);
      if (initialsView == null) {
        break missingId;
      }

      return new AvatarBinding(rootView, avatar, initialsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
