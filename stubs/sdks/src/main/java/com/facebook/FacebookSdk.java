// Stand-in for the Facebook SDK's FacebookSdk (facebook-core; the app's deferred app-link class is in
// facebook-applinks, which Maven Central does not serve): only what the app calls, recording it.
package com.facebook;

/** Keeps the settings the app hands over; nothing is sent anywhere. */
public final class FacebookSdk {

    private static Boolean autoLogAppEventsEnabled;
    private static Boolean autoInitEnabled;
    private static boolean fullyInitialized;

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void fullyInitialize() {
        fullyInitialized = true;
    }

    /** The last value the app set, or null if it set none. */
    public static Boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    public static Boolean getAutoInitEnabled() {
        return autoInitEnabled;
    }

    public static boolean isFullyInitialized() {
        return fullyInitialized;
    }
}
