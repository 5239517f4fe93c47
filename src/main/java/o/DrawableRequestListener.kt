/*
 * Passes image-load outcomes to a CaptureCallback: a failure becomes a Throwable wrapping the
 * GlideException, and a ready drawable is tinted with -1 before it is passed on.
 */
package o

import common.ImageLoadListener

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException

class DrawableRequestListener internal constructor(
    private val callback: CaptureCallback<Drawable>
) : ImageLoadListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, target: LoadFailureTarget): Boolean {
        callback.onResult(Throwable(e))
        // On both paths onComplete comes after the outcome, so the callback receives the result
        // before completion.
        callback.onComplete()
        return true
    }

    override fun onResourceReady(
        drawable: Drawable,
        model: Any,
        target: ImageTarget
    ): Boolean {
        DrawableTints.setTint(drawable, -1)
        callback.onResource(drawable)
        callback.onComplete()
        return true
    }
}
