/*
 * Holds typed references to the button_circular layout: a MaterialButton inside a root
 * MotionLayout, which is also exposed as motionParent. inflate builds the layout detached, adds it
 * to the parent only when asked, and passes the root to bind. bind needs only the button id to be
 * found.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syvario.components.R;

/**
 * A view binding for <code>button_circular</code> layout.
 */
public final class ButtonCircularBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final MaterialButton button;

  public final MotionLayout motionParent;

  private ButtonCircularBinding(MotionLayout rootView, MaterialButton button,
      MotionLayout motionParent) {
    this.rootView = rootView;
    this.button = button;
    this.motionParent = motionParent;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static ButtonCircularBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonCircularBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though attach is false. Adding the view
    // afterwards keeps the layout's own root as the binding root. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.button_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonCircularBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The root itself is the motion parent, so this cast to MotionLayout must succeed or bind
      // throws ClassCastException before returning.
      MotionLayout motionParent = (MotionLayout) rootView;

      return new ButtonCircularBinding((MotionLayout) rootView, button, motionParent);
    }
    // Only R.id.button can be reported here, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
