/*
 * Binds the thumbnail_toolbar_skeleton layout to typed fields. inflate adds that layout under a
 * given parent and passes the parent to bind. bind looks up the title text view and the search
 * icon by id, and throws a NullPointerException naming the first id it cannot find.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

public final class ThumbnailToolbarSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final View searchIcon;

  private ThumbnailToolbarSkeletonBinding(@NonNull View rootView, @NonNull TextView customTitle,
      @NonNull View searchIcon) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check runs before inflating, so a null parent fails with the message "parent".
   * inflate(layout, parent) attaches the new views to parent, so the binding's root is the
   * caller's parent rather than a newly created view.
   */
  @NonNull
  public static ThumbnailToolbarSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.thumbnail_toolbar_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static ThumbnailToolbarSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customTitle;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      View searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      return new ThumbnailToolbarSkeletonBinding(rootView, customTitle, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
