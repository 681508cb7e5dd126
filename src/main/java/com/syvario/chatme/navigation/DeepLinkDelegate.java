/*
 * Builds a deep link delegate whose base class is handed two registries as one list, the app
 * registry first and the product registry second; one constructor adds a map of configurable path
 * segment replacements.
 */
package com.syvario.chatme.navigation;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.syvario.chatme.productui.navigation.ProductDeepLinkModuleRegistry;

import java.util.Arrays;
import java.util.Map;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(
          AppDeepLinkModuleRegistry appDeepLinkModuleRegistry,
          ProductDeepLinkModuleRegistry productDeepLinkModuleRegistry) {
    super(Arrays.asList(new BaseRegistry[]{appDeepLinkModuleRegistry, productDeepLinkModuleRegistry}));
  }

  public DeepLinkDelegate(
          AppDeepLinkModuleRegistry appDeepLinkModuleRegistry,
          ProductDeepLinkModuleRegistry productDeepLinkModuleRegistry,
      Map<String, String> configurablePathSegmentReplacements) {
    // Same registry list and order as the first constructor, with the replacement map passed on to
    // the base class unchanged.
    super(Arrays.asList(new BaseRegistry[]{appDeepLinkModuleRegistry, productDeepLinkModuleRegistry}),
        configurablePathSegmentReplacements);
  }
}
