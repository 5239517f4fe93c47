package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState
import common.Tuple3

internal object AllBannersViewModelHandleEvent43 : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        val timer = info.accounts.value as Tuple3<Boolean, String, () -> Unit>
        val text = Tuple3.cached(
                arrayOf<Any?>(timer),
                -723238842,
                723238842,
                System.identityHashCode(timer)
        )
        val action = (info.accounts.value as Tuple3<*, *, *>).third
        // Same entry with the flag cleared
        val updated = Tuple3(false, text, action)
        // Reads the accounts entry but stores the rebuilt one under banners, so accounts keeps its
        // old value.
        return info.copy(banners = Async(updated))
    }
}
