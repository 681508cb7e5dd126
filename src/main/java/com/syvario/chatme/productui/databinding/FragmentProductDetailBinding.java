/*
 * Binds fragment_product_detail, a CoordinatorLayout root with a scroll view, toolbar, link
 * button, description text, two skeleton placeholders and five included layouts. Each included
 * layout comes back as its own binding: the carousel, the content and noProduct layouts, and the
 * loading and connection-error layouts. Two of these bindings come from the
 * com.syvario.androidbase.databinding package. The inflate overloads inflate the layout unattached
 * and pass its root to bind. bind resolves the children in a fixed order, binds each included root
 * as soon as it is found, and throws a NullPointerException naming the first id that is absent. A
 * nested bind that fails throws before the rest of the lookups run.
 */
package com.syvario.chatme.productui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvario.androidbase.databinding.LayoutErrorConnectionBinding;
import com.syvario.androidbase.databinding.LayoutLoadingBinding;
import com.syvario.chatme.productui.R;
import com.syvario.components.toolbar.ThumbnailToolbar;

/**
 * Binds fragment_product_detail.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutProductDetailCarouselBinding carousel;

  @NonNull
  public final LayoutProductDetailContentBinding content;

  @NonNull
  public final View contentSkeleton;

  @NonNull
  public final TextView description;

  @NonNull
  public final View descriptionSkeleton;

  @NonNull
  public final LayoutErrorConnectionBinding errorConnection;

  @NonNull
  public final MaterialButton link;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final LayoutProductNotFoundBinding noProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ThumbnailToolbar toolbar;

  private FragmentProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutProductDetailCarouselBinding carousel,
      @NonNull LayoutProductDetailContentBinding content, @NonNull View contentSkeleton,
      @NonNull TextView description, @NonNull View descriptionSkeleton,
      @NonNull LayoutErrorConnectionBinding errorConnection, @NonNull MaterialButton link,
      @NonNull LayoutLoadingBinding loading, @NonNull LayoutProductNotFoundBinding noProduct,
      @NonNull NestedScrollView scrollView, @NonNull ThumbnailToolbar toolbar) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.content = content;
    this.contentSkeleton = contentSkeleton;
    this.description = description;
    this.descriptionSkeleton = descriptionSkeleton;
    this.errorConnection = errorConnection;
    this.link = link;
    this.loading = loading;
    this.noProduct = noProduct;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CoordinatorLayout root itself while taking layout params from
    // parent; it is added to parent only when attachToParent is true, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either continues or breaks here, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.carousel;
      // Included layouts are looked up as plain View and then wrapped by their own binding's bind.
      View carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }
      // LayoutProductDetailCarouselBinding.bind checks the carousel's own children and throws if
      // any is missing.
      LayoutProductDetailCarouselBinding binding_carousel = LayoutProductDetailCarouselBinding.bind(carousel);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content include is bound the same way, so a gap inside it also throws here.
      LayoutProductDetailContentBinding binding_content = LayoutProductDetailContentBinding.bind(content);

      id = R.id.contentSkeleton;
      // The skeleton views are kept as plain View, so callers reach only View members, such as
      // visibility, without a cast.
      View contentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeleton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionSkeleton;
      View descriptionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.errorConnection;
      View errorConnection = ViewBindings.findChildViewById(rootView, id);
      if (errorConnection == null) {
        break missingId;
      }
      // LayoutErrorConnectionBinding comes from the com.syvario.androidbase.databinding package,
      // so this included view is bound by that package's binding.
      LayoutErrorConnectionBinding binding_errorConnection = LayoutErrorConnectionBinding.bind(errorConnection);

      id = R.id.link;
      MaterialButton link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // LayoutLoadingBinding is also from com.syvario.androidbase.databinding, and it binds the
      // loading include the same way.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.noProduct;
      View noProduct = ViewBindings.findChildViewById(rootView, id);
      if (noProduct == null) {
        break missingId;
      }
      // The noProduct include is wrapped in LayoutProductNotFoundBinding like the other included
      // layouts.
      LayoutProductNotFoundBinding binding_noProduct = LayoutProductNotFoundBinding.bind(noProduct);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThumbnailToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all eleven children and the five nested bindings are resolved; the root
      // must be a CoordinatorLayout.
      return new FragmentProductDetailBinding((CoordinatorLayout) rootView, binding_carousel,
          binding_content, contentSkeleton, description, descriptionSkeleton,
          binding_errorConnection, link, binding_loading, binding_noProduct, scrollView, toolbar);
    }
    // The name of the missing resource id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
