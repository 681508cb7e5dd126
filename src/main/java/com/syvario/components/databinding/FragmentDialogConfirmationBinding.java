/*
 * Binds the fragment_dialog_confirmation layout, a FrameLayout root wrapping a single
 * NormalButtonDialogContent view, so a dialog can reach that view through the content field. Both
 * inflate overloads end in bind, whose only lookup is the content id; if it is absent, a
 * NullPointerException names it.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;
import com.syvario.components.dialog.NormalButtonDialogContent;

public final class FragmentDialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NormalButtonDialogContent content;

  private FragmentDialogConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull NormalButtonDialogContent content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; addView attaches it afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      NormalButtonDialogContent content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root type differs, even though the
      // content lookup succeeded.
      return new FragmentDialogConfirmationBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
