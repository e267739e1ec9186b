/*
 * Maps an ad object to a network display label in two passes, and separately formats numbers to
 * six decimals. getMediationAdapterName first turns the object into a raw string by its type.
 * Google Mobile Ads objects give the mediation adapter class name from their response info, an
 * ATAdInfo gives one of the label fields picked by networkFirmId, and anything else gives "None".
 * The second pass compares that string with groups of getDecryptedString class-name values and
 * replaces a match with the label field shared by its group. formatSeconds does not depend on any
 * of this.
 */
package app.ads

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.belnofen.manager.R
import app.ui.getDecryptedString
import java.util.Locale

/**
 * Every label field is resolved once, when the object is first accessed, and both passes of
 * getMediationAdapterName read them.
 */
object MediationNames {
    @JvmField val adapterLabel1 = getDecryptedString(R.string.label_1)
    @JvmField val adapterLabel2 = getDecryptedString(R.string.label_2)
    @JvmField val adapterLabel3 = getDecryptedString(R.string.label_3)
    @JvmField val adapterLabel5 = getDecryptedString(R.string.label_5)
    @JvmField val adapterLabel6 = getDecryptedString(R.string.label_6)
    @JvmField val adapterLabel7 = getDecryptedString(R.string.label_7)
    @JvmField val adapterLabel8 = getDecryptedString(R.string.label_8)
    @JvmField val adapterLabel9 = getDecryptedString(R.string.label_9)
    @JvmField val adapterLabel10 = getDecryptedString(R.string.label_10)
    @JvmField val adapterLabel13 = getDecryptedString(R.string.label_13)
    @JvmField val adapterLabel14 = getDecryptedString(R.string.label_14)
    @JvmField val adapterLabel20 = getDecryptedString(R.string.label_20)
    @JvmField val adapterLabel22 = getDecryptedString(R.string.label_22)
    @JvmField val adapterLabel26 = getDecryptedString(R.string.label_26)

    /**
     * Formats the value with six decimals; Long values are divided by 1000.
     * Returns "0" if formatting fails.
     */
    @JvmStatic
    fun formatSeconds(formatDouble: Number): String = try {
        // Long is treated as milliseconds, so 1500L gives "1.500000". Locale.ENGLISH keeps '.' as
        // the decimal separator on every device. Other Number types, such as Int, are formatted
        // from their Double value.
        when (val raw: Any = formatDouble) {
            is Long -> String.format(Locale.ENGLISH, "%.6f", raw.toFloat() / 1000)
            is String -> String.format(Locale.ENGLISH, "%.6f", raw.toFloat())
            is Double -> String.format(Locale.ENGLISH, "%.6f", raw)
            else -> String.format(Locale.ENGLISH, "%.6f", formatDouble.toDouble())
        }
    } catch (e: Throwable) {
        "0"
    }

