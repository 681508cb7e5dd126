/*
 * Exposes the top and bottom title and description text views of a two-block layout as fields.
 * inflate builds the layout and passes its root to bind, and bind can also wrap a tree inflated by
 * other code. bind checks the four ids in order and throws NullPointerException naming the first
 * missing one, so a returned binding holds non-null views.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

public final class LayoutTitleanddescriptionblockBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionBottomView;

  @NonNull
  public final TextView descriptionTopView;

  @NonNull
  public final TextView titleBottomView;

  @NonNull
  public final TextView titleTopView;

  private LayoutTitleanddescriptionblockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionBottomView, @NonNull TextView descriptionTopView,
      @NonNull TextView titleBottomView, @NonNull TextView titleTopView) {
    this.rootView = rootView;
    this.descriptionBottomView = descriptionBottomView;
    this.descriptionTopView = descriptionTopView;
    this.titleBottomView = titleBottomView;
    this.titleTopView = titleTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleanddescriptionblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleanddescriptionblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only provides layout parameters. The flag decides
    // separately whether to add the root.
    View root = inflater.inflate(R.layout.layout_titleanddescriptionblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleanddescriptionblockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order, descriptions before titles. The first absent id stops the
      // block, so a call reports only one missing view even if several are absent.
      id = R.id.descriptionBottomView;
      TextView descriptionBottomView = rootView.findViewById(id);
      if (descriptionBottomView == null) {
        break missingId;
      }

      id = R.id.descriptionTopView;
      TextView descriptionTopView = rootView.findViewById(id);
      if (descriptionTopView == null) {
        break missingId;
      }

      id = R.id.titleBottomView;
      TextView titleBottomView = rootView.findViewById(id);
      if (titleBottomView == null) {
        break missingId;
      }

      id = R.id.titleTopView;
      TextView titleTopView = rootView.findViewById(id);
      if (titleTopView == null) {
        break missingId;
      }

      return new LayoutTitleanddescriptionblockBinding((ConstraintLayout) rootView,
          descriptionBottomView, descriptionTopView, titleBottomView, titleTopView);
    }
    // getResourceName turns the numeric id back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
