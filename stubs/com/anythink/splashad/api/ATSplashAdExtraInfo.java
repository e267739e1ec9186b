// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final int dismissType;

    ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() { return dismissType; }
}
