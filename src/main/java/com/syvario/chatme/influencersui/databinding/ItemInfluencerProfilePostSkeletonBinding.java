/*
 * Binds the placeholder item for a profile post and exposes its ImageVeilSkeleton child, so
 * callers can work with it directly without a lookup.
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
import com.syvario.components.images.skeletons.ImageVeilSkeleton;

public final class ItemInfluencerProfilePostSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageVeilSkeleton skeleton;

  private ItemInfluencerProfilePostSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageVeilSkeleton skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfluencerProfilePostSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfluencerProfilePostSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_influencer_profile_post_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfluencerProfilePostSkeletonBinding bind(@NonNull View rootView) {
    // The single required child is checked inline. If it is absent, the NullPointerException
    // carries its full resource name in package:id/skeleton form.
    int id = R.id.skeleton;
    ImageVeilSkeleton skeleton = ViewBindings.findChildViewById(rootView, id);
    if (skeleton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast assumes a ConstraintLayout root. Another root type throws ClassCastException even
    // though the child lookup has already succeeded.
    return new ItemInfluencerProfilePostSkeletonBinding((ConstraintLayout) rootView, skeleton);
  }
}
