/*
 * Kotlin extension helpers for Android: a one-shot global layout callback, clickable spans that
 * can be underlined and are appended to a SpannableStringBuilder, icon drawables loaded onto views
 * through startFlow, and a MessageTemplate builder preset by read. Through JvmName, Java code
 * calls them as static methods of showPagoBottomError.
 */
@file:JvmName("showPagoBottomError")

package o

import core.MessageTemplate

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver

fun MessageTemplate.modelsFor(value: Int): MessageTemplate.Builder {
    return newBuilder().apply { read(value) }
}

fun View.doOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before running the action, so the action runs only once
            // even if it causes another layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

fun SpannableStringBuilder.appendUnderlinedSpan(text: String, onClick: (View) -> Unit): SpannableStringBuilder {
    return appendClickableSpan(
        text = text,
        underline = true,
        onClick = onClick
    )
}

fun SpannableStringBuilder.appendClickableSpan(
    text: String,
    underline: Boolean,
    onClick: (View) -> Unit
): SpannableStringBuilder {
    // start is read before the append and end after it, so the span covers exactly the new text.
    val start = length
    append(text)
    val end = length
    // Because the span is EXCLUSIVE_EXCLUSIVE, text inserted later at either edge stays outside
    // it.
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // This runs after super, so this setting decides the underline.
                ds.isUnderlineText = underline
            }
        },
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun View.read() {
    val ctx = context
    startFlow.loadDrawable(ctx, startFlow.iconSource("ic_edit"), 40, 34) { drawable: Drawable ->
        this.background = drawable
    }
}

fun LeftDrawableView.read() {
    val ctx = context
    startFlow.loadSquareDrawable(ctx, startFlow.iconSource("ic_scan_btn"), 16) { drawable: Drawable ->
        setLeftDrawable(drawable)
    }
}
