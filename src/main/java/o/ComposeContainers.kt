/*
 * Places a compose content view inside a single child container of a MapHostView and gives that
 * view a parent composition context. The container is looked up by id and created on first use.
 * createComposition returns a handle whose dispose detaches the view again, and both
 * setComposition overloads go through it.
 */
package o

import android.view.View
import androidx.compose.runtime.CompositionContext
import ro.fenbeto.pay.R

fun MapHostView.setComposition(composition: ComposeContentView, parentComposition: CompositionContext) =
    setComposition(composition, null, parentComposition)

fun MapHostView.setComposition(composition: ComposeContentView, onBuildView: ((View) -> Unit)?, parentComposition: CompositionContext) =
    createComposition(composition, parentComposition).use {
    }

fun MapHostView.createComposition(
    composition: ComposeContentView,
    parentComposition: CompositionContext
): CompositionHandle.Disposable {
    // Because the container is found by id, repeated calls put every composition view into the
    // same container.
    val container = getOrCreateContainer()
    container.addView(composition as View)
    composition.setParentCompositionContext(parentComposition)
    return object : CompositionHandle.Disposable {

        override fun dispose() {
            container.removeView(composition as View)
        }
    }
}

// Reuses the container view added earlier, or adds a new one
private fun MapHostView.getOrCreateContainer(): NoDrawContainerView = findViewById<NoDrawContainerView>(R.id.maps_compose_nodraw_container_view)
    ?: NoDrawContainerView(context).also {
        it.id = R.id.maps_compose_nodraw_container_view
        this.addView(it)
    }
