/*
 * A suspend completion handler for a flow that dispatches a Failed(false) session event when it
 * gets a non-null throwable and does nothing when the throwable is null.
 */
package o

import common.EventDispatcher

import kotlinx.coroutines.flow.FlowCollector

class ReportFailure : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable?) {
        report(e)
    }

    suspend fun report(e: Throwable?) {
        if (e != null) {
            EventDispatcher.dispatch(
                SessionEvents
                    .Event
                    .Failed(false)
            )
        }
    }
}
