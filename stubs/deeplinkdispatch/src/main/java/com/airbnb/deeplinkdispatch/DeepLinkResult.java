// Stand-in for DeepLinkDispatch's dispatch result (com.airbnb:deeplinkdispatch, not served by Maven
// Central in a form that fits the checked-in registries).
package com.airbnb.deeplinkdispatch;

/** Whether a dispatch started a target, and why not when it did not. */
public final class DeepLinkResult {

    private final boolean successful;
    private final String error;

    DeepLinkResult(boolean successful, String error) {
        this.successful = successful;
        this.error = error;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** Null on success. */
    public String getError() {
        return error;
    }
}
