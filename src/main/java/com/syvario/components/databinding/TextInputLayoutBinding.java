/*
 * Gives typed access to the title, editable field and error label of the text_input_layout layout,
 * rooted in a LinearLayout. inflate creates the views detached, adds them to a parent only when
 * attachToParent is true, and hands the root to bind. bind finds formError, formText and formTitle
 * in that order and throws on the first missing one.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvario.components.R;

/**
 * View binding for the text_input_layout layout.
 */
public final class TextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formError;

  /**
   * An EditText; a view under this ID that is not an EditText fails the generic cast in bind.
   */
  @NonNull
  public final EditText formText;

  @NonNull
  public final TextView formTitle;

  private TextInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView formError,
      @NonNull EditText formText, @NonNull TextView formTitle) {
    this.rootView = rootView;
    this.formError = formError;
    this.formText = formText;
    this.formTitle = formTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done separately below, so the root is added at
    // most once; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up at each step, which the code after the block uses when a
    // lookup returns null.
    missingId: {
      id = R.id.formError;
      TextView formError = rootView.findViewById(id);
      if (formError == null) {
        break missingId;
      }

      id = R.id.formText;
      EditText formText = rootView.findViewById(id);
      if (formText == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = rootView.findViewById(id);
      if (formTitle == null) {
        break missingId;
      }

      // The root cast is the last check, so a wrong root type surfaces only when all three
      // children exist.
      return new TextInputLayoutBinding((LinearLayout) rootView, formError, formText, formTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
