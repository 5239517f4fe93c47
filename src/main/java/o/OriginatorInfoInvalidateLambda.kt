/*
 * A one-argument lambda over StateOwner whose invoke does nothing, exposed as a shared INSTANCE.
 */
package o

import kotlin.jvm.internal.Lambda

internal class OriginatorInfoInvalidateLambda internal constructor() : Lambda<Unit>(1), Function1<StateOwner, Unit> {

    override fun invoke(scope: StateOwner) {
        // Nothing to update.
    }

    companion object {
        @JvmField
        val INSTANCE = OriginatorInfoInvalidateLambda()
    }
}
