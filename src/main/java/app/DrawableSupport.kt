/*
 * Reports a Drawable's intrinsic size as a packed Long, or the unspecified size when it has none,
 * and lazily builds one main-looper Handler on first access, without locking.
 */
package app

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import o.PackedSize

object DrawableSupport {

    fun getDrawableSize(drawable: Drawable): Long {
        return computeDrawableSize(drawable)
    }



    val mainHandler: Handler by lazy(LazyThreadSafetyMode.NONE) {
        createMainHandler()
    }

    private fun createMainHandler() = Handler(Looper.getMainLooper())

    // 고유 크기가 없는 Drawable이면 지정되지 않은 크기를 반환
    private fun computeDrawableSize(drawable: Drawable): Long {
        // Either negative dimension is enough, so width 24 with height -1 still yields
        // unspecified.
        if (drawable.intrinsicWidth < 0 || drawable.intrinsicHeight < 0) {
            return PackedSize.Companion.unspecified()
        }
        return PackedSizes.of(drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
}
