/*
 * Centers a button's left icon and its text together as one group, and falls back to plain
 * centered gravity when there is no left icon. Every constructor and every draw set the gravity,
 * and onDraw shifts the canvas before the normal draw runs.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

class CenteredIconButton : AppCompatButton {

	constructor(context: Context) : super(context) {
		setGravity(GRAVITY)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		setGravity(GRAVITY)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setGravity(GRAVITY)
	}

	override fun onDraw(canvas: Canvas) {
		val drawables = compoundDrawables
		var iconWidth = 0
		val leftDrawable: Drawable? = drawables[0]
		if (null != leftDrawable)
			iconWidth = leftDrawable.intrinsicWidth
		if (null == leftDrawable)
			setGravity(Gravity.CENTER)
		else {
			setGravity(GRAVITY)
			val availableWidth = (width - paddingLeft - paddingRight).toFloat()
			val s: String = transformationMethod?.getTransformation(text, this)?.toString() ?: text.toString()
			val textWidth = paint.measureText(s)
			// Shift so that icon and text together sit in the middle
			val offset = (availableWidth - ((if (textWidth > 0.0f) compoundDrawablePadding else 0) + (iconWidth + textWidth))) / 2.0f
			canvas.translate(offset, 0.0f)
		}
		super.onDraw(canvas)
	}

	private val GRAVITY = Gravity.LEFT or Gravity.CENTER_VERTICAL
}
