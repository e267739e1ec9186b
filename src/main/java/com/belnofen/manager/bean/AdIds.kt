/*
 * Holds five ad unit id strings, each with a built-in default, and builds them from an optional
 * JSONObject. Both factories give the same result, and each field is read on its own, so absent
 * keys fall back one by one.
 */
package com.belnofen.manager.bean

import com.belnofen.manager.R
import app.ui.strPlus
import org.json.JSONObject

/**
 * @Description 广告位ID数据类，封装各广告配置字段
 */
data class AdIds(
    var bq1: String = "ca-app-pub-0000000000000000/0000000001",
    var bq3: String = "ca-app-pub-0000000000000000/0000000003",
    var bq2: String = "ca-app-pub-0000000000000000/0000000002",
    var bq4: String = "ca-app-pub-0000000000000000/0000000004",
    var bq5: String = "ca-app-pub-0000000000000000/0000000005"
) {
    companion object {
        @JvmStatic
        fun buildFromJson(json: JSONObject?): AdIds {
            // A static-callable alias, so Java callers reach the same parsing without the
            // companion.
            return fromJson(json)
        }

        /**
         * 从 JsonObject 构造对象
         * 自动提取对应字段，空时用默认值
         */
        fun fromJson(json: JSONObject?): AdIds {
            return if (json != null) {
                // Keys missing from a non-null object keep the constructor defaults.
                val d = AdIds()
                // Each key comes from a string resource passed through strPlus, so a JSON object
                // holding just one matching key yields that value plus four defaults.
                AdIds(
                    bq1 = json.optString(R.string.Inte25_destr.strPlus(), d.bq1),
                    bq3 = json.optString(R.string.Inte26_destr.strPlus(), d.bq3),
                    bq2 = json.optString(R.string.Inte28_destr.strPlus(), d.bq2),
                    bq4 = json.optString(R.string.Inte29_destr.strPlus(), d.bq4),
                    bq5 = json.optString(R.string.Inte30_destr.strPlus(), d.bq5)
                )
            } else {
                // A null object gets the built-in ids.
                AdIds() // 默认值
            }
        }
    }
}
