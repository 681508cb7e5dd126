// Stand-in for the Facebook SDK's AppLinkData (facebook-applinks, not served by Maven Central): only
// what the app calls, recording it.
package com.facebook.applinks;

import android.content.Context;

/** There is no install referrer here, so a fetch always answers "no deferred app link" (null). */
public final class AppLinkData {

    private static int fetchCount;

    private AppLinkData() {
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        fetchCount++;
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    /** How many fetches the app asked for. */
    public static int getFetchCount() {
        return fetchCount;
    }
}
