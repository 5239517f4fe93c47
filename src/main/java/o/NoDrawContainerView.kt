package o

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

/**
 * The container added to a [MapHostView] that holds Compose views while they are composed. It
 * neither lays out nor draws its children, so they never show on top of the map.
 */
class NoDrawContainerView(context: Context) : ViewGroup(context) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun dispatchDraw(canvas: Canvas) {
    }
}
