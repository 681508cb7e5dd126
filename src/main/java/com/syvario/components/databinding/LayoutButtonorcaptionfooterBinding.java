/*
 * Binds the layout_buttonorcaptionfooter layout by adding its views straight into a required
 * parent and using that parent as the binding root. Both the button and the caption are found as
 * TextView by id under the parent. The first one missing aborts with a NullPointerException naming
 * its id.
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

public final class LayoutButtonorcaptionfooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView caption;

  private LayoutButtonorcaptionfooterBinding(@NonNull View rootView, @NonNull TextView button,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.button = button;
    this.caption = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonorcaptionfooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the layout's views go into
    // it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_buttonorcaptionfooter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutButtonorcaptionfooterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // button is looked up before caption, so a tree missing both reports the button id.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      // Both fields are found independently, so the binding needs both views to exist, not just
      // one of them.
      return new LayoutButtonorcaptionfooterBinding(rootView, button, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
