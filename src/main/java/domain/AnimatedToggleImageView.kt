/*
 * Image view that switches between two animated vector drawables, playing the one for the state
 * being toggled to. Both drawables must be set through setSrcStart and setSrcEnd before toggle is
 * called, because the animation code force-unwraps each one and casts it to
 * AnimatedVectorDrawable.
 */
package domain

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

class AnimatedToggleImageView : androidx.appcompat.widget.AppCompatImageView {

    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null
    private var showingStart = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun toggle() {
        playToggleAnimation()
        showingStart = !showingStart
    }

    private fun playToggleAnimation() {
        // With showingStart true, the end drawable is stopped and the start drawable is set and
        // started, then toggle flips the flag to false; the next toggle does the reverse.
        val current = (if (showingStart) endDrawable else startDrawable)!! as AnimatedVectorDrawable
        if (current.isRunning) {
            current.stop()
        }

        val next = (if (showingStart) startDrawable else endDrawable)!! as AnimatedVectorDrawable
        setImageDrawable(next)
        next.start()
    }

    fun setSrcStart(drawable: Drawable) {
        this.startDrawable = drawable
    }

    fun setSrcEnd(drawable: Drawable) {
        this.endDrawable = drawable
    }

    val isShowingStart: Boolean
        get() = showingStart
}
