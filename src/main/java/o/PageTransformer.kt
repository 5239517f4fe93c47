/*
 * A ViewPager transformer that cancels the normal sideways slide, so pages stay in place and
 * cross-fade, with opacity as the square of each page's visible fraction.
 */
package o

import android.view.View
import androidx.viewpager.widget.ViewPager

class PageTransformer : ViewPager.PageTransformer {
    private fun alphaFor(position: Float): Float = squaredVisibility(position)

    private fun squaredVisibility(position: Float): Float {
        val visibility = visibleFraction(position)
        return visibility * visibility
    }

    override fun transformPage(view: View, position: Float) {
        // Moving by width times negative position undoes the pager's own offset; position 1 shifts
        // the page one full width left.
        view.translationX = view.width * -position
        // Position 0.5 gives visible fraction 0.5 and alpha 0.25; pages at or beyond ±0.999 are
        // fully transparent.
        if (position >= -0.999f && position <= 0.999f) {
            view.alpha = alphaFor(position)
        } else {
            view.alpha = 0.0f
        }
    }

    /**
     * Rises linearly from 0 at position -1 to 1 at 0, then falls back to 0 at 1.
     */
    private fun visibleFraction(position: Float): Float =
        if (position <= 0.0f) position + 1.0f else 1.0f - position

    companion object
}