    /**
     * Get the display label of the ad network that served the given ad object.
     */
    @JvmStatic
    fun getMediationAdapterName(platform: Any?): String {
        // A null platform is only logged here; it then matches no type check below and ends up as
        // "None".
        if (platform == null) {
            LogUtils.log(Log.DEBUG, "AD_LOADER", "Platform get is null")
        }
        // Unknown types, including null, give "None" rather than the empty string that the typed
        // branches use when no class name is present, so they do not reach the blank fallback at
        // the end.
        val network: String = when {
            platform is InterstitialAd -> platform.responseInfo.mediationAdapterClassName
                ?: ""

            // NativeAd, AdView and LoadAdError read responseInfo with a safe call, so a missing
            // response gives an empty string and later the blank fallback; the other three ad
            // types read it directly.
            platform is NativeAd -> platform.responseInfo?.mediationAdapterClassName
                ?: ""

            platform is AppOpenAd -> platform.responseInfo.mediationAdapterClassName
                ?: ""

            platform is RewardedAd -> platform.responseInfo.mediationAdapterClassName
                ?: ""

            platform is AdView -> platform.responseInfo?.mediationAdapterClassName
                ?: ""

            platform is LoadAdError -> platform.responseInfo?.mediationAdapterClassName
                ?: ""

            // Firm IDs not listed give an empty string. Several IDs share a label: 2 and 25 both
            // give adapterLabel1, 15 and 50 give adapterLabel3, and 47 and 100687 give
            // adapterLabel8.
            platform is ATAdInfo -> when (platform.networkFirmId) {
                1 -> adapterLabel2

                2 -> adapterLabel1

                3 -> adapterLabel7

                5 -> adapterLabel9

                6 -> adapterLabel5

                13 -> adapterLabel6

                11 -> adapterLabel13

                15 -> adapterLabel3

                12 -> adapterLabel10

                25 -> adapterLabel1

                37 -> adapterLabel14

                47 -> adapterLabel8

                50 -> adapterLabel3

                59 -> adapterLabel20

                66 -> adapterLabel22

                100687 -> adapterLabel8

                else -> ""
            }

            else -> "None"
        }

        // Conditions are evaluated top to bottom on every call, each one calling
        // getDecryptedString, and the first equal string wins. A label from the ATAdInfo branch
        // goes through this same lookup and comes out of the else branch unchanged unless it
        // equals one of these strings. A class name listed in a group is replaced by that group's
        // label field; for example, any of the four strings here yields adapterLabel1.
        val finalNetwork = when (network) {
            getDecryptedString(R.string.label_class_1),
            getDecryptedString(R.string.label_class_0),
            getDecryptedString(R.string.label_class_2),
            getDecryptedString(R.string.label_class_3) -> adapterLabel1

            getDecryptedString(R.string.label_class_7),
            getDecryptedString(R.string.label_class_8),
            getDecryptedString(R.string.label_class_9),
            getDecryptedString(R.string.label_class_10),
            getDecryptedString(R.string.label_class_10_1)  -> adapterLabel2

            getDecryptedString(R.string.label_class_11),
            getDecryptedString(R.string.label_class_12),
            getDecryptedString(R.string.label_class_13),
            getDecryptedString(R.string.label_class_14),
            getDecryptedString(R.string.label_class_15),
            getDecryptedString(R.string.label_class_15_1) -> adapterLabel3

            getDecryptedString(R.string.label_class_16),
            getDecryptedString(R.string.label_class_17),
            getDecryptedString(R.string.label_class_18),
            getDecryptedString(R.string.label_class_19),
            getDecryptedString(R.string.label_class_19_1) -> adapterLabel9

            getDecryptedString(R.string.label_class_20),
            getDecryptedString(R.string.label_class_21),
            getDecryptedString(R.string.label_class_22),
            getDecryptedString(R.string.label_class_22_1) -> adapterLabel6

            getDecryptedString(R.string.label_class_23),
            getDecryptedString(R.string.label_class_24),
            getDecryptedString(R.string.label_class_24_1) -> adapterLabel5

            getDecryptedString(R.string.label_class_25),
            getDecryptedString(R.string.label_class_26),
            getDecryptedString(R.string.label_class_27),
            getDecryptedString(R.string.label_class_28) -> adapterLabel13

            getDecryptedString(R.string.label_class_29),
            getDecryptedString(R.string.label_class_30),
            getDecryptedString(R.string.label_class_31) -> adapterLabel7

            getDecryptedString(R.string.label_class_32),
            getDecryptedString(R.string.label_class_33),
            getDecryptedString(R.string.label_class_34),
            getDecryptedString(R.string.label_class_35),
            getDecryptedString(R.string.label_class_35_1) -> adapterLabel10

            getDecryptedString(R.string.label_class_39),
            getDecryptedString(R.string.label_class_40),
            getDecryptedString(R.string.label_class_41) -> adapterLabel14

            // adapterLabel26 is reachable only through this group, not through any firm ID.
            getDecryptedString(R.string.label_class_56),
            getDecryptedString(R.string.label_class_57) -> adapterLabel26

            else -> {
                // Empty or whitespace-only values, which come from an unlisted firm ID or a
                // missing class name, become the rizi_tj_10 string. Any other unmatched value,
                // such as an unlisted class name or "None", is returned as it is.
                network.ifBlank {
                    getDecryptedString(R.string.rizi_tj_10)
                }
            }
        }
        return finalNetwork
    }
}
