/*
 * Function object that, given a SystemIdInfoKt, calls its IconCompatParcelizer with
 * DaggerHostedWebModuleComponent.write.write() and the shared ActionWriteLambda instance.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ActionDispatchLambda : Lambda<Unit>(1), (SystemIdInfoKt) -> Unit {
    override fun invoke(kt: SystemIdInfoKt) {
        read(kt)
    }

    fun read(kt: SystemIdInfoKt) {
        kt.IconCompatParcelizer(DaggerHostedWebModuleComponent.write.write(), ActionWriteLambda.write)
    }

    companion object {
        /**
         * Shared stateless instance, so callers never need to construct one.
         */
        @JvmField
        val write = ActionDispatchLambda()
    }
}
