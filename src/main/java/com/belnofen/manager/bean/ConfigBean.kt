/*
 * Builds a ConfigBean from a JSONObject, reading each key name from a string resource through
 * strPlus. Nested objects are handed to AdIds.fromJson, PopConfig.buildFromJson,
 * NotificationParamBean.fromJson and NotificationAdapterBean.fromJson. buildFromJson only forwards
 * to parse, so both give the same result.
 */
package com.belnofen.manager.bean

import com.belnofen.manager.R
import org.json.JSONObject
import app.ui.strPlus

/**
 * parse fills every scalar field through optInt, optLong or optBoolean; a missing key keeps the
 * constructor default.
 */
data class ConfigBean(
    var v1: AdIds = AdIds(),
    var v2: Int = 1,
    var v3: Int = 0,
    var v4: PopConfig = PopConfig(),
    var v5: Int = 0,
    var v6: String = "",
    var v7: PopExtBean? = PopExtBean(),
    var a1: Boolean = true,
    var a2: List<Int> = listOf(),
    var a3: Int = 0,
    var a4: Int = 4,
    var a5: Int = 0,
    var b1: Int = 0,
    var b2: List<NotificationParamBean>? = listOf(),
    var b3: NotificationAdapterBean? = null,
    var b4: Int = 0,
    var b5: Int = 0,
    var b6: Int = 0,
    var q1: Long = 0,
    var q2: Long = 0,
    var q3: Long = 1,
    var q4: Long = 120
){
    companion object {
        @JvmStatic
        fun buildFromJson(json: JSONObject?): ConfigBean? {
            return parse(json)
        }

        // Returns null when json is null or any field fails to parse.
        fun parse(json: JSONObject?): ConfigBean? {
            // getOrNull turns any exception thrown inside this block into null, so one bad value
            // throws away the whole config rather than giving a half-filled bean.
            return runCatching {
                // runCatching is inline, so this return leaves parse itself, not just the lambda.
                if (json == null) return null

                // optJSONObject yields null for a missing key, and AdIds.fromJson receives that
                // null as is.
                val v1 =
                    AdIds.fromJson(json.optJSONObject(R.string.Inte1_destr.strPlus()))

                // The explicit fallback 1 matches the constructor default; plain optInt would give
                // 0 instead.
                val v2 = json.optInt(R.string.Inte2_destr.strPlus(), 1)

                val v3 = json.optInt(R.string.Inte3_destr.strPlus())

                val v4 =
                    PopConfig.buildFromJson(json.optJSONObject(R.string.Inte4_destr.strPlus()))

                val v5 = json.optInt(R.string.Inte5_destr.strPlus())

                // optString returns an empty string when the key is absent.
                val v6 = json.optString(R.string.Inte6_destr.strPlus())

                val popJson = json.optJSONObject(R.string.Inte7_destr.strPlus())
                // When the object is absent, v7 is a fresh PopExtBean(); when it is present, only
                // one int key is read from it.
                val v7 = if (popJson != null) PopExtBean(popJson.optInt(R.string.Inte39_destr.strPlus())) else PopExtBean()

                val a1 = json.optBoolean(R.string.Inte8_destr.strPlus(), true)

                val a2 = mutableListOf<Int>()
                json.optJSONArray(R.string.Inte9_destr.strPlus())?.let { arr ->
                    for (i in 0 until arr.length()) {
                        // getInt throws for an element that cannot be converted, e.g. [1, "x"],
                        // which makes parse return null.
                        a2.add(arr.getInt(i))
                    }
                }

                val a3 = json.optInt(R.string.Inte10_destr.strPlus())

                // Missing key gives 4, the same as the constructor default.
                val a4 = json.optInt(R.string.Inte11_destr.strPlus(), 4)

                val a5 = json.optInt(R.string.Inte12_destr.strPlus())

                val b1 = json.optInt(R.string.Inte13_destr.strPlus())

                val b2 =
                    (json.optJSONArray(R.string.Inte14_destr.strPlus())?.let { array ->
                        val list = mutableListOf<NotificationParamBean>()
                        for (i in 0 until array.length()) {
                            val paramJson = array.optJSONObject(i)
                            // optJSONObject returns null for entries that are not objects, so they
                            // are skipped: [{…}, 5] gives a one-element list.
                            paramJson?.let { list.add(NotificationParamBean.fromJson(it)) }
                        }
                        list
                    } ?: mutableListOf<NotificationParamBean>()).toMutableList()

                val b3 =
                    NotificationAdapterBean.fromJson(json.optJSONObject(R.string.Inte15_destr.strPlus()))

                val b4 = json.optInt(R.string.Inte16_destr.strPlus())

                val b5 = json.optInt(R.string.Inte17_destr.strPlus())

                val b6 = json.optInt(R.string.Inte18_destr.strPlus())

                val q1 = json.optLong(R.string.Inte58_destr.strPlus())

                val q2 = json.optLong(R.string.Inte59_destr.strPlus())

                // Fallbacks 1 and 120 here and below match the constructor defaults for q3 and q4.
                val q3 = json.optLong(R.string.Inte63_destr.strPlus(), 1)

                val q4 = json.optLong(R.string.Inte64_destr.strPlus(), 120)

                // Arguments are positional and must follow the constructor order; swapping two Int
                // or Long values would still compile.
                ConfigBean(
                    v1,
                    v2,
                    v3,
                    v4,
                    v5,
                    v6,
                    v7,
                    a1,
                    a2,
                    a3,
                    a4,
                    a5,
                    b1,
                    b2,
                    b3,
                    b4,
                    b5,
                    b6,
                    q1,
                    q2,
                    q3,
                    q4,
                )
            }.getOrNull()
        }
    }
}
