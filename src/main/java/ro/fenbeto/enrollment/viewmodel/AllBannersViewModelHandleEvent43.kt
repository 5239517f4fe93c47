/*
 * Rebuilds the banners entry of a screen state. It keeps the entry's action, derives the text
 * through Tuple3.cached, clears the flag, and returns a copy with only banners replaced.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState
import common.Tuple3

internal object AllBannersViewModelHandleEvent43 : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        // The cast fails unless banners holds a Tuple3; the type arguments are not checked at
        // runtime.
        val timer = info.banners.value as Tuple3<Boolean, String, () -> Unit>
        val text = Tuple3.cached(
                arrayOf<Any?>(timer),
                -723238842,
                723238842,
                System.identityHashCode(timer)
        )
        val action = (info.banners.value as Tuple3<*, *, *>).third
        // Same entry with the flag cleared
        val updated = Tuple3(false, text, action)
        // Stores the rebuilt entry back under banners.
        return info.copy(banners = Async(updated))
    }
}
