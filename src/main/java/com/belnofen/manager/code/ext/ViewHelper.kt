/*
 * Top-level extension and helper functions for common view work: appending styled spans to text
 * views, wiring a RecyclerView with adapter, layout manager and entry animation, null-tolerant
 * visibility toggles, and building Lottie, rotation and loading-dots animations. Each function
 * acts on its own arguments; they share no state.
 */
package com.belnofen.manager.code.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.annotation.AnimRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseAdapter
import app.ui.LoadingDotsListener
import app.ui.LottieAnimListener

/** 通用的View辅助工具 */

    /**
     * 往 TextView 尾部追加一段用指定 relPct 来缩放的文本。
     * 要用到这里的方法，必须是AppCompatTextView
     */
    fun AppCompatTextView.appendRelativeSize(str: String, relPct: Float) {
        this@appendRelativeSize.append(
            SpannableString(
                str
            ).apply {
                // The span covers the whole appended string: (0..str.length).last is str.length,
                // so for "MB" with relPct 0.5 the range is 0 to 2 and both letters render at half
                // size. INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the span
                // while text at its end does not.
                setSpan(
                    RelativeSizeSpan(relPct), 0, (0..str.length).last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        )
    }

    /**
     * 为RecyclerView设置适配器、布局管理器以及动画。
     */
    fun RecyclerView.setupRecycler(
        setAdapter: BaseAdapter<*, *>,
        layoutManger: LinearLayoutManager = LinearLayoutManager(context),
        @AnimRes layoutAnimationRes: Int = R.anim.one_layout_fall_down,  // 对应 XML 动画
        isAnimate: Boolean = true,
        isDisableSimpleItemAnim: Boolean = true
    ) {
        this.adapter = setAdapter
        this.layoutManager = layoutManger
        //设置RecyclerView布局动画
        if (isAnimate) {
            // The layout animation is loaded from the given resource and scheduled, so it runs on
            // the next layout pass.
            val controller =
                AnimationUtils.loadLayoutAnimation(context, layoutAnimationRes)
            this.layoutAnimation = controller
            this.scheduleLayoutAnimation()
        }
        //取消局部更新RecyclerView item的刷新动画
        if (isDisableSimpleItemAnim) {
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * 往 TextView 尾部追加一段改变字体颜色的文本 ，要用到这里的方法，必须是AppCompatTextView
     */
    fun AppCompatTextView.appendColorText(str: String, colorInt: Int) {
        this@appendColorText.append(
            SpannableString(
                str
            ).apply {
                // Same span range as appendRelativeSize: the colour covers every character of str.
                setSpan(
                    ForegroundColorSpan(
                        colorInt
                    ), 0, (0..str.length).last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        )
    }

    /**
     * 只在不空时设置不可见
     */
    fun View?.setGone() {
        if (this != null) {
            visibility = View.GONE
        }
    }

    /**
     * 不为空且为GONE时返回true
     */
    fun View?.isGone(): Boolean {
        // A null view counts as not gone, and INVISIBLE also returns false; only an actual GONE
        // gives true.
        return this != null && visibility == View.GONE
    }

    /**
     * 只在不空时设置可见
     */
    fun View?.setVisible() {
        if (this != null) {
            visibility = View.VISIBLE
        }
    }

    fun LottieAnimationView.showLottie(
        image: String = "",
        json: String = "",
        isRepeat: Boolean = false,
        onEnd: () -> Unit = {},
        onStart: () -> Unit = {},
    ) {
        // Zero repeats plays the animation once; INFINITE loops until stopped.
        val repeatCount = if (isRepeat) ValueAnimator.INFINITE else 0

        this.repeatCount = repeatCount
        setAnimation(json)
        setImageAssetsFolder(image)
        // Clearing listeners first keeps repeated calls on the same view from stacking callbacks,
        // so onStart and onEnd come only from the latest call.
        removeAllAnimatorListeners()
        addAnimatorListener(
            LottieAnimListener(
                onStart,
                onEnd,
                0,
                this
            )
        )
        playAnimation()
    }

    /**
     * 创建一个持续旋转的动画
     */
    fun AppCompatImageView.createRotateAnimator(): ObjectAnimator {
        // Linear interpolation keeps the speed constant across the 360-to-0 wrap, giving one full
        // turn every 600 ms; the animator is returned unstarted, so the caller must call start().
        val rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.repeatCount = ValueAnimator.INFINITE
        rotateAnimator.duration = 600
        return rotateAnimator
    }

    /**
     * 启动“点动画”，循环更新文本末尾的点。
     *
     * @param textView    要更新的目标 TextView
     * @param formatRes   文案模板
     * @param owner       可选，自动在宿主生命周期结束时取消动画
     * @return 返回 ValueAnimator，方便外部需要时手动暂停 / 取消
     */
    fun startDotsAnimation(
        textView: AppCompatTextView, @StringRes formatRes: Int,
        owner: LifecycleOwner? = null
    ): ValueAnimator {
        // Three frames of equal width; the animated int runs 0, 1, 2 and back in REVERSE mode,
        // matching the frame indices.
        val dotsFrames = arrayOf(".  ", ".. ", "...")
        val animator = ValueAnimator.ofInt(0, 2).apply {
            duration = 650
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            addUpdateListener(LoadingDotsListener(textView, formatRes, dotsFrames))
            start()
        }
        if (owner != null) {
            // 宿主销毁时取消动画并移除监听
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // On ON_DESTROY the animator is cancelled and the observer removes itself, so
                    // neither outlives the owner; without an owner the caller must cancel the
                    // returned animator.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        animator.cancel()
                        owner.lifecycle.removeObserver(this)
                    }
                }
            }
            owner.lifecycle.addObserver(observer)
        }
        return animator
    }

