/*
 * Two-argument function object that ignores both animated values and returns fresh default
 * transition settings, shared through one static instance.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ViewModelsModuleLambda internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A ClassCastException is thrown if either argument is not an AnimatedValue.
        return createTransition(p1 as AnimatedValue, p2 as AnimatedValue)
    }

    fun createTransition(initial: AnimatedValue, target: AnimatedValue): TransitionSettings {
        return TransitionSettings()
    }

    companion object {
        @JvmField
        val INSTANCE = ViewModelsModuleLambda()
    }
}
