/*
 * A callable that builds a ContextHandler from the shared FACTORY and the given context, hands its
 * payload to EventDispatcher, and then marks the visible state false through SearchNumberScreen.
 */
package o

import common.EventDispatcher

import android.content.Context

internal class ExitLambda(
    private val context: Context,
    private val visibleState: ValueHolder<Boolean>
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        val exitWrite = ContextHandler.FACTORY
        EventDispatcher.dispatch(
            arrayOf<Any?>(
                (
                    ContextHandler.Factory.resolve(
                        arrayOf<Any?>(exitWrite, context),
                        457363630,
                        -457363630,
                        System.identityHashCode(exitWrite)
                    ) as ContextHandler
                    ).payload()
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
        // This runs only after the dispatch returns, so an exception from EventDispatcher leaves
        // the visible state unchanged.
        SearchNumberScreen.setVisible(visibleState, false)
    }
}
