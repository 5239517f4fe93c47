package support

import android.content.Context
import android.content.ContextWrapper
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/** Wraps an activity's base context so that its views are inflated through ViewPump (fonts and styles). */
class ContextWrapping private constructor() {

    fun wrap(base: Context): ContextWrapper = ViewPumpContextWrapper.wrap(base)

    companion object {
        @JvmStatic
        val instance: ContextWrapping = ContextWrapping()
    }
}
