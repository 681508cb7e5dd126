/*
 * Wraps the placeholder row for an influencer post. The row needs no child references, so the
 * binding carries only its ConstraintLayout root.
 */
package com.syvario.chatme.influencersui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvario.chatme.influencersui.R;

public final class ItemInfluencerPostSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInfluencerPostSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfluencerPostSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfluencerPostSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same detached-inflate-then-addView pattern as the other bindings. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_influencer_post_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfluencerPostSkeletonBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. It
    // reports the parameter name rather than a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemInfluencerPostSkeletonBinding((ConstraintLayout) rootView);
  }
}
