/*
 * Dagger factory for a handler with no dependencies: get makes a new handler on every call through
 * newInstance.
 */
package com.syvario.chatme.navigation;

import dagger.internal.Factory;

public final class HomeIntentHandler_Factory implements Factory<HomeIntentHandler> {
    @Override
    public HomeIntentHandler get() {
        return newInstance();
    }

    public static HomeIntentHandler_Factory create() {
        return HomeIntentHandler_Factory.InstanceHolder.INSTANCE;
    }

    public static HomeIntentHandler newInstance() {
        return new HomeIntentHandler();
    }

    /**
     * The holder class is initialized once, on first access, so every create call returns this
     * same factory.
     */
    private static final class InstanceHolder {
        private static final HomeIntentHandler_Factory INSTANCE = new HomeIntentHandler_Factory();
    }
}
