// Stand-in of Trustlook's CloudScanListener (com.trustlook.sdk.cloudscan) for this build: callbacks of a scan, on the main thread.
package com.trustlook.sdk.cloudscan;

import com.trustlook.sdk.data.AppInfo;
import java.util.List;

public abstract class CloudScanListener {
    public abstract void onScanStarted();

    /** current: apps scored so far (1-based), total: apps to score, result: the one just scored. */
    public abstract void onScanProgress(int current, int total, AppInfo result);

    public abstract void onScanError(int errorCode, String message);

    public abstract void onScanCanceled();

    /** The scan was replaced by a newer one on the same client. */
    public abstract void onScanInterrupt();

    /** Every scanned app with its score. */
    public abstract void onScanFinished(List<AppInfo> results);
}
