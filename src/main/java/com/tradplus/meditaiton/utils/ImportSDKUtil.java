/*
 * Static helpers for the mediation test tools. They register ad networks by display name, scan the
 * app's own dex for their adapter and SDK classes, check an AppLovin manifest key, and launch
 * ToolsActivity after a version gate. checkChannelName appends one IntergrateBean per recognised
 * name to the shared static intergrateBeanList, so it must be called before integrationChecking,
 * which reads that list. The scan walks every class name in the APK's DexFile and marks the beans
 * whose adapter or network classes are present. It creates each found adapter reflectively through
 * create and internalCreate to read its version strings, then calls the listener, and
 * integrationList hands the filled list to callers.
 */
package com.tradplus.meditaiton.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.tradplus.ads.base.TradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.meditaiton.ToolsActivity;
import com.tradplus.meditaiton.task.TPTaskManager;

import dalvik.system.DexFile;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ImportSDKUtil {
    private static Context mContext;
    private static ImportSDKUtil instance;
    public static final String TAG = "ImportSDK ";
    /**
     * Holds the class-name enumeration of the most recent dex scan; each integrationChecking run
     * replaces it.
     */
    public static Enumeration<String> enumeration;
    private static boolean hasMeta;
    private static boolean hasMetaData = true;
    /**
     * Shared mutable registry, filled by checkChannelName and updated in place by the dex scan.
     * Nothing here clears it, so calling checkChannelName twice with the same name adds two beans.
     */
    public static List<IntegrateUtils.IntergrateBean> intergrateBeanList = new ArrayList<>();

    /**
     * Returns true only when the application meta-data has a non-empty string under
     * applovin.sdk.key. A package lookup failure, a missing meta-data bundle or an empty value
     * each log the required tag and return false.
     */
    public static boolean checkMetaData(Context context) {

        ApplicationInfo applicationInfo = null;

        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean isAndroidManifestFlag = applicationInfo == null || applicationInfo.metaData == null
                || TextUtils.isEmpty(applicationInfo.metaData.getString("applovin.sdk.key"));
        if (isAndroidManifestFlag) {
            Log.i(TAG, "" +
                    "Your 'AndroidManifest.xml' Missing \n" +
                    "<meta-data\n" +
                    "      android:name=\"applovin.sdk.key\"\n" +
                    "      android:value=\"YOUR SDK KEY\" />");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Lazily creates the single shared instance on the first call; showTestTools is an instance
     * method, so callers reach it through here.
     */
    public static ImportSDKUtil getInstance() {
        if (instance == null){
            instance = new ImportSDKUtil();
        }
        return instance;
    }

    private String channalName;

    public interface IntergrateListener {
        void onSuccess();
    }



    /**
     * Wraps internalCreate and swallows every Throwable, such as a missing class or one of the
     * wrong type, returning null so the caller can skip that adapter.
     */
    private static synchronized TPInitMediation create(String index) {
        TPInitMediation adapter = null;
        try {
            adapter = internalCreate(index);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return adapter;
    }

    /**
     * Loads the named class, throws ClassCastException if it is not a TPInitMediation, and calls
     * its no-argument constructor. setAccessible lets a non-public constructor be used, and a
     * class without such a constructor throws NoSuchMethodException.
     */
    private static TPInitMediation internalCreate(final String className) throws Exception {
        Class<?> adapterClass = Class.forName(className).asSubclass(TPInitMediation.class);
        Constructor<?> constructor = adapterClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return (TPInitMediation) constructor.newInstance();
    }


    /**
     * The scan is handed to TPTaskManager's run_proxy as a Runnable, so results come through
     * listener.onSuccess rather than on return. onSuccess is called only if the whole scan
     * finishes without an exception; a failure is only logged.
     */
    public static void integrationChecking(Context context, IntergrateListener listener) {
        mContext = context;
        Log.i(TAG, "start integration Checking: ");
        TPTaskManager.getInstance().run_proxy(new Runnable() {
            @Override
            public void run() {
            DexFile dexFile = null;
            try {
                // getPackageCodePath names the installed APK, so entries() yields every class name
                // compiled into the app.
                dexFile = new DexFile(context.getPackageCodePath());
                enumeration = dexFile.entries();
                Log.i(TAG, "run: ");
                while (enumeration.hasMoreElements()) {
                    String className = enumeration.nextElement();

                    for (int i = 0; i < intergrateBeanList.size(); i++) {
                        String[] s = intergrateBeanList.get(i).getNetworkIntegratePackage().getValue().split("@");
                        // The hasTP and hasNW flags let each bean record at most one hit of each
                        // kind. The break stops at the first bean that matches, so one class name
                        // updates only one bean.
                        if (className.equals(s[0]) && !intergrateBeanList.get(i).isHasTP()) {
                            intergrateBeanList.get(i).setHasTP(true);
                            Log.i(TAG, "setHasTP i : " + i + ",className :"+ className);
                            try {
                                // The adapter instance supplies its version getters, and a null
                                // result leaves the bean's previous value in place. Any failure
                                // here is ignored, so the scan goes on with the next class.
                                TPInitMediation adapter = create(className);
                                if (adapter != null) {
                                    String networkVersionName = adapter.getNetworkVersionName();
                                    String adapterVersionCode = adapter.getAdapterVersionCode();
                                    String networkVersionCode = adapter.getNetworkVersionCode();
                                    String networkAdapterVersion = adapter.printAdapterVersion();
                                    Log.i(TAG, "========== networkVersionName:" + networkVersionName + ", adapterVersionCode: " + adapterVersionCode + ", networkVersionCode: " + networkVersionCode);
                                    if (adapterVersionCode != null) {
                                        intergrateBeanList.get(i).setAdapterCode(adapterVersionCode);
                                    }
                                    if (networkVersionCode != null) {
                                        intergrateBeanList.get(i).setNetworkCode(networkVersionCode);
                                    }
                                    if (networkAdapterVersion != null) {
                                        intergrateBeanList.get(i).setNetworkAdapter(networkAdapterVersion);
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                            break;
                        } else if (className.contains(s[1])&& !intergrateBeanList.get(i).isHasNW()) {
                            intergrateBeanList.get(i).setHasNW(true);
                            Log.i(TAG, "setHasNW i : " + i + ",className :"+ className);
                            break;
                        }
                    }
                }
                listener.onSuccess();
            } catch (Exception e) {
                Log.e(TAG, "e----" + e.getLocalizedMessage());
            } finally {
                // Closes the DexFile whether the scan finished or threw; an error while closing is
                // ignored.
                if (dexFile != null) {
                    try {
                        dexFile.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            }
        });
    }

    /**
     * Returns the shared list itself rather than a copy, and returns null instead of an empty
     * list, so callers must check for null before iterating.
     */
    public static List<IntegrateUtils.IntergrateBean> integrationList() {
        if (intergrateBeanList.size() > 0) {
            return intergrateBeanList;
        } else {
            return null;
        }
    }

    private static boolean isOlderThan(String version, int[] min) {
        String[] parts = version.split("\\.");
        for (int i = 0; i < min.length; i++) {
            long v = 0;
            if (i < parts.length) {
                String digits = parts[i].replaceAll("\\D.*$", "");
                v = digits.isEmpty() ? 0 : Long.parseLong(digits);
            }
            if (v != min[i]) {
                return v < min[i];
            }
        }
        return false;
    }

    /**
     * Rejects a null or empty appId with a NullPointerException, then starts ToolsActivity with
     * the id under the extra key app_id. A null or empty SDK version skips the compatibility
     * check; an incompatible version also throws NullPointerException instead of starting the
     * activity.
     */
    public void showTestTools(Context context, String appId) {
        if (TextUtils.isEmpty(appId)){
            throw new NullPointerException("AppId cannot be null!必须传入APPID");
        }
        String tradPlusVersion = TradPlus.getTradPlusVersion();
        if (!TextUtils.isEmpty(tradPlusVersion)){
            boolean older = isOlderThan(tradPlusVersion, new int[]{9, 0, 0, 1});
            // Versions below 9.0.0.1 are rejected, and so is any whose digits read 89101.
            if (older || "89101".equals(tradPlusVersion.replace(".",""))){
                throw new NullPointerException("Tools工具版本和SDK版本不兼容，需更新TPSDK到V9.0.0.1");
            }
        }

        Intent intent = new Intent(context, ToolsActivity.class);
        intent.putExtra("app_id", appId);
        context.startActivity(intent);
    }

    /**
     * Maps a network display name to its package constant and appends a new bean. An unrecognised
     * name leaves integratePackage null, so setPackage is skipped and the bean is appended only if
     * its getter still returns non-null. A null channelInit makes the string switch throw
     * NullPointerException. Matching is exact and case-sensitive, so "admob" does not match
     * "Google Admob".
     */
    public static void checkChannelName(String channelInit, Context context) {

            IntegrateUtils.IntergrateBean intergrateBean = new IntegrateUtils.IntergrateBean();
            IntegrateUtils.NetworkIntegratePackage integratePackage;
        switch (channelInit) {
            case "Google Admob":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_GOOGLE;
                break;
            case "Huawei":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_HUAWEI;
                break;
            case "MyTarget":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_MYTARGET;
                break;
            case "YouDao":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_YOUDAO;
                break;
            case "Google AdManager":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_GAM;
                break;
            case "Kuaishou":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_KUAISHOU;
                break;
            case "Smaato":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_SMAATO;
                break;
            case "Helium":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_HELIUM;
                break;
            case "AppLovin":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_APPLOVIN;
                break;
            case "AppNext":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_APPNEXT;
                break;
            case "AdColony":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_ADCOLONY;
                break;
            case "Vungle":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_VUNGLE;
                break;
            case "zMaticoo":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_ZMATICOO;
                break;
            case "Criteo":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_CRITEO;
                break;
            case "Sigmob":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_SIGMOB;
                break;
            case "UnityAds":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_UNITY;
                break;
            case "Tapjoy":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_TAPJOY;
                break;
            case "IronSource":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_IRONSOURCE;
                break;
            case "Mimo":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_MIMO;
                break;
            case "Tencent":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_GDT;
                break;
            case "Ogury":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_OGURY;
                break;
            case "Yandex":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_YANDEX;
                break;
            case "Awesome":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_AWESOME;
                break;
            case "Meta":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_FACEBOOK;
                break;
            case "AdFly":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_ADFLY;
                break;
            case "Toutiao":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_CSJ;
                break;
            case "Appic":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_APPIC;
                break;
            case "InMobi":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_INMOBI;
                break;
            case "Fyber":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_FYBER;
                break;
            case "Bigo":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_BIGO;
                break;
            case "StartApp":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_STARTAPP;
                break;
            case "Verve":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_VERVE;
                break;
            case "Maio":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_MAIO;
                break;
            case "ChartBoost":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_CHARTBOOST;
                break;
            case "Mintegral":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_MTG;
                break;
            case "Kidzo":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_KIDOZ;
                break;
            case "Pangle":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_PANGLE;
                break;
            case "TapTap":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_TAPTAP;
                break;
            case "Klevin":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_KLEVIN;
                break;
            case "Baidu":
                integratePackage = IntegrateUtils.NetworkIntegratePackage.PACKAGE_BAIDU;
                break;
            default:
                integratePackage = null;
        }

        if (integratePackage != null) {
            intergrateBean.setPackage(channelInit, integratePackage);
        }
        if (intergrateBean.getNetworkIntegratePackage() != null) {
            intergrateBeanList.add(intergrateBean);
        }

    }

}
