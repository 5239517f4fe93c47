/*
 * Extension helpers for Android views. They raise a view to the front, set margins, turn on a
 * vertical fading edge, and inflate fixed dialog and list-item layouts or given layouts without
 * attaching them. They also set padding only when it changes, test visibility and right-to-left
 * layout, and align TextView text.
 */
package o

import shared.TextChecks

import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

fun View.moveToFront() {
    bringToFront()
}

// Only positive values replace the current left or top margin
fun View.setTopLeftMargins(top: Float, left: Float) {
    // The cast throws ClassCastException if the parent's params are not margin params.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (left > 0.0f) {
        params.setMargins(left.toInt(), params.topMargin, params.rightMargin, params.bottomMargin)
    }
    // Float margins are truncated: top = 12.7f sets a top margin of 12.
    if (top > 0.0f) {
        params.setMargins(params.leftMargin, top.toInt(), params.rightMargin, params.bottomMargin)
    }
    // Assigning layoutParams again makes the view request a layout, so the new margins take
    // effect.
    layoutParams = params
}

fun View.enableVerticalFadingEdge() {
    isVerticalFadingEdgeEnabled = true
}

// layoutRes is not used; the list item layout is always inflated.
fun<R : View> ViewGroup.inflateListItem(context: Context, layoutRes: Int): R = LayoutInflater.from(context).inflate(ro.fenbeto.pay.R.layout.md_listitem, this, false) as R

// flags is not used; the dialog base layout is always inflated without a root.
internal fun inflateDialogBase(descriptionText: DialogHost, flags: Int): Any? = inflateWith(descriptionText, ro.fenbeto.pay.R.layout.md_dialog_base, null)

// parentViewGroup is not used; the layout is always inflated without a root.
fun<T> inflateWith(descriptionText: DialogHost, layoutResId: Int, parentViewGroup: ViewGroup?): T =
	LayoutInflater.from(descriptionText.hostContext()).inflate(layoutResId, null, false) as T

fun ViewGroup.inflateSameParent(layoutId: Int): Any? = inflateIntoParent(this, layoutId, this)

/**
 * Because attachToRoot is false, viewGroupAttachTo only supplies the layout params. The new view
 * is not added to it.
 */
fun<T> inflateIntoParent(groupWithContext: ViewGroup, layoutId: Int, viewGroupAttachTo: ViewGroup?): T {
	return LayoutInflater.from(groupWithContext.context).inflate(layoutId, viewGroupAttachTo, false) as T
}

/**
 * Each default is the current padding, so omitted sides keep their value, and a null receiver does
 * nothing. applyPadding(top = 8) on a view whose top is already 8 skips setPadding.
 */
internal fun<T : View> T?.applyPadding(
	start: Int = this?.paddingLeft ?: 0,
	top: Int = this?.paddingTop ?: 0,
	end: Int = this?.paddingRight ?: 0,
	bottom: Int = this?.paddingBottom ?: 0
) {
	if (this != null && (start != paddingLeft || top != paddingTop || end != paddingRight || bottom != paddingBottom)) {
		setPadding(start, top, end, bottom)
	}
}

/**
 * A Button counts as shown only when it is VISIBLE and TextChecks.test on its routed text is
 * false. Any other view only needs VISIBLE, so INVISIBLE and GONE both count as not shown.
 */
internal val <T : View> T.isShownView: Boolean get() = if (this is Button) visibility == View.VISIBLE && !TextChecks.test(CallRouter.route(arrayOf<Any>(text), -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence) else visibility == View.VISIBLE

internal val <T : View> T.isHiddenView: Boolean get() = !(this.isShownView)

/**
 * Reads the direction from the resource configuration, not from the view's own resolved layout
 * direction.
 */
internal val <T : View> T.isRtl: Boolean get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * START gravity and VIEW_START alignment both follow the layout direction, and the text stays
 * vertically centred. alignTextEnd mirrors this.
 */
internal fun TextView.alignTextStart() {
	textAlignment = View.TEXT_ALIGNMENT_VIEW_START
	gravity = Gravity.START or Gravity.CENTER_VERTICAL
}

internal fun TextView.alignTextEnd() {
	textAlignment = View.TEXT_ALIGNMENT_VIEW_END
	gravity = Gravity.END or Gravity.CENTER_VERTICAL
}
