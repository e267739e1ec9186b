// Stand-in of Trustlook's AppInfo (com.trustlook.sdk.data) for this build: one installed app and the score the local scan gave it.
package com.trustlook.sdk.data;

import java.io.Serializable;

public class AppInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String packageName;
    private final String appName;
    private final String apkPath;
    private final boolean systemApp;
    private final int score;

    /** score: 0 (nothing known against it) to 10 (known malicious). */
    public AppInfo(String packageName, String appName, String apkPath, boolean systemApp, int score) {
        this.packageName = packageName;
        this.appName = appName;
        this.apkPath = apkPath;
        this.systemApp = systemApp;
        this.score = score;
    }

    public String getPackageName() { return packageName; }

    public String getAppName() { return appName; }

    public String getApkPath() { return apkPath; }

    public boolean isSystemApp() { return systemApp; }

    public int getScore() { return score; }

    @Override
    public String toString() {
        return "AppInfo{" + packageName + ", score=" + score + "}";
    }
}
