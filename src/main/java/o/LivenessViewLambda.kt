/*
 * Adapts a one-argument function call to target.read, casting the argument to
 * LivenessChallengesLoadingView and returning Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class LivenessViewLambda internal constructor(
    @JvmField val target: CreatePublicKeyCredentialException<LivenessChallengesLoadingView>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(view: Any?): Any? {
        handle(view as LivenessChallengesLoadingView)
        return Unit
    }

    fun handle(view: LivenessChallengesLoadingView) {
        target.read(view)
    }
}
