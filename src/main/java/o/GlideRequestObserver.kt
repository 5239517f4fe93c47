package o

import android.content.Context
import androidx.compose.runtime.RememberObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * Clears the Glide request for [target] once the composition drops this observer,
 * if [clearOnDispose] is set.
 */
class GlideRequestObserver(
    private val context: Context,
    val target: Target<*>,
    private val clearOnDispose: Boolean,
) : RememberObserver {
    /**
     * Nothing is started on remember; the request is cleared only when this observer leaves the
     * composition.
     */
    override fun onRemembered() {
    }

    override fun onForgotten() {
        if (clearOnDispose) {
            Glide.with(context).clear(target)
        }
    }

    /**
     * Abandoned clears as well, so the request is released even when onRemembered never ran.
     */
    override fun onAbandoned() {
        if (clearOnDispose) {
            Glide.with(context).clear(target)
        }
    }
}
