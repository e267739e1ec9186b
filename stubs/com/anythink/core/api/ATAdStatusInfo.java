// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;

    /** Made by this build's TopOn stand-ins. */
    public ATAdStatusInfo(boolean loading, boolean ready) {
        this.loading = loading;
        this.ready = ready;
    }

    public boolean isLoading() { return loading; }

    public boolean isReady() { return ready; }
}
