// Stand-in for DeepLinkDispatch's BaseDeepLinkDelegate (com.airbnb:deeplinkdispatch, not served by
// Maven Central in a form that fits the checked-in registries): matches an activity's incoming link
// against the registries and starts the target.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {

    /** Extras the app reads on the started activity (ManagementDeepLinkData, Activity.deeplink). */
    private static final String IS_DEEP_LINK = "is_deep_link_flag";
    private static final String DEEP_LINK_URI = "deep_link_uri";

    private final List<BaseRegistry> registries;

    public BaseDeepLinkDelegate(List<BaseRegistry> registries) {
        this.registries = registries;
    }

    /** The registries name no configurable path segments, so there is nothing to replace. */
    public BaseDeepLinkDelegate(List<BaseRegistry> registries, Map<String, String> configurablePathSegmentReplacements) {
        this(registries);
    }

    /**
     * Starts the activity of the entry that matches the data of [activity]'s intent (the one with most
     * literal segments, the first listed on a tie), with each placeholder value and each query
     * parameter as a String extra, the link as data and the deep link extras. Starts nothing when no
     * entry matches.
     */
    public DeepLinkResult dispatchFrom(Activity activity) {
        Intent source = activity.getIntent();
        Uri uri = source.getData();
        if (uri == null) {
            return new DeepLinkResult(false, "No Uri in the activity's intent");
        }
        DeepLinkEntry best = null;
        Map<String, String> bestValues = null;
        for (BaseRegistry registry : registries) {
            for (DeepLinkEntry entry : registry.entries) {
                Map<String, String> values = entry.match(uri);
                if (values != null && (best == null || entry.literalCount() > best.literalCount())) {
                    best = entry;
                    bestValues = values;
                }
            }
        }
        if (best == null) {
            return new DeepLinkResult(false, "No registered entry matches " + uri);
        }
        if (best.type != DeepLinkEntry.Type.CLASS) {
            return new DeepLinkResult(false, "Method entries are not handled by this stand-in: " + uri);
        }
        Intent target = new Intent(activity, best.activityClass);
        target.setAction(source.getAction());
        target.setData(uri);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                target.putExtra(name, uri.getQueryParameter(name));
            }
        }
        for (Map.Entry<String, String> value : bestValues.entrySet()) {
            target.putExtra(value.getKey(), value.getValue());
        }
        target.putExtra(IS_DEEP_LINK, true);
        target.putExtra(DEEP_LINK_URI, uri.toString());
        activity.startActivity(target);
        return new DeepLinkResult(true, null);
    }
}
