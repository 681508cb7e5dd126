/*
 * Holds typed references to the actionbanner layout's action button and text compound; the root
 * ConstraintLayout is also exposed as userInfoLayout. inflate builds the layout detached, adds it
 * to the parent only when asked, and passes the root to bind. bind finds each required child by
 * id, in order, and throws naming the first one that is absent.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syvario.components.R;
import com.syvario.components.form.textcompound.SimpleTextCompound;

public final class ActionbannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final SimpleTextCompound textCompound;

  public final ConstraintLayout userInfoLayout;

  private ActionbannerBinding(ConstraintLayout rootView,
      MaterialButton actionButton, SimpleTextCompound textCompound,
      ConstraintLayout userInfoLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.textCompound = textCompound;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActionbannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbannerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      // Uses plain findViewById, which also checks the root itself, unlike the children-only
      // lookup in the web view binding.
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.textCompound;
      SimpleTextCompound textCompound = rootView.findViewById(id);
      if (textCompound == null) {
        break missingId;
      }

      // No lookup is done here because the root doubles as userInfoLayout. A root that is not a
      // ConstraintLayout fails this cast instead of reporting a missing id.
      ConstraintLayout userInfoLayout = (ConstraintLayout) rootView;

      return new ActionbannerBinding((ConstraintLayout) rootView, actionButton, textCompound,
          userInfoLayout);
    }
    // id holds the value set just before the failed lookup. For example, if actionButton was found
    // but textCompound was not, the message names textCompound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
