/*
 * Binds result rows with a rounded icon and three text lines from a ResultFunctionBean. The first
 * row alone also drives outcomeAnim with a java.util.Timer that runs a CrimpTask on it. That Timer
 * is stored in the view's timer property.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemOutcomeBinding
import java.util.Timer
import app.model.ResultFunctionBean
import task.CrimpTask
import coil.transform.RoundedCornersTransformation

class OutcomeAdapter : BaseAdapter<ResultFunctionBean, OneItemOutcomeBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemOutcomeBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding
            val binding = OneItemOutcomeBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemOutcomeBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, mBind: OneItemOutcomeBinding, item: ResultFunctionBean) {
        val bean = item
        bean.let { itemBean->
            mBind.let {
                it.itemAbIcon.apply {
                    load(itemBean.iconRes) {
                        transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
                    }
                }
                it.abName.text = itemBean.name
                it.abDex.text = itemBean.destValue
                it.outcome.text = itemBean.bottomValue
                // Only position 0 gets the timer, and each bind of that position makes a new Timer
                // and overwrites the view's reference.
                if (position == 0) {
                    it.outcomeAnim.let { anim->
                        val timer = Timer()
                        anim.timer = timer
                        // With zero delay and a 1000 ms period, the task runs at once and then
                        // about every second on the Timer's own background thread, not the main
                        // thread.
                        timer.schedule(CrimpTask(anim),0L,1000L)
                    }
                }
            }
        }
    }


}
