/*
 * Collects typed references to thirteen child views of the card_large layout, among them a
 * constraint Barrier, a footer ConstraintLayout, a MaterialCheckBox, several ImageViews and
 * several TextViews. inflate places the layout's views directly inside the given parent and binds
 * against that parent, so the parent becomes the root. bind performs thirteen lookups in a fixed
 * order and stops at the first one that returns null, reporting that view's resource name in a
 * NullPointerException. If every lookup succeeds, it passes all thirteen views to the private
 * constructor.
 */
package com.syvario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.syvario.components.R;
import com.syvario.components.form.textcompound.InvertedTextCompound;

import java.util.Objects;

public final class CardLargeBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, never a view this class created.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing. It still
   * counts as a required view, so bind fails if it is absent.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final InvertedTextCompound bottomTextCompound;

  @NonNull
  public final ConstraintLayout cardFooter;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView title;

  /**
   * Typed as a LinearLayout here, whereas the horizontal and small card bindings type their
   * topCaption as a TextView, so code shared across cards cannot treat this field as text.
   */
  @NonNull
  public final LinearLayout topCaption;

  @NonNull
  public final ImageView topCaptionIcon;

  @NonNull
  public final TextView topCaptionText;

  @NonNull
  public final TextView warningMessage;

  /**
   * Arguments follow field order, and several share a type: four are ImageViews and four are
   * TextViews. Swapping two of the same type would still compile but would bind the wrong view.
   */
  private CardLargeBinding(@NonNull View rootView, @NonNull Barrier barrierTop,
      @NonNull InvertedTextCompound bottomTextCompound, @NonNull ConstraintLayout cardFooter,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView description, @NonNull ImageView image,
      @NonNull ImageView leftButton, @NonNull ImageView rightButton, @NonNull TextView title,
      @NonNull LinearLayout topCaption, @NonNull ImageView topCaptionIcon,
      @NonNull TextView topCaptionText, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.bottomTextCompound = bottomTextCompound;
    this.cardFooter = cardFooter;
    this.checkBox = checkBox;
    this.description = description;
    this.image = image;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
    this.topCaption = topCaption;
    this.topCaptionIcon = topCaptionIcon;
    this.topCaptionText = topCaptionText;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent; inflate and bind below both work on this parent.
    Objects.requireNonNull(parent, "parent");
    // Attaches the card_large views to parent; the returned view is not kept because parent is
    // searched next.
    inflater.inflate(R.layout.card_large, parent);
    return bind(parent);
  }

  @NonNull
  public static CardLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run alphabetically by field name, and id tracks the current one. For example, if
    // both checkBox and title are absent, the block exits at checkBox and only checkBox is named.
    missingId: {
      id = R.id.barrierTop;
      Barrier barrierTop = rootView.findViewById(id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bottomTextCompound;
      InvertedTextCompound bottomTextCompound = rootView.findViewById(id);
      if (bottomTextCompound == null) {
        break missingId;
      }

      id = R.id.cardFooter;
      ConstraintLayout cardFooter = rootView.findViewById(id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // findViewById is generic, so its result is cast to MaterialCheckBox on assignment. A view
      // of another class under this ID throws ClassCastException here instead of the missing-view
      // exception.
      MaterialCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topCaption;
      LinearLayout topCaption = rootView.findViewById(id);
      if (topCaption == null) {
        break missingId;
      }

      id = R.id.topCaptionIcon;
      ImageView topCaptionIcon = rootView.findViewById(id);
      if (topCaptionIcon == null) {
        break missingId;
      }

      id = R.id.topCaptionText;
      TextView topCaptionText = rootView.findViewById(id);
      if (topCaptionText == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = rootView.findViewById(id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reached only after all thirteen null checks have passed.
      return new CardLargeBinding(rootView, barrierTop, bottomTextCompound, cardFooter, checkBox,
          description, image, leftButton, rightButton, title, topCaption, topCaptionIcon,
          topCaptionText, warningMessage);
    }
    // getResourceName yields the package-qualified name of the failing ID, which the message
    // reports instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
