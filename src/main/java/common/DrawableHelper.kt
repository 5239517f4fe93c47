package common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** Makes tinted copies of the app's drawables. */
object DrawableHelper {
    /** The drawable [resId] tinted with [color]; the resource itself is left as it is. */
    @JvmStatic
    fun createTintedDrawable(@DrawableRes resId: Int, @ColorInt color: Int, context: Context): Drawable? =
        DrawableLoader.getDrawable(context, resId)?.mutate()?.apply { setTint(color) }
}
