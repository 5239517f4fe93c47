package common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.pago.ui.config.models.PagoColor

/** Makes tinted copies of the app's drawables. */
object DrawableHelper {
    /** The drawable [resId] tinted with [color]; the resource itself is left as it is. */
    @JvmStatic
    fun createTintedDrawable(@DrawableRes resId: Int, @ColorInt color: Int, context: Context): Drawable? =
        DrawableLoader.getDrawable(context, resId)?.mutate()?.apply { setTint(color) }

    /** The drawable [resId] tinted with [color], untinted when no color is given; null when there is no resource. */
    @JvmStatic
    fun createTintedDrawable(@DrawableRes resId: Int?, color: PagoColor?, context: Context): Drawable? {
        if (resId == null) return null
        val drawable = DrawableLoader.getDrawable(context, resId)?.mutate() ?: return null
        if (color != null) drawable.setTint(color.color)
        return drawable
    }
}
