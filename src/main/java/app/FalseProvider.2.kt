package app

import kotlin.jvm.internal.Lambda

internal class FalseProvider internal constructor() : Lambda<Boolean>(0), Function0<Boolean> {

    fun value(): Boolean {
        return false
    }

    override fun invoke(): Boolean {
        return value()
    }

    companion object {
        @JvmField
        val INSTANCE = FalseProvider()
    }
}
