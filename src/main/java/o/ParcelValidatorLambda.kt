/*
 * Single-argument callback whose invoke forwards to handle, which ignores its value;
 * NfcSheetContent passes the shared INSTANCE as its onEvent handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ParcelValidatorLambda internal constructor() : Lambda<Unit>(1),
    Function1<GenericHybridParameters.RemoteActionCompatParcelizer, Unit> {

    override fun invoke(value: GenericHybridParameters.RemoteActionCompatParcelizer) {
        handle(value)
    }

    // No-op callback.
    fun handle(value: GenericHybridParameters.RemoteActionCompatParcelizer) {
    }

    companion object {
        @JvmField
        val INSTANCE = ParcelValidatorLambda()
    }
}
