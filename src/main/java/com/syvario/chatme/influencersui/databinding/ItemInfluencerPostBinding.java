/*
 * Binds the single-card row layout for an influencer post and exposes its VisualSearchCard, so a
 * list adapter can fill the card without searching the view tree each time.
 */
package com.syvario.chatme.influencersui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.influencersui.R;
import com.syvario.components.cards.VisualSearchCard;

public final class ItemInfluencerPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VisualSearchCard card;

  private ItemInfluencerPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull VisualSearchCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfluencerPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfluencerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand only when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_influencer_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfluencerPostBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block. A failed lookup goes straight to a
    // NullPointerException naming the card's full resource name.
    int id = R.id.card;
    VisualSearchCard card = ViewBindings.findChildViewById(rootView, id);
    if (card == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the row's root is a ConstraintLayout and throws ClassCastException for any
    // other root type.
    return new ItemInfluencerPostBinding((ConstraintLayout) rootView, card);
  }
}
