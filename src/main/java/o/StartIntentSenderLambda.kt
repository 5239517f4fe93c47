/*
 * Runs a block that reports name to the activity's reporter and then dispatches a ReportEvent made
 * from focus.value() and name to that reporter as a ReportTarget, finishing with Unit and never
 * suspending. Each invoke passes through runSuspend, where create copies activity, name and focus
 * into a new instance bound to the continuation.
 */
package o

import kotlin.coroutines.Continuation

internal class StartIntentSenderLambda(
    private val activity: HostActivity,
    private val name: String,
    private val focus: ScreenData,
    continuation: Continuation<Any?>?
) : CoroutineBlock(1, continuation), Function1<Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        CoroutineMarkers.suspended()
        // Both calls obtain the reporter separately through dependencies().
        activity.dependencies().reporter().report(name)
        ReportDispatcher.dispatch(
            activity.dependencies().reporter() as ReportTarget,
            ReportEvent.create(focus.value(), name)
        )
        return Unit
    }

    fun runSuspend(continuation: Continuation<Unit>): Any? {
        return (create(continuation) as StartIntentSenderLambda).invokeSuspend(Unit)
    }

    override operator fun invoke(p1: Continuation<Unit>): Any? {
        return runSuspend(p1)
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return StartIntentSenderLambda(
            activity,
            name,
            focus,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

}
