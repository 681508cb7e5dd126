/*
 * Binds the custom title, search icon and thumbnail of the thumbnail_toolbar layout. The layout is
 * inflated directly into a required parent, which then serves as the root. bind resolves the three
 * IDs in the order customTitle, searchIcon, thumbnail and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

import java.util.Objects;

/**
 * View binding for the thumbnail_toolbar layout.
 */
public final class ThumbnailToolbarBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView thumbnail;

  private ThumbnailToolbarBinding(@NonNull View rootView, @NonNull TextView customTitle,
      @NonNull ImageView searchIcon, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.searchIcon = searchIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message parent, before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.thumbnail_toolbar, parent);
    // findViewById on the parent covers its whole subtree, so bind finds the views added by the
    // inflate call above.
    return bind(parent);
  }

  @NonNull
  public static ThumbnailToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customTitle;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ThumbnailToolbarBinding(rootView, customTitle, searchIcon, thumbnail);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, e.g.
    // R.id.thumbnail when only the thumbnail is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
