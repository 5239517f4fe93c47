package o

import android.content.Context
import androidx.compose.runtime.RememberObserver
import com.bumptech.glide.Glide

/**
 * Clears the Glide request for [target] once the composition drops this observer,
 * if [clearOnDispose] is set.
 */
class GlideRequestObserver(
    private val context: Context,
    val target: ImageLoadTarget,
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
            // target must also be an ImageTarget here, or the cast throws ClassCastException.
            Glide.RemoteActionCompatParcelizer(context).IconCompatParcelizer(target as ImageTarget)
        }
    }

    /**
     * Abandoned clears as well, so the request is released even when onRemembered never ran.
     */
    override fun onAbandoned() {
        if (clearOnDispose) {
            Glide.RemoteActionCompatParcelizer(context).IconCompatParcelizer(target as ImageTarget)
        }
    }
}
