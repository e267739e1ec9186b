/*
 * Couples a country string and a LanguageEnum with a mutable isSelect flag.
 */
package app.model

import com.belnofen.manager.data.LanguageEnum

data class LanguageBean(val country:String, var isSelect: Boolean, val language: LanguageEnum)
