package ads

import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told by MobileAds.initialize when the ad SDK has started; logs the mediation adapters it reports. */
class AdInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        LogUtils.log(3, "AD_LOADER", "ads initialized, adapters = ${status.adapterStatusMap.keys}")
    }
}
