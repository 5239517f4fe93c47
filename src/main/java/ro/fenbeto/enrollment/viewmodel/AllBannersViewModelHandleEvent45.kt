package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState
import common.Tuple3

internal object AllBannersViewModelHandleEvent45 : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        val timer = info.offers.value as Tuple3<Boolean, String, () -> Unit>
        val text = Tuple3.cached(
            arrayOf<Any?>(timer),
            -723238842,
            723238842,
            System.identityHashCode(timer)
        )
        // The action comes from the same offers entry and is kept as is.
        val action = (info.offers.value as Tuple3<*, *, *>).third
        // Same entry with the flag cleared
        val updated = Tuple3(false, text, action)
        // Stores the rebuilt entry back under offers.
        return info.copy(offers = Async(updated))
    }
}
