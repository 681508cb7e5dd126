// Stand-in for DeepLinkDispatch's base Utils (com.airbnb:deeplinkdispatch, not served by Maven
// Central in a form that fits the checked-in registries): the one helper the registries call.
package com.airbnb.deeplinkdispatch.base;

import java.nio.charset.StandardCharsets;

public final class Utils {

    private Utils() {
    }

    /** Joins the registry's match index strings into bytes, one per char (ISO-8859-1). */
    public static byte[] readMatchIndexFromStrings(String[] strings) {
        StringBuilder joined = new StringBuilder();
        for (String part : strings) {
            joined.append(part);
        }
        return joined.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
