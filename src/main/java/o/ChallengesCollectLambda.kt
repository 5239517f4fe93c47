/*
 * When invoked, sends the holder's current challenge (index, value, count as strings) to the
 * owner's event callback, then launches the source task in a coroutine on the owner's scope.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ChallengesCollectLambda(
    private val holder: RepetitionCountHolder<ChallengeState?>,
    private val owner: RecognitionSubject,
    private val source: SuspendTask,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        collectChallenges()
    }

    fun collectChallenges() {
        // With no current challenge, no snapshot is sent, but the task below is still launched.
        if (holder.current() != null) {
            owner.eventCallback().invoke(ScreenEvent.ChallengeEvent.ChallengeSnapshot(holder.current()?.index().toString(), holder.current()?.value().toString(), holder.current()?.count().toString()))
        }
        val owner2 = owner
        // The owner's coroutine scope is resolved through the reflective dispatcher.
        CoroutineLauncher.launch(MethodDispatcher.dispatch(arrayOf(owner2), 1640351052, -1640351047, System.identityHashCode(owner2)) as CoroutineScope, null, null, { source.execute() }, 3)
    }
}
