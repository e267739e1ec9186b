/*
 * Holds the choices for a language picker: a fixed list of display names, each paired with a
 * LanguageEnum and a Boolean that is true only for the English entry. The list is built once, on
 * first access. `languages` is a separate LiveData that receives only what callers set on it.
 */
package com.belnofen.manager.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.LanguageBean
import com.belnofen.manager.data.LanguageEnum

class LanguageViewModel : ViewModel() {

    /**
     * Observers get only lists that callers post here; nothing in this class sets a value.
     */
    val languages = MutableLiveData<List<LanguageBean>>()

    /**
     * Built on first read and kept for the life of the ViewModel; it is a mutable ArrayList, so
     * changes made by callers persist across later reads.
     */
    val data by lazy {
        arrayListOf(
            LanguageBean("English", true, LanguageEnum.EN),
            LanguageBean("Bahasa Melayu", false, LanguageEnum.MY),
            LanguageBean("Tiếng Việt", false, LanguageEnum.VN),
            LanguageBean("Français", false, LanguageEnum.FR),
            LanguageBean("Deutsch", false, LanguageEnum.GR),
            LanguageBean("ไทย", false, LanguageEnum.TH),
            LanguageBean("Italiano", false, LanguageEnum.IT),
            LanguageBean("한국의", false, LanguageEnum.KR),
            LanguageBean("Nederlands", false, LanguageEnum.NL),
            LanguageBean("日本語の言語", false, LanguageEnum.JP),
            LanguageBean("Protuguês", false, LanguageEnum.PT),
            LanguageBean("Español", false, LanguageEnum.ES),
            LanguageBean("عربي", false, LanguageEnum.EG),
            LanguageBean("Indonesia", false, LanguageEnum.IN),
            LanguageBean("Türkiye", false, LanguageEnum.TR),
            LanguageBean("简体中文", false, LanguageEnum.CN),
            LanguageBean("繁體中文", false, LanguageEnum.HK),
        )
    }

}
