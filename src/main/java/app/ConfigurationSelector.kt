/*
 * Holds two integer values and returns valueB for a dark state and valueA otherwise, beside a
 * Resources predicate that defaults to the night-mode check in NightModePredicate. Every instance
 * is built through the secondary constructor, which fixes mode at 0.
 */
package app

import android.content.res.Resources

class ConfigurationSelector private constructor(
    private val valueA: Int,
    val valueB: Int,
    val mode: Int,
    val predicate: (Resources) -> Boolean,
) {
    // Yields 0 while no mode is set, otherwise the value for the given dark state.
    fun selectWithMode(isDark: Boolean): Int = when (mode) {
        0 -> 0
        else -> when {
            isDark -> valueB
            else -> valueA
        }
    }

    fun selectSimple(isDark: Boolean): Int = when {
        isDark -> valueB
        else -> valueA
    }

    /**
     * This is the only caller of the private primary constructor, so mode here is always 0.
     */
    constructor(
        valueA: Int,
        valueB: Int,
        predicate: (Resources) -> Boolean,
    ) : this(valueA, valueB, 0, predicate)

    companion object {
        // @JvmStatic exposes create as a static method to Java callers.
        @JvmStatic
        fun create(
            valueA: Int,
            valueB: Int,
            predicate: (Resources) -> Boolean = NightModePredicate,
        ): ConfigurationSelector {
            return ConfigurationSelector(valueA, valueB, predicate)
        }
    }
}
