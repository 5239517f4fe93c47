/*
 * Lays out and draws nothing, so any children added to this ViewGroup get no position and never
 * appear on screen.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

// Lays out and draws nothing.
internal class DispatchersProvider(context: Context) : ViewGroup(context) {
    @Override
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

    }

    override fun dispatchDraw(canvas: Canvas) {

    }
}
