/*
 * Exposes the held list's current size as a no-argument function, read fresh on every call.
 */
package o

import kotlin.jvm.internal.Lambda

internal final class CountProvider constructor(private val getMetaData: kotlin.collections.MutableList<NfcCanMaxAttemptsFragment>) : Lambda<Int>(0), Function0<Int> {
    public override fun invoke(): Int {
        return this.count()
    }

    public fun count(): Int {
        return this.getMetaData.size
    }
}
