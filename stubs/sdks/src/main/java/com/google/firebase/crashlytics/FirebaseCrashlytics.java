// Stand-in for the Firebase Crashlytics SDK (not served by Maven Central): only what the app calls.
package com.google.firebase.crashlytics;

/** The app only obtains the shared instance (AnalyticsModule); nothing is handed to it. */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
