package com.belnofen.manager.ui.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivitySetingBinding
import extensions.setDebouncedClick
import extensions.startNewTaskActivity

/**
 * This settings menu has two entries, About and Language. Each opens its own activity, with a 500
 * ms debounce against repeated taps.
 */
class SetActivity : BaseActivity() {
    override fun initListener() {
        (binding as OneActivitySetingBinding).about.setDebouncedClick(500L){
            startNewTaskActivity(AboutActivity::class.java)
        }
        (binding as OneActivitySetingBinding).lanuageSet.setDebouncedClick(500L){
            startNewTaskActivity(LanguageSetAct::class.java)
        }
    }

    override fun getToolbar(): View {
        return (binding as OneActivitySetingBinding).titleBar
    }

    override fun createBinding(): ViewBinding {
        return OneActivitySetingBinding.inflate(layoutInflater)
    }
}
