package locale

import android.content.Context
import android.content.res.Configuration
import com.belnofen.manager.data.LanguageEnum
import com.tencent.mmkv.MMKV

/**
 * The language the user chose on the language screen, kept in MMKV; every screen's context is wrapped in its locale.
 */
object LanguageUtils {
    private const val KEY_LANGUAGE = "KEY_LANGUAGE_SET"

    /** The chosen language, or null while the user has chosen none (the device's locale is kept). */
    fun getLanguage(): LanguageEnum? =
        runCatching { MMKV.defaultMMKV().decodeString(KEY_LANGUAGE) }.getOrNull()
            ?.let { name -> LanguageEnum.values().firstOrNull { it.name == name } }

    fun saveLanguage(language: LanguageEnum) {
        MMKV.defaultMMKV().encode(KEY_LANGUAGE, language.name)
    }

    fun attachBaseContext(context: Context): Context {
        val locale = getLanguage()?.locale ?: return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
