package com.belnofen.manager.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.ui.setDebouncedItemClick
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityLanuageBinding
import com.belnofen.manager.ui.adapter.LanguageAdapter
import com.belnofen.manager.ui.model.LanguageViewModel
import locale.LanguageUtils

/**
 * The language list: the saved language is marked; choosing one saves it and starts the app's screens again in it.
 */
class LanguageSetAct : BaseActivity<OneActivityLanuageBinding>() {
    private val viewModel: LanguageViewModel by viewModels()
    private val adapter = LanguageAdapter()

    override fun createBinding(): OneActivityLanuageBinding = OneActivityLanuageBinding.inflate(layoutInflater)

    override fun getToolbar(): View = bind.abTitle

    override fun initView() {
        bind.abList.setupRecycler(adapter)
    }

    override fun initData() {
        val saved = LanguageUtils.getLanguage()
        if (saved != null) viewModel.data.forEach { it.isSelect = it.language == saved }
        viewModel.languages.value = viewModel.data
    }

    override fun initObserver() {
        viewModel.languages.observe(this) { adapter.setItems(it.toMutableList()) }
    }

    override fun initListener() {
        adapter.setDebouncedItemClick(500L) { _, _, position ->
            LanguageUtils.saveLanguage(viewModel.data[position].language)
            startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
