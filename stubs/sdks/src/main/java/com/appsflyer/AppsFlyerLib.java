// Stand-in for the AppsFlyer SDK (the served one needs vendor referrer libraries that no registry
// serves): the calls the app makes, recorded so a run can show what the app handed it.
package com.appsflyer;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** Each logged event: its name and its values. */
    public static final List<Map.Entry<String, Map<String, Object>>> loggedEvents =
            Collections.synchronizedList(new ArrayList<>());

    private String devKey;
    private boolean started;
    /** The last token handed to uninstall tracking, recorded for a run to read. */
    public volatile String uninstallToken;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        return this;
    }

    public void setCollectIMEI(boolean collect) {
    }

    public void start(Context context) {
        started = devKey != null;
    }

    public void logEvent(Context context, String name, Map<String, Object> values) {
        loggedEvents.add(Map.entry(name, values == null ? new HashMap<>() : new HashMap<>(values)));
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }
}
