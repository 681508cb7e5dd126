/*
 * Binds the skeleton item layout for influencer search results, whose root is a
 * SearchResultCardSkeleton. That root is exposed both through getRoot and as skeleton. bind looks
 * up no children, so it checks only for null and casts.
 */
package com.syvario.chatme.searchui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syvario.chatme.searchui.R;
import com.syvario.components.cards.skeletons.SearchResultCardSkeleton;

public final class ItemInfluencerSearchResultSkeletonBinding implements ViewBinding {
  private final SearchResultCardSkeleton rootView;

  /**
   * The same object as rootView.
   */
  public final SearchResultCardSkeleton skeleton;

  private ItemInfluencerSearchResultSkeletonBinding(SearchResultCardSkeleton rootView,
      SearchResultCardSkeleton skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  public SearchResultCardSkeleton getRoot() {
    return rootView;
  }

  public static ItemInfluencerSearchResultSkeletonBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInfluencerSearchResultSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent only on request, so bind always gets the
    // skeleton view rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_influencer_search_result_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInfluencerSearchResultSkeletonBinding bind(View rootView) {
    // With no child lookups to fail on, this is the only check against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    SearchResultCardSkeleton skeleton = (SearchResultCardSkeleton) rootView;

    return new ItemInfluencerSearchResultSkeletonBinding((SearchResultCardSkeleton) rootView,
        skeleton);
  }
}
