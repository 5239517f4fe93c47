package o

import android.view.View
import android.view.ViewGroup

fun View.moveToFront() {
    bringToFront()
}

// Only positive values replace the current left or top margin
fun View.setTopLeftMargins(top: Float, left: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (left > 0.0f) {
        params.setMargins(left.toInt(), params.topMargin, params.rightMargin, params.bottomMargin)
    }
    if (top > 0.0f) {
        params.setMargins(params.leftMargin, top.toInt(), params.rightMargin, params.bottomMargin)
    }
    layoutParams = params
}

fun View.enableVerticalFadingEdge() {
    isVerticalFadingEdgeEnabled = true
}
