// Stand-in of Trustlook's CloudScanClient (com.trustlook.sdk.cloudscan) for this build: scores the installed apps against a local known-bad list instead of the cloud service.
package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CloudScanClient {
    /** onScanError codes of this stand-in. */
    static final int ERROR_KNOWN_BAD_LIST = 1;   // the known-bad list is missing or malformed
    static final int ERROR_PACKAGE_QUERY = 2;    // the installed packages could not be read
    /** Class-path resource: lines "md5 <hex of the APK file> <score>" or "package <name> <score>", # comments. */
    static final String KNOWN_BAD_LIST = "/com/trustlook/sdk/known_bad.txt";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Scan current;

    private CloudScanClient(Builder builder) {
        this.context = builder.context;
    }

    public static class Builder {
        private final Context context;
        private Region region = Region.INTL;
        private int connectionTimeout;
        private int socketTimeout;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Kept for the caller's sake; the local scan has no region. */
        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        /** Kept for the caller's sake; the local scan opens no connection. */
        public Builder setConnectionTimeout(int millis) {
            this.connectionTimeout = millis;
            return this;
        }

        /** Kept for the caller's sake; the local scan opens no socket. */
        public Builder setSocketTimeout(int millis) {
            this.socketTimeout = millis;
            return this;
        }

        public CloudScanClient build() {
            return new CloudScanClient(this);
        }
    }

    /**
     * Scans every installed app on a background thread; the listener hears on the main thread.
     * The first argument is the cloud service's setting and has no local meaning. A scan still
     * running on this client is interrupted (its listener gets onScanInterrupt).
     */
    public void startComprehensiveScan(int unused, CloudScanListener listener) {
        Scan scan = new Scan(listener);
        synchronized (this) {
            if (current != null && !current.stopped) {
                Scan old = current;
                old.stopped = true;
                mainHandler.post(old.listener::onScanInterrupt);
            }
            current = scan;
        }
        Thread thread = new Thread(scan, "cloud-scan");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops the running scan; its listener gets onScanCanceled and nothing after it. */
    public void cancelScan() {
        synchronized (this) {
            if (current == null || current.stopped) return;
            current.stopped = true;
            mainHandler.post(current.listener::onScanCanceled);
            current = null;
        }
    }

    private final class Scan implements Runnable {
        final CloudScanListener listener;
        volatile boolean stopped;

        Scan(CloudScanListener listener) {
            this.listener = listener;
        }

        /** Hands a callback to the main thread unless the scan was stopped meanwhile; a last one stops it. */
        private void deliver(Runnable callback, boolean last) {
            mainHandler.post(() -> {
                synchronized (CloudScanClient.this) {
                    if (stopped) return;
                    if (last) stopped = true;
                }
                callback.run();
            });
        }

        @Override
        public void run() {
            deliver(listener::onScanStarted, false);
            Map<String, Integer> byPackage = new HashMap<>();
            Map<String, Integer> byMd5 = new HashMap<>();
            try {
                loadKnownBad(byPackage, byMd5);
            } catch (IOException e) {
                deliver(() -> listener.onScanError(ERROR_KNOWN_BAD_LIST, e.getMessage()), true);
                return;
            }
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packages;
            try {
                packages = pm.getInstalledPackages(0);
            } catch (RuntimeException e) {
                deliver(() -> listener.onScanError(ERROR_PACKAGE_QUERY, String.valueOf(e.getMessage())), true);
                return;
            }
            int total = packages.size();
            List<AppInfo> results = new ArrayList<>();
            for (int i = 0; i < total; i++) {
                if (stopped) return;
                AppInfo info = score(pm, packages.get(i), byPackage, byMd5);
                results.add(info);
                int current = i + 1;
                deliver(() -> listener.onScanProgress(current, total, info), false);
            }
            deliver(() -> listener.onScanFinished(results), true);
        }
    }

    private static AppInfo score(PackageManager pm, PackageInfo pkg,
                                 Map<String, Integer> byPackage, Map<String, Integer> byMd5) {
        ApplicationInfo app = pkg.applicationInfo;
        String path = app != null ? app.sourceDir : null;
        String label = app != null ? String.valueOf(app.loadLabel(pm)) : pkg.packageName;
        boolean system = app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        int score = 0;
        Integer byName = byPackage.get(pkg.packageName);
        if (byName != null) score = byName;
        String md5 = md5Of(path);
        Integer byHash = md5 != null ? byMd5.get(md5) : null;
        if (byHash != null) score = Math.max(score, byHash);
        return new AppInfo(pkg.packageName, label, path, system, score);
    }

    private static void loadKnownBad(Map<String, Integer> byPackage, Map<String, Integer> byMd5) throws IOException {
        InputStream in = CloudScanClient.class.getResourceAsStream(KNOWN_BAD_LIST);
        if (in == null) throw new IOException("known-bad list " + KNOWN_BAD_LIST + " is not on the class path");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            int number = 0;
            while ((line = reader.readLine()) != null) {
                number++;
                int hash = line.indexOf('#');
                if (hash >= 0) line = line.substring(0, hash);
                line = line.trim();
                if (line.isEmpty()) continue;
                String[] parts = line.split("\\s+");
                int score;
                try {
                    score = parts.length == 3 ? Integer.parseInt(parts[2]) : -1;
                } catch (NumberFormatException e) {
                    score = -1;
                }
                if (score < 0 || score > 10) throw new IOException(KNOWN_BAD_LIST + ":" + number + ": expected '<kind> <value> <score 0-10>'");
                if (parts[0].equals("md5")) byMd5.put(parts[1].toLowerCase(Locale.ROOT), score);
                else if (parts[0].equals("package")) byPackage.put(parts[1], score);
                else throw new IOException(KNOWN_BAD_LIST + ":" + number + ": unknown kind " + parts[0]);
            }
        }
    }

    /** Hex md5 of the file, or null where there is no readable file. */
    private static String md5Of(String path) {
        if (path == null) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) digest.update(buffer, 0, n);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) hex.append(String.format(Locale.ROOT, "%02x", b));
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
