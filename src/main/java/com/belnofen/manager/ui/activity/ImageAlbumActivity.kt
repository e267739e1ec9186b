/*
 * Shows a list of image albums that the view model starts loading when the screen opens. Tapping
 * an album opens the details screen, passing the album's name under "KEY_ALBUM_NAME". Each album
 * delivery also sets avmDataComplete on the shared app view model. Any non-null avmFinishTop value
 * closes this screen.
 */
package com.belnofen.manager.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.R
import app.model.ImageBean
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityAblbumBinding
import com.belnofen.manager.ui.adapter.AlbumAdapter
import com.belnofen.manager.ui.model.ImageViewModel
import app.ui.startNewTaskActivityWithExtras
import app.ui.setDebouncedItemClick

class ImageAlbumActivity : BaseActivity<OneActivityAblbumBinding>() {
    private val albumAdapter by lazy { AlbumAdapter() }
    private val viewModel: ImageViewModel by viewModels()

    override fun createBinding(): OneActivityAblbumBinding = OneActivityAblbumBinding.inflate(layoutInflater)

    override fun initView() {
        // Starts the load here; the results arrive through the albums observer set up in
        // initObserver.
        viewModel.getImageAlbum()
    }

    override fun initData() {
        bind.abList.setupRecycler(albumAdapter,layoutAnimationRes = R.anim.one_layout_from_right)
    }

    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun initListener() {
        // Taps closer than 600 ms apart are debounced; the item is cast to ImageBean and only its
        // name is passed on.
        albumAdapter.setDebouncedItemClick(600L) { adapter, _, position ->
            val key = (adapter.items[position] as ImageBean).name
            val bundle = Bundle().apply { putString("KEY_ALBUM_NAME", key) }
            startNewTaskActivityWithExtras(ImageAlbumDetailsAct::class.java, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startAnimActivity()
    }

    override fun initObserver() {
        viewModel.albums.observeUntilDestroyed {
            // Sets the shared data-ready flag before the adapter receives the list.
            getAppViewModel().avmDataComplete.value = true
            albumAdapter.setItems(it.toMutableList())
        }

        getAppViewModel().avmFinishTop.observeUntilDestroyed {
            if (it!=null) finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches observers on albums that were registered with this activity as lifecycle owner.
        viewModel.albums.removeObservers(this)
    }
}
