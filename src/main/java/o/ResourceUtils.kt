package o

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import common.DrawableLoader

/** Checks and builders for [Resource] values, as the flow collectors of this package call them. */
object ResourceUtils {
    @JvmStatic
    fun isLoading(resource: Resource<*>): Boolean = resource.isLoading

    /** Whether a collector passes [resource] by: a value still loading is not forwarded. */
    @JvmStatic
    fun shouldSkip(resource: Resource<*>): Boolean = isLoading(resource)

    @JvmStatic
    fun isError(resource: Resource<*>): Boolean = resource.error != null

    @JvmStatic
    fun isSuccess(resource: Resource<*>): Boolean = resource.isSuccess()

    @JvmStatic
    fun <T> success(value: T): Resource<T> = Resource(value)

    /** The drawable [resId] names, loaded for [context] (vector drawables included). */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = DrawableLoader.getDrawable(context, resId)
}

/** [value] as a loaded [Resource]. */
fun <T> resourceOf(value: T): Resource<T> = Resource(value)
