/*
 * Watches vertical scrolling of a recycler view and restarts an animation on the screen's panel
 * when the direction differs from the screen's stored direction. A positive dy plays the screen's
 * scroll-down animation. Any other dy plays an animation obtained through dispatch. A branch runs
 * only when panel().invoke() returns true, and it then passes the screen and the new direction to
 * dispatch.
 */
package o

import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for the recycler view that restarts the panel's animation whenever the
 * scroll direction changes.
 *
 * @param engine The screen that owns the panel.
 */
class ScrollAnimationListener internal constructor(private val engine: ItemListScreen) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A dy of 0 makes keyValue false, so a zero-distance callback takes the upward branch when
        // its other conditions hold.
        val keyValue = dy > 0
        when {
            keyValue && ItemListScreen.scrollDirection(this.engine) !== ScrollDirection.SCROLLING_DOWN &&
                    ItemListScreen.panel(this.engine).invoke() -> {
                // Clearing first stops any running animation, so the new one starts from its
                // beginning.
                ItemListScreen.panel(this.engine).view.clearAnimation()
                ItemListScreen.panel(this.engine).view.startAnimation(
                        ItemListScreen.scrollDownAnimation(this.engine))
                ItemListScreen.dispatch(arrayOf<Any?>(this.engine, ScrollDirection.SCROLLING_DOWN),
                        375544074, -375544073, System.currentTimeMillis().toInt())
            }

            !keyValue && ItemListScreen.scrollDirection(this.engine) !== ScrollDirection.SCROLLING_UP &&
                    ItemListScreen.panel(this.engine).invoke() -> {
                ItemListScreen.panel(this.engine).view.clearAnimation()
                ItemListScreen.panel(this.engine).view.startAnimation(
                        ItemListScreen.dispatch(arrayOf<Any?>(this.engine), 1236921292, -1236921292,
                                System.currentTimeMillis().toInt()) as Animation?
                )
                ItemListScreen.dispatch(arrayOf<Any?>(this.engine, ScrollDirection.SCROLLING_UP),
                        375544074, -375544073, System.currentTimeMillis().toInt())
            }
        }
    }
}
