/*
 * Builds a popup configuration with eighteen PopConfigDtail entries from a JSON object. Each entry
 * is read from a nested object whose key comes from getDecryptedString on a string resource.
 * buildFromJson is the entry point. It passes each nested object to PopConfigDtail.buildFromJson,
 * which fills in defaults, so right after building every property is non-null even though the
 * types allow null. A null input gives a PopConfig whose entries all hold default details.
 */
package com.belnofen.manager.bean

import com.belnofen.manager.R
import org.json.JSONObject
import app.ui.getDecryptedString

/**
 * Each property defaults to its own new PopConfigDtail, so the no-argument constructor gives every
 * entry the defaults 900, 0 and 15.
 */
data class PopConfig(
    var notifications: PopConfigDtail? = PopConfigDtail(),
    var psa: PopConfigDtail? = PopConfigDtail(),
    var loci: PopConfigDtail? = PopConfigDtail(),
    var pberow: PopConfigDtail? = PopConfigDtail(),
    var newop: PopConfigDtail? = PopConfigDtail(),
    var djrea: PopConfigDtail? = PopConfigDtail(),
    var vuiew: PopConfigDtail? = PopConfigDtail(),
    var insoe: PopConfigDtail? = PopConfigDtail(),
    var insoun: PopConfigDtail? = PopConfigDtail(),
    var oipo: PopConfigDtail? = PopConfigDtail(),
    var notpw: PopConfigDtail? = PopConfigDtail(),
    var sasame: PopConfigDtail? = PopConfigDtail(),
    var spicom: PopConfigDtail? = PopConfigDtail(),
    var viewont: PopConfigDtail? = PopConfigDtail(),
    var jotipe: PopConfigDtail? = PopConfigDtail(),
    var whapw: PopConfigDtail? = PopConfigDtail(),
    var nofper: PopConfigDtail? = PopConfigDtail(),
    var phoorrp: PopConfigDtail? = PopConfigDtail()
) {

    /**
     * The empty result hides all contents from logs and string templates. The data class's equals
     * and hashCode still compare all eighteen properties.
     */
    override fun toString(): String {
        return ""
    }

    companion object {
        @JvmStatic
        fun buildFromJson(json: JSONObject?): PopConfig {
            // optJSONObject returns null when a key is absent or its value is not an object, and
            // PopConfigDtail.buildFromJson then returns defaults. So one missing or malformed
            // entry leaves the others unaffected.
            return json?.let {
                // JSON keys are read in resource order; they do not follow the property order
                PopConfig(
                    psa = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte40_destr))),
                    loci = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte41_destr))),
                    pberow = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte42_destr))),
                    djrea = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte43_destr))),
                    insoe = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte44_destr))),
                    newop = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte45_destr))),
                    vuiew = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte46_destr))),
                    notifications = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte47_destr))),
                    oipo = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte48_destr))),
                    insoun = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte49_destr))),
                    notpw = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte50_destr))),
                    sasame = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte54_destr))),
                    spicom = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte55_destr))),
                    viewont = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte56_destr))),
                    jotipe = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte57_destr))),
                    whapw = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte61_destr))),
                    nofper = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte62_destr))),
                    phoorrp = PopConfigDtail.buildFromJson(json.optJSONObject(getDecryptedString(R.string.Inte60_destr))),
                )
            } ?: PopConfig()
        }
    }
}
