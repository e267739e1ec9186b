/*
 * Reports the first IAB TCF purpose-consent digit from the default shared preferences, as the
 * string "1" or "0".
 */
package app.bootstrap

import android.preference.PreferenceManager
import com.belnofen.manager.appContext

object ConsentPurposeHelper {
    fun getPurposeConsent(): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(appContext())
        val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "")
        // A missing or empty string counts as "0", as does any first character other than '1'.
        val isDigit1 = !purposeConsents.isNullOrEmpty() && purposeConsents.get(0) == '1'
        return if (isDigit1) "1" else "0"
    }
}
