/*
 * Wraps a boolean state holder as a no-argument callback, and each call sets that flag to false
 * through SQLiteConnectionPoolConnectionWaiter.setFlag.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SQLiteConnectionPoolConnectionWaiterClearFlag(
    internal val flagState: CreatePublicKeyCredentialException<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        clearFlag()
    }

    fun clearFlag() {
        SQLiteConnectionPoolConnectionWaiter.setFlag(flagState, false)
    }
}
