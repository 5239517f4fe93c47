package app

import kotlin.jvm.internal.Lambda

internal class NoOpStringCallback private constructor() : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        accept(value)
    }

    // Only rejects null; the value itself is ignored.
    fun accept(value: String) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpStringCallback()
    }
}
