package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState
import common.Tuple3

internal object AllBannersViewModelHandleEvent45 : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        val timer = info.secondary.value as Tuple3<Boolean, String, () -> Unit>
        val text = Tuple3.cached(
            arrayOf<Any?>(timer),
            -723238842,
            723238842,
            System.identityHashCode(timer)
        )
        // The action comes from the same secondary entry and is kept as is.
        val action = (info.secondary.value as Tuple3<*, *, *>).third
        // Same entry with the flag cleared
        val updated = Tuple3(false, text, action)
        // Reads secondary but writes the rebuilt entry under offers.
        return info.copy(offers = Async(updated))
    }
}
