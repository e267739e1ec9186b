// Stand-in of Trustlook's Region (com.trustlook.sdk.data) for this build: the scan runs locally, the region is only kept.
package com.trustlook.sdk.data;

public enum Region {
    INTL
}
