/*
 * Declares the hook through which the dependency graph fills a ProductDetailFragment's injected
 * fields.
 */
package com.syvario.chatme.productui.view.productdetail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
