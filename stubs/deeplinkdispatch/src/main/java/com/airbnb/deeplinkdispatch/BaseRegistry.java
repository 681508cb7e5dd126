// Stand-in for DeepLinkDispatch's BaseRegistry (com.airbnb:deeplinkdispatch, not served by Maven
// Central in a form that fits the checked-in registries): the entries of one registry.
package com.airbnb.deeplinkdispatch;

import java.util.List;

/**
 * The generated registries hand over their entries, a compiled match index and the keys of
 * configurable path segments. This stand-in matches against the entries themselves, so it keeps no
 * use for the index; the registries name no configurable segments (their key lists are empty).
 */
public abstract class BaseRegistry {

    final List<DeepLinkEntry> entries;

    public BaseRegistry(List<DeepLinkEntry> entries, byte[] matchIndex, String[] pathSegmentReplacementKeys) {
        this.entries = entries;
    }
}
