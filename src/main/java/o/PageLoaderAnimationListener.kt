/*
 * Chains animations: when the watched animation ends, it restores the title text only if fade is
 * set, then clears the loading state and starts the next animation on the content view.
 */
package o

import android.view.animation.Animation

class PageLoaderAnimationListener(
    private val fade: Boolean,
    private val loader: PageLoader,
    private val next: Animation
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        if (fade) {
            loader.binding.ui.titleView.setTextViewText(
                loader.binding.ui.titleText
            )
        }
        loader.binding.ui.setLoading(false)
        loader.binding.ui.contentView.startAnimation(next)
    }

    override fun onAnimationStart(animation: Animation) = Unit

}
