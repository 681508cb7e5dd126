/*
 * Builds the deep link registry for the product UI module. It hands the library's BaseRegistry an
 * empty, unmodifiable entry list, a match index read from one string, and an empty string array.
 */
package com.syvario.chatme.productui.navigation;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;

public final class ProductDeepLinkModuleRegistry extends BaseRegistry {

  public ProductDeepLinkModuleRegistry() {
    super(Collections.unmodifiableList(Arrays.<DeepLinkEntry>asList()),
        Utils.readMatchIndexFromStrings(new String[] {matchIndexEntry()}), new String[0]);
  }

  private static String matchIndexEntry() {
    return "";
  }
}
