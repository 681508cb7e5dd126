/*
 * Wraps the dialog_app_chooser layout, a LinearLayout holding a RecyclerView and a title TextView,
 * in an object with typed references to those views. Both inflate overloads end in bind, which
 * resolves the two children once and passes them to the private constructor; the fields are final,
 * so the references stay fixed for the binding's lifetime.
 */
package com.syvario.chatme.discoveryui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.discoveryui.R;

public final class DialogAppChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final TextView textViewTitle;

  private DialogAppChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewApps, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewApps = recyclerViewApps;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout parameters; attaching happens
    // below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still names the view that
    // was not found; if recycler_view_apps is missing, text_view_title is never searched.
    missingId: {
      id = R.id.recycler_view_apps;
      RecyclerView recyclerViewApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogAppChooserBinding((LinearLayout) rootView, recyclerViewApps, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
