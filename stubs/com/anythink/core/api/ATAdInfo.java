// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.core.api;

/** What a shown stand-in ad reports: a small eCPM in USD, no network firm (0) and no ad source. */
public class ATAdInfo {
    private static final double ECPM_USD = 1.0;

    private final String topOnPlacementId;

    /** Made by this build's TopOn stand-ins. */
    public ATAdInfo(String topOnPlacementId) {
        this.topOnPlacementId = topOnPlacementId;
    }

    public double getEcpm() { return ECPM_USD; }

    public String getCurrency() { return "USD"; }

    /** Revenue of this one impression: eCPM / 1000. */
    public Double getPublisherRevenue() { return ECPM_USD / 1000.0; }

    public int getNetworkFirmId() { return 0; }

    public String getAdsourceId() { return ""; }

    public String getTopOnPlacementId() { return topOnPlacementId; }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + topOnPlacementId + ", ecpm=" + ECPM_USD + ", currency=USD}";
    }
}
