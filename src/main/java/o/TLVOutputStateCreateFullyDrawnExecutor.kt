/*
 * A zero-argument function that returns false on every call, shared through the single INSTANCE.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TLVOutputStateCreateFullyDrawnExecutor internal constructor() : Lambda<Boolean>(0), Function0<Boolean> {

    fun result(): Boolean {
        return false
    }

    override fun invoke(): Boolean {
        return result()
    }

    companion object {
        @JvmField
        val INSTANCE = TLVOutputStateCreateFullyDrawnExecutor()
    }
}
