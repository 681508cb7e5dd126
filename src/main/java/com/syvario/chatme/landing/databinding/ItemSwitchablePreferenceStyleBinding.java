/*
 * Binds item_switchable_preference_style, a FrameLayout root holding one SwitchableCard. The
 * inflate overloads inflate the layout unattached and call bind. bind resolves switchableCard and
 * throws a NullPointerException naming its id if it is absent, so a returned binding always holds
 * the card.
 */
package com.syvario.chatme.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvario.chatme.landing.R;
import com.syvario.components.cards.SwitchableCard;

/**
 * Binds item_switchable_preference_style.
 */
public final class ItemSwitchablePreferenceStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchableCard switchableCard;

  private ItemSwitchablePreferenceStyleBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchableCard switchableCard) {
    this.rootView = rootView;
    this.switchableCard = switchableCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchablePreferenceStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchablePreferenceStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what bind receives; it is added to parent only
    // when attachToParent is set, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_switchable_preference_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchablePreferenceStyleBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; if it fails, the block is left and id still names switchableCard.
    missingId: {
      id = R.id.switchableCard;
      SwitchableCard switchableCard = ViewBindings.findChildViewById(rootView, id);
      if (switchableCard == null) {
        break missingId;
      }

      // The cast requires the item's root to be a FrameLayout.
      return new ItemSwitchablePreferenceStyleBinding((FrameLayout) rootView, switchableCard);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
