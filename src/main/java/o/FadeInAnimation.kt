/*
 * Each invoke builds a new 500 ms fade from fully transparent to fully opaque that keeps its final
 * opacity.
 */
package o

import android.view.animation.AlphaAnimation

internal object FadeInAnimation : Function0<Any?> {
    override fun invoke(): Any? {
        return createFadeInAnimation()
    }

    fun createFadeInAnimation(): AlphaAnimation {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500L
        animation.fillAfter = true
        return animation
    }
}
