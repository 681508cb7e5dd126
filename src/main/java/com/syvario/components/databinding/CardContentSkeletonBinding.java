/*
 * Holds references to the three views of the card_content_skeleton layout, which is inflated
 * straight into a required parent that then serves as the binding's root. All three are typed as
 * plain View, so bind only checks that each id exists. It checks in the order bottomTextCompound,
 * subtitle, title, and throws naming the first one not found.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

/**
 * A view binding for <code>card_content_skeleton</code> layout.
 */
public final class CardContentSkeletonBinding implements ViewBinding {
  private final View rootView;

  public final View bottomTextCompound;

  public final View subtitle;

  public final View title;

  private CardContentSkeletonBinding(View rootView, View bottomTextCompound,
      View subtitle, View title) {
    this.rootView = rootView;
    this.bottomTextCompound = bottomTextCompound;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardContentSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent both receives the layout and becomes the root handed to bind, so a null parent is
    // rejected before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.card_content_skeleton, parent);
    return bind(parent);
  }

  public static CardContentSkeletonBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomTextCompound;
      View bottomTextCompound = rootView.findViewById(id);
      if (bottomTextCompound == null) {
        break missingId;
      }

      id = R.id.subtitle;
      View subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored as given, untyped, so getRoot returns the parent passed to inflate, not
      // the inflated content.
      return new CardContentSkeletonBinding(rootView, bottomTextCompound, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
