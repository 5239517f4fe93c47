package app

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument function that does nothing, shared through its single INSTANCE field.
 */
internal class stub private constructor() : Lambda<Unit>(0), () -> Unit {

	override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = stub()
    }
}
