/*
 * Binds scan rows that show an icon, a title and a status line. The status line animates while the
 * item is loading and shows a green summary once it is done. Animator handles are stored on each
 * ScanBean rather than on the holder, so bindItem cancels whatever the bean last started before it
 * starts or stops anything. The activity passed in is the lifecycle owner for the dots text
 * animation.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.code.ext.createRotateAnimator
import com.belnofen.manager.code.ext.startDotsAnimation
import com.belnofen.manager.name.databinding.OneItemScanBinding
import com.belnofen.manager.ui.activity.FirstScanActivity
import app.model.ScanBean
import app.ui.getCompatColor

class FirstScanAdapter(
    lifecycleOwner: FirstScanActivity
): BaseAdapter<ScanBean, OneItemScanBinding>() {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * Inflation goes through reflection, so any failure to look up or invoke inflate surfaces as a
     * RuntimeException wrapping the cause.
     */
    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemScanBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding
            val binding = OneItemScanBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemScanBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, mBind: OneItemScanBinding, item: ScanBean) {
        val bean = item

        mBind.itemAbIcon.load(bean.icon)
        mBind.itemMainName.text = bean.title
        if (bean.loading) {
            mBind.itemMainLoading.let { mainLoading ->
                mBind.itemAbLaoding.let { abLoading->
                    abLoading.load(R.drawable.one_clean_laoding)
                    // Cancelling first means rebinding a loading row replaces its animators
                    // instead of stacking a second rotation and a second dots animation.
                    bean.anim?.cancel()
                    bean.textAnim?.cancel()

                    bean.anim =
                        abLoading.createRotateAnimator().apply {
                            start()
                        }

                    bean.textAnim = startDotsAnimation(
                        mainLoading, R.string.one_loading, lifecycleOwner
                    )
                }
            }
        } else {
            // Done rows stop both animators, and the null check skips beans that never started
            // one.
            bean.anim?.cancel()
            bean.textAnim?.cancel()
            mBind.itemMainLoading.let {  mainLoading->
                mBind.itemAbLaoding.let { abLoading->
                    mainLoading.text = bean.sumTitle
                    mainLoading.setTextColor(getCompatColor(R.color.one_24CD68))
                    // The rotate animator may have stopped mid-turn, so rotation is reset before
                    // the done icon is shown.
                    abLoading.rotation = 0f
                    abLoading.load(R.drawable.one_select)
                }
            }
        }
    }
}
