/*
 * Flips a ViewAnimator to its next child with two animations in a row. flipToNextWithListener
 * starts a 500 ms accelerating animation on the current view, and when it ends, shows the next
 * child and starts a 500 ms decelerating animation on it. The caller's listener is attached only
 * to the second animation. A single instance is made on first use by getInstance.
 */
package o

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ViewAnimator

class RemainingApplicantTaskCompanion : KeccakMappings<Context>() {

    /**
     * Flips [container] to its next child: the current view turns away first,
     * then the next child is shown and turns in.
     */
    fun flipToNextWithListener(
        container: ViewAnimator,
        serializer: RemainingApplicantTaskserializer,
        listener: Animation.AnimationListener? = null
    ) {
        val currentView = container.currentView
        val currentIndex = container.displayedChild
        // The modulo wraps around; with three children, index 2 moves to 0.
        val nextIndex = (currentIndex + 1) % container.childCount
        val nextView = container.getChildAt(nextIndex)

        // Wrapping around to the first child flips the other way
        val effectiveSerializer = if (nextIndex < currentIndex) {
            // When it wraps back to an earlier index, the reversed direction is used, so the flip
            // turns the other way.
            serializer.reversed()
        } else {
            serializer
        }

        // The !! throws when the container is showing no child.
        val accelerateConfig = makeAccelerateConfig(currentView!!, effectiveSerializer)
        accelerateConfig.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                container.showNext()
                // The pivot for the incoming animation comes from the outgoing view's size, which
                // the closure captured.
                val decelerateConfig = makeDecelerateConfig(currentView, effectiveSerializer)
                decelerateConfig.setAnimationListener(listener)
                nextView.startAnimation(decelerateConfig)
            }

            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })

        currentView.startAnimation(accelerateConfig)
    }

    private fun makeAccelerateConfig(view: View, serializer: RemainingApplicantTaskserializer): RetryTaskConfig {
        val centerX = view.width / 2.0f
        val centerY = view.height / 2.0f
        // The outgoing animation takes the serializer's value pair, while the incoming one takes
        // its axis pair.
        val config = RetryTaskConfig(serializer.fromValue(), serializer.toValue(), centerX, centerY)
        config.duration = 500L
        // fillAfter keeps the end state on the view once the animation finishes.
        config.fillAfter = true
        config.interpolator = AccelerateInterpolator()

        // The two vertical directions get fill mode 0 and every other direction gets 1.
        if (serializer == RemainingApplicantTaskserializer.BOTTOM_TOP || serializer == RemainingApplicantTaskserializer.TOP_BOTTOM) {
            config.setFillMode(0)
        } else {
            config.setFillMode(1)
        }
        return config
    }

    private fun makeDecelerateConfig(view: View, serializer: RemainingApplicantTaskserializer): RetryTaskConfig {
        val centerX = view.width / 2.0f
        val centerY = view.height / 2.0f
        val config = RetryTaskConfig(serializer.fromAxis(), serializer.toAxis(), centerX, centerY)
        config.duration = 500L
        config.fillAfter = true
        config.interpolator = DecelerateInterpolator()

        if (serializer == RemainingApplicantTaskserializer.BOTTOM_TOP || serializer == RemainingApplicantTaskserializer.TOP_BOTTOM) {
            config.setFillMode(0)
        } else {
            config.setFillMode(1)
        }
        return config
    }

    companion object {
        /**
         * Stays null until getInstance is first called.
         */
        private var instance: RemainingApplicantTaskCompanion? = null

        fun getInstance(): RemainingApplicantTaskCompanion {
            if (instance == null) {
                instance = RemainingApplicantTaskCompanion()
            }
            return instance!!
        }
    }
}
