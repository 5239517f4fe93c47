/*
 * Both calls go through AppCompatResources.getDrawable, so load and getDrawable give the same
 * drawable for the same id.
 */
package common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawables from the app's resources, vector drawables included. */
object DrawableLoader {
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /**
     * Only forwards to getDrawable, adding nothing.
     */
    @JvmStatic
    fun load(context: Context, @DrawableRes resId: Int): Drawable? = getDrawable(context, resId)
}
