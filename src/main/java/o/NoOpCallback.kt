/*
 * Provides one shared callback whose invoke and onEvent both do nothing. The private constructor
 * makes INSTANCE the only instance.
 */
package o

import o.ListenerProvider

import kotlin.jvm.internal.Lambda

internal class NoOpCallback private constructor() : Lambda<Unit>(0), Function0<Unit>, ListenerProvider.Listener {
    override fun invoke() {
    }

    override fun onEvent() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback()
    }
}
