/*
 * Draws a ripple: a filled circle that grows from the view centre while it fades, with an optional
 * scale pulse of the whole view. start() sets the centre and the maximum radius from the size
 * recorded in onSizeChanged, then invalidates. Each draw() pass paints one frame and posts
 * refreshTask, which causes the next draw, every frameDelay ms until step * frameDelay reaches
 * duration. In mode 1 a circular crop of the bitmap also grows once 40% of the time has passed.
 * XML attributes, read once in init, set the colour, the timing, the start alpha and the pulse.
 */
package com.belnofen.manager.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import com.belnofen.manager.R
import java.util.Timer

class Crimp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private var step = 0 // 当前步
    private var bitmapStep = 0 // 当前bitmap绘制步key
    /**
     * Stays -1 until the bitmap phase begins, then holds the milliseconds that were left at that
     * moment, which is used as the divisor for the bitmap radius and alpha.
     */
    private var bitmapTotalSteps = -1 // bitmap总步长
    private var centerX = -1f // 圆心x
    private var centerY = -1f // 圆心y
    private var scaleDuration = 0 // 缩放动画时长
    private var scaleRatio = 1.0f // 缩放倍数
    private var scaleAnimation: ScaleAnimation? = null // 动画对象
    private var autoStart: Boolean = false // 是否自动开始动画
    private var reverse: Boolean = false // 波纹是否需要反向扩散
    private var mode = 0 // 模式(1=背景bitmap,其他=纯颜色)
    private var paint = Paint()

    private var bitmap: Bitmap? = null // 如果是bitmap模式的bitmap
    private var color = Color.WHITE // 颜色
    private var dimension = 0 // 绘制尺寸
    var timer: Timer? = null

    /** 设定固定频率在未来的某个时间点被执行 */
    private var refreshTask: Runnable = Runnable { invalidate() }

    /** 宽度 */
    var viewWidth = 0
    /** 高度 */
    var viewHeight = 0

    /** 刷新间隔ms */
    var frameDelay = 10

    /** 刷新总时长ms */
    var duration = 400

    /** 初始化透明度 */
    var startAlpha = 90

    /** 任务 */
    private val handler: Handler = Handler()

    /** 比例 */
    private var ratio = 0f
    /** 是否在动画中 */
    var running = false

    init {
        // Each getter falls back to the given default when the attribute is absent, so a plain XML
        // tag gives a 400 ms ripple with 10 ms frames and alpha 90.
        context.obtainStyledAttributes(attrs, R.styleable.AnimView).also {
            color = it.getColor(R.styleable.AnimView_avBgColor, resources.getColor(android.R.color.white))
            mode = it.getInt(R.styleable.AnimView_avMode, 0)
            autoStart = it.getBoolean(R.styleable.AnimView_autoStart, false)
            reverse = it.getBoolean(R.styleable.AnimView_reverse, false)
            duration = it.getInteger(R.styleable.AnimView_cycle, 400)
            frameDelay = it.getInteger(R.styleable.AnimView_singleCycle, 10)
            startAlpha = it.getInteger(R.styleable.AnimView_startAlpha, 90)
            dimension = it.getDimensionPixelSize(R.styleable.AnimView_dimen, 0)
            scaleRatio = it.getFloat(R.styleable.AnimView_scaleRatio, 1.03f)
            scaleDuration = it.getInt(R.styleable.AnimView_scaleCycle, 200)
            it.recycle()
        }
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = this@Crimp.color
            alpha = startAlpha
        }
        // Without this a layout skips its own drawing, and draw() would never run to paint the
        // ripple.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!running) return
        canvas.save()
        // The end test is in milliseconds: with duration 400 and frameDelay 10, frame 40 ends the
        // run and resets the counters so the next start() begins clean.
        if (step * frameDelay >= duration) {
            running = false
            step = 0
            bitmapTotalSteps = -1
            bitmapStep = 0
            canvas.restore()
            // One more pass with running false clears the last circle from the screen.
            postInvalidate()
        } else {
            handler.postDelayed(refreshTask, frameDelay.toLong())
            if (step == 0) {
                canvas.save()
            }
            // The radius is the elapsed fraction times ratio: at step 20 of a 400 ms, 10 ms run it
            // is 200/400 * ratio, half of the larger view side.
            canvas.drawCircle(
                centerX,
                centerY,
                step * frameDelay/duration.toFloat() * ratio,
                paint)
            // 绘图指令
            // 绘图重新设置画笔颜色
            paint.color = Color.parseColor("#FFFF4444")
            if (mode == 1) { // 绘制背景
                bitmap?.let { bitmap ->
                    if (step * frameDelay / duration.toFloat() > 0.4f) {
                        if (bitmapTotalSteps == -1) {
                            bitmapTotalSteps = (duration - step * frameDelay)
                        }
                        bitmapStep += 1
                        drawBitmapCircle(
                            (bitmapStep * frameDelay / bitmapTotalSteps.toFloat() * ratio).toInt(),
                            bitmap,
                            canvas,
                            centerX,
                            centerY
                        )
                    }
                }
            }
            // 设置颜色透明度
            paint.color = color
            // 设置透明度变化: 先显示alpha然后逐渐透明
            if (mode == 1) {
                // In mode 1 the fade follows the bitmap phase. Before that phase, bitmapStep is 0
                // and the alpha stays at startAlpha, and it also stays there if no bitmap is set.
                paint.alpha =
                    (startAlpha - bitmapStep * frameDelay / bitmapTotalSteps.toFloat() * startAlpha).toInt()
            } else {
                // Linear fade: with startAlpha 90, step 20 of 40 gives 90 - 0.5 * 90 = 45.
                paint.alpha =
                    (startAlpha - step * frameDelay / duration.toFloat() * startAlpha).toInt()
            }
            if (step == 0) {
                canvas.restore()
            }
            canvas.restore()
            // 步长+1
            step += 1
        }
    }

    /**
     * bitmap圆裁剪绘制
     * @param distance 裁剪范围半径
     * @param bitmap bitmap对象
     * @param canvas 画布
     * @param cX 圆心x
     * @param cY 圆心y
     */
    private fun drawBitmapCircle(distance: Int, bitmap: Bitmap, canvas: Canvas, cX: Float, cY: Float) {
        // A fresh off-screen layer the size of the source is created and recycled on every frame,
        // so nothing carries over between frames.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)!!
        val output_canvas = Canvas(output)
        val output_paint = Paint()
        val output_rect = Rect(
            (cX - distance).toInt(),
            (cY - distance).toInt(),
            (cX + distance).toInt(),
            (cY + distance).toInt()
        )
        output_paint.isAntiAlias = true
        output_canvas.drawARGB(0, 0, 0, 0)
        // The default paint is opaque, so this circle marks the only pixels that SRC_IN keeps in
        // the next step.
        output_canvas.drawCircle(cX, cY, distance.toFloat(), output_paint)
        output_paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Source and destination use the same square around the circle, so the bitmap is not
        // scaled, and only that square is copied before SRC_IN clips it to the circle.
        output_canvas.drawBitmap(bitmap, output_rect, output_rect, output_paint)
        // 绘制
        canvas.drawBitmap(output, 0f, 0f, paint)
        output.recycle()
    }

    /**
     * Starts one ripple from the centre that grows over the whole view, with one scale pulse.
     */
    fun start() {
        centerX = viewWidth / 2f
        centerY = viewHeight / 2f
        // The largest radius is the longer side, so the circle from the centre reaches past every
        // edge by the end of the run.
        ratio = maxOf(viewWidth, viewHeight).toFloat()
        step = 0
        running = true
        invalidate()
        // The pulse exists only after onSizeChanged has run, so before the first layout start()
        // draws the ripple without it.
        scaleAnimation?.let { startAnimation(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        // Removing the pending refresh stops draw from being scheduled for a view that is no
        // longer attached.
        handler.removeCallbacks(refreshTask)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The pulse is rebuilt for each new size so that it scales about the current centre.
        scaleAnimation = ScaleAnimation(
            1.0f, scaleRatio, 1.0f, scaleRatio, w / 2f,
            h / 2f
        ).apply {
            duration = scaleDuration.toLong()
            repeatMode = Animation.REVERSE
            // One repeat in REVERSE mode plays the pulse out to scaleRatio and back, taking twice
            // scaleDuration in all.
            repeatCount = 1
        }
    }

    companion object {
        const val DEFAULT_STATE = 0 // 默认状态
    }
}
