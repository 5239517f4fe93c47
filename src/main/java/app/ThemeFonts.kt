/*
 * Resolves a Typeface from the font resource that a theme attribute points to, returning null when
 * the attribute holds no resource or when loading throws.
 */
package app

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.AttrRes
import androidx.annotation.FontRes
import o.CoroutineWorkerDeprecatedDispatcher

fun UiContext.themeFont(
    @AttrRes fontAttr: Int?,
): Typeface? = themeFont(null, fontAttr)

// fontResId is not read; the font is resolved only from the theme attribute
fun UiContext.themeFont(
    @FontRes fontResId: Int?,
    @AttrRes fontAttr: Int?,
): Typeface? {
    ResourceArgs.check("font", fontAttr, null)
    // A null attribute stops here with IllegalArgumentException.
    requireNotNull(fontAttr)
    val array = context().theme
        .obtainStyledAttributes(intArrayOf(fontAttr))
    try {
        // Yields 0 when the attribute is unset, which loadFont treats as no font.
        val fontRes = array.getResourceId(0, 0)
        return loadFont(context = context(), fontRes = fontRes)
    } finally {
        // Runs in finally so the styled attribute array is released on every path.
        array.recycle()
    }
}

private fun loadFont(
    context: Context,
    @FontRes fontRes: Int,
): Typeface? {
    if (fontRes == 0) {
        return null
    }
    return try {
        CoroutineWorkerDeprecatedDispatcher.RZ_(context, fontRes)
    } catch (e: Throwable) {
        e.printStackTrace()
        return null
    }
}
