/*
 * Binds the fragment_dialog_warning layout, a FrameLayout root around one
 * WarningButtonDialogContent view exposed as content. The inflate overloads build the tree and
 * pass its root to bind, which looks up only that one id and throws a NullPointerException naming
 * it when no such view exists.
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
import com.syvario.components.dialog.WarningButtonDialogContent;

public final class FragmentDialogWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WarningButtonDialogContent content;

  private FragmentDialogWarningBinding(@NonNull FrameLayout rootView,
      @NonNull WarningButtonDialogContent content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent serves only for layout params until addView below runs,
    // which happens on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWarningBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      WarningButtonDialogContent content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // content is the only lookup, so reaching this line means the dialog content exists; the
      // root cast can still fail with ClassCastException.
      return new FragmentDialogWarningBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
