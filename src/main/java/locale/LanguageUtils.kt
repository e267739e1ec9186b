package locale

import android.content.Context
import android.content.res.Configuration
import com.belnofen.manager.appContext
import com.belnofen.manager.data.LanguageEnum
import com.tencent.mmkv.MMKV

/**
 * The language the user chose on the language screen, kept in MMKV; the application's and every screen's context are
 * wrapped in its locale.
 */
object LanguageUtils {
    private const val KEY_LANGUAGE = "KEY_LANGUAGE_SET"

    /** The chosen language, or null while the user has chosen none (the device's locale is kept). */
    fun getLanguage(): LanguageEnum? =
        runCatching { MMKV.defaultMMKV().decodeString(KEY_LANGUAGE) }.getOrNull()
            ?.let { name -> LanguageEnum.values().firstOrNull { it.name == name } }

    /** Saves the choice and applies it to the application's context at once, for texts read through it. */
    @Suppress("DEPRECATION")
    fun saveLanguage(language: LanguageEnum) {
        MMKV.defaultMMKV().encode(KEY_LANGUAGE, language.name)
        val resources = appContext().resources
        val config = Configuration(resources.configuration)
        config.setLocale(language.locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun attachBaseContext(context: Context): Context {
        val locale = getLanguage()?.locale ?: return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
