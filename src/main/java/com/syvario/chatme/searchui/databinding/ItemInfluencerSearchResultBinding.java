/*
 * Binds a search result list item whose layout root is a SearchResultCard. The card is exposed
 * both through getRoot and as searchResultCard. bind looks up no children, so it only checks for
 * null and casts.
 */
package com.syvario.chatme.searchui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syvario.chatme.searchui.R;
import com.syvario.components.cards.SearchResultCard;

public final class ItemInfluencerSearchResultBinding implements ViewBinding {
  private final SearchResultCard rootView;

  /**
   * The same object as rootView, kept as a named field for callers.
   */
  public final SearchResultCard searchResultCard;

  private ItemInfluencerSearchResultBinding(SearchResultCard rootView,
      SearchResultCard searchResultCard) {
    this.rootView = rootView;
    this.searchResultCard = searchResultCard;
  }

  @Override
  public SearchResultCard getRoot() {
    return rootView;
  }

  public static ItemInfluencerSearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInfluencerSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the card itself and not
    // the parent.
    View root = inflater.inflate(R.layout.item_influencer_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInfluencerSearchResultBinding bind(View rootView) {
    // A null root is rejected up front, since no child lookup exists here to fail on it; the
    // message names only the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    SearchResultCard searchResultCard = (SearchResultCard) rootView;

    return new ItemInfluencerSearchResultBinding((SearchResultCard) rootView, searchResultCard);
  }
}
