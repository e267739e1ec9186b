/*
 * Settings menu in which the About and Language rows each open their screen through
 * startNewTaskActivity. Each row uses a 500 ms debounce, so repeated quick taps open only one
 * screen.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivitySetingBinding
import app.ui.startNewTaskActivity
import app.ui.setDebouncedClick

class SetActivity : BaseActivity<OneActivitySetingBinding>() {
    override fun initListener() {
        bind.about.setDebouncedClick(500L){
            startNewTaskActivity(AboutActivity::class.java)
        }
        bind.languageSet.setDebouncedClick(500L){
            startNewTaskActivity(LanguageSetAct::class.java)
        }
    }

    override fun getToolbar(): View {
        return bind.titleBar
    }

    override fun createBinding(): OneActivitySetingBinding {
        return OneActivitySetingBinding.inflate(layoutInflater)
    }
}
