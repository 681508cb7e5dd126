/*
 * Binds the title and description text views of a layout that is inflated straight into an
 * existing parent. The binding's root is that parent, so lookups search the parent's whole tree.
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

public final class LayoutTitleanddescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  private LayoutTitleanddescriptionBinding(@NonNull View rootView,
      @NonNull TextView descriptionView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleanddescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the inflate below attaches to parent and bind uses parent as the root.
    // A null throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_titleanddescription, parent);
    // If parent already held other views with these ids, findViewById may return one of those
    // instead of the newly inflated child.
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleanddescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutTitleanddescriptionBinding(rootView, descriptionView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
