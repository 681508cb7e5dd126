/*
 * Holds typed references to the views of the text search screen, whose root is a ConstraintLayout.
 * inflate builds the layout detached, adds it to the parent only if asked, and then passes the
 * root to bind. bind looks up each child by id in a fixed order and wraps the two included
 * layouts, media buttons and search results, in their own binding objects. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.syvario.chatme.searchui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syvario.androidbase.databinding.LayoutPickMediaButtonsBinding;
import com.syvario.chatme.searchui.R;
import com.syvario.components.chips.ChoiceChips;
import com.syvario.components.toolbar.SearchToolbar;

public final class FragmentTextSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final ChoiceChips choiceChips;

  public final TextView choiceChipsTitle;

  public final ConstraintLayout constraintLayout;

  /**
   * A binding for an included layout, so the children of the media buttons are reached through
   * this object rather than through a single View.
   */
  public final LayoutPickMediaButtonsBinding mediaButtons;

  /**
   * The same object as rootView; bind takes it by cast, not by an id lookup.
   */
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding whose own children were checked by LayoutSearchResultsBinding.bind before
   * this object existed.
   */
  public final LayoutSearchResultsBinding searchResultsLayout;

  public final SearchToolbar toolbar;

  public final ScrollView wrapView;

  private FragmentTextSearchBinding(ConstraintLayout rootView,
      AppBarLayout appBar, ChoiceChips choiceChips,
      TextView choiceChipsTitle, ConstraintLayout constraintLayout,
      LayoutPickMediaButtonsBinding mediaButtons,
      ConstraintLayout rootLayout,
      LayoutSearchResultsBinding searchResultsLayout, SearchToolbar toolbar,
      ScrollView wrapView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.choiceChips = choiceChips;
    this.choiceChipsTitle = choiceChipsTitle;
    this.constraintLayout = constraintLayout;
    this.mediaButtons = mediaButtons;
    this.rootLayout = rootLayout;
    this.searchResultsLayout = searchResultsLayout;
    this.toolbar = toolbar;
    this.wrapView = wrapView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTextSearchBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against; pass a
    // parent to the other overload when they matter.
    return inflate(inflater, null, false);
  }

  public static FragmentTextSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards.
    // LayoutInflater returns the parent when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_text_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTextSearchBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the id that failed.
    // For example, if toolbar is absent, id equals R.id.toolbar when the throw below runs.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.choiceChips;
      ChoiceChips choiceChips = ViewBindings.findChildViewById(rootView, id);
      if (choiceChips == null) {
        break missingId;
      }

      id = R.id.choiceChipsTitle;
      TextView choiceChipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceChipsTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.mediaButtons;
      View mediaButtons = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtons == null) {
        break missingId;
      }
      LayoutPickMediaButtonsBinding binding_mediaButtons =
          LayoutPickMediaButtonsBinding.bind(mediaButtons);

      // This cast runs after mediaButtons is bound but before searchResultsLayout is looked up. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.searchResultsLayout;
      View searchResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLayout == null) {
        break missingId;
      }
      // LayoutSearchResultsBinding.bind throws its own NullPointerException when one of its
      // required children is missing. The reported id can therefore belong to the nested layout
      // rather than to this screen.
      LayoutSearchResultsBinding binding_searchResultsLayout =
          LayoutSearchResultsBinding.bind(searchResultsLayout);

      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wrapView;
      ScrollView wrapView = ViewBindings.findChildViewById(rootView, id);
      if (wrapView == null) {
        break missingId;
      }

      return new FragmentTextSearchBinding((ConstraintLayout) rootView, appBar, choiceChips,
          choiceChipsTitle, constraintLayout, binding_mediaButtons, rootLayout,
          binding_searchResultsLayout, toolbar, wrapView);
    }
    // Reached only through a break, so id always names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
