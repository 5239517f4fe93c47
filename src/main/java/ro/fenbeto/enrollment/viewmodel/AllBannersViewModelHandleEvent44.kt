/*
 * Builds a new cards entry from a Tuple3 that ScreenState.lookup fetches out of the state. It
 * keeps that tuple's third element, derives the text through Tuple3.cached, sets the flag to
 * false, and returns a copy with cards replaced.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState
import common.Tuple3

internal object AllBannersViewModelHandleEvent44 : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        val timer = (ScreenState.lookup(
                arrayOf<Any?>(info),
                69893887, -69893886, System.identityHashCode(info)
        ) as Async<*>).value as Tuple3<*, *, *>
        val text = Tuple3.cached(
                arrayOf<Any?>(timer),
                -723238842,
                723238842,
                System.identityHashCode(timer)
        )
        // Repeats the lookup with the same arguments instead of reusing timer.
        val action = ((ScreenState.lookup(
                arrayOf<Any?>(info),
                69893887, -69893886, System.identityHashCode(info)
        ) as Async<*>).value as Tuple3<*, *, *>).third
        // Same entry with the flag cleared
        val updated = Tuple3(false, text, action)
        return info.copy(cards = Async(updated))
    }
}
