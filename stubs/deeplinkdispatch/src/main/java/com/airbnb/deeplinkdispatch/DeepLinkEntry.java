// Stand-in for DeepLinkDispatch's DeepLinkEntry (com.airbnb:deeplinkdispatch, not served by Maven
// Central in a form that fits the checked-in registries): one link template and the target it opens.
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A template such as {@code https://sampleapp.example/{language}/product/{PRODUCT_ID}/}: scheme and
 * host match case-insensitively, each literal path segment exactly, each {@code {NAME}} placeholder
 * any one segment. Empty segments are dropped on both sides, so a trailing slash makes no difference.
 */
public final class DeepLinkEntry {

    public enum Type { CLASS, METHOD }

    final Type type;
    final Class<?> activityClass;
    private final String scheme;
    private final String host;
    private final List<String> segments;

    public DeepLinkEntry(String uriTemplate, Type type, Class<?> activityClass, String method) {
        this.type = type;
        this.activityClass = activityClass;
        int schemeEnd = uriTemplate.indexOf("://");
        scheme = uriTemplate.substring(0, schemeEnd);
        String rest = uriTemplate.substring(schemeEnd + 3);
        int pathStart = rest.indexOf('/');
        host = pathStart < 0 ? rest : rest.substring(0, pathStart);
        segments = splitPath(pathStart < 0 ? "" : rest.substring(pathStart));
    }

    /** Placeholder values by name (still URL-encoded, as in the link) if [uri] matches, else null. */
    Map<String, String> match(Uri uri) {
        if (!scheme.equalsIgnoreCase(uri.getScheme()) || !host.equalsIgnoreCase(uri.getHost())) {
            return null;
        }
        List<String> given = splitPath(uri.getEncodedPath());
        if (given.size() != segments.size()) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            if (isPlaceholder(segment)) {
                values.put(segment.substring(1, segment.length() - 1), given.get(i));
            } else if (!segment.equals(given.get(i))) {
                return null;
            }
        }
        return values;
    }

    /** Literal segments: among templates matching the same link, the one with more of them wins. */
    int literalCount() {
        int count = 0;
        for (String segment : segments) {
            if (!isPlaceholder(segment)) {
                count++;
            }
        }
        return count;
    }

    private static boolean isPlaceholder(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    private static List<String> splitPath(String path) {
        List<String> result = new ArrayList<>();
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    result.add(segment);
                }
            }
        }
        return result;
    }
}
