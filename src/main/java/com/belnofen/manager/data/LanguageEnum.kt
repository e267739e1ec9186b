package com.belnofen.manager.data

import java.util.Locale

/**
 * The languages of the language screen, each with the locale every screen is shown in once it is chosen.
 */
enum class LanguageEnum(val locale: Locale) {
    EN(Locale.ENGLISH), MY(Locale("ms", "MY")), VN(Locale("vi", "VN")), FR(Locale.FRENCH), GR(Locale.GERMAN),
    TH(Locale("th", "TH")), IT(Locale.ITALIAN), KR(Locale.KOREAN), NL(Locale("nl", "NL")), JP(Locale.JAPANESE),
    PT(Locale("pt", "PT")), ES(Locale("es", "ES")), EG(Locale("ar", "EG")), IN(Locale("in", "ID")), TR(Locale("tr", "TR")),
    CN(Locale.SIMPLIFIED_CHINESE), HK(Locale.TRADITIONAL_CHINESE)
}
