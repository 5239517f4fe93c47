/*
 * Supplies a factory whose ChatPaginationState takes nothing from the scope; its only constructor
 * argument is the background dispatcher, fetched on every invoke.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a [ChatPaginationState] on the background dispatcher.
 */
internal object ReadLambda23 : Lambda<ChatPaginationState> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, ChatPaginationState> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): ChatPaginationState = ChatPaginationState(
        AppDispatchers.background()
    )
}
