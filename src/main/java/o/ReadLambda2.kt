/*
 * Supplies a factory that wraps the scope's Context in a new ListenersImpl on each invoke;
 * ReadLambda18, ReadLambda21, ReadLambda22 and ReadLambda27 ask the scope for ListenersImpl.
 */
package o

import android.content.Context
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a [ListenersImpl] from the [Context] held by the scope.
 */
internal object ReadLambda2 : Lambda<ListenersImpl> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, ListenersImpl> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): ListenersImpl {
        val context: Context = scope.RemoteActionCompatParcelizer(Context::class, null, null)
        return ListenersImpl(context)
    }
}
