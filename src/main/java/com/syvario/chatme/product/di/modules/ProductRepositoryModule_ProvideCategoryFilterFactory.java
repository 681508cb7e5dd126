/*
 * Supplies a CategoryFilter. Each get call fetches a Context from the stored provider, hands it to
 * the module's provideCategoryFilter, and throws rather than returning a null result. The
 * constructor and create only wrap the provider and do not resolve it.
 */
package com.syvario.chatme.product.di.modules;

import android.content.Context;

import com.syvario.chatme.product.repository.CategoryFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryModule_ProvideCategoryFilterFactory implements Factory<CategoryFilter> {
  private final Provider<Context> contextProvider;

  public ProductRepositoryModule_ProvideCategoryFilterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryFilter get() {
    return provideCategoryFilter(contextProvider.get());
  }

  public static ProductRepositoryModule_ProvideCategoryFilterFactory create(
      Provider<Context> contextProvider) {
    return new ProductRepositoryModule_ProvideCategoryFilterFactory(contextProvider);
  }

  public static CategoryFilter provideCategoryFilter(Context context) {
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideCategoryFilter(context));
  }
}
