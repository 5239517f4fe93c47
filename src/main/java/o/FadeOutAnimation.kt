/*
 * Each invoke builds a new 500 ms fade from fully opaque to fully transparent that keeps the view
 * hidden afterwards.
 */
package o

import android.view.animation.AlphaAnimation

internal object FadeOutAnimation : Function0<Any?> {
    override fun invoke(): Any? {
        return createFadeOutAnimation()
    }

    fun createFadeOutAnimation(): AlphaAnimation {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 500L
        animation.fillAfter = true
        return animation
    }
}
