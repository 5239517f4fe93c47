/*
 * Holds a pair of nullable values that compare by value: equals and hashCode both use bodyPartIds
 * and then module, and toString places them between strings built at run time. buildString builds
 * those strings by passing each input char through a step method found by reflection, masking the
 * result with keyMask, and moving through a shared DecodeState.
 */
package o

import java.lang.reflect.Method

class BindingPair(
    @Suppress("UNUSED_PARAMETER") bodyPartIds: BodyPartIds?,
    @Suppress("UNUSED_PARAMETER") module: _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule?
) {
    // The constructor arguments are not stored; both values start out null and are set through the properties.
    var bodyPartIds: BodyPartIds? = null
    var module: _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule? = null

    /**
     * The marker byte is ignored, so both secondary constructors leave both properties null.
     */
    constructor(marker: Byte) : this(null, null)

    constructor() : this(0.toByte())

    /**
     * Each label is rebuilt on every call, and intern() returns the pooled instance. An empty char
     * array gives an empty label.
     */
    override fun toString(): String =
        buildString(charArrayOf(), 5261).intern() + bodyPartIds +
            buildString(charArrayOf(), 28549).intern() + module +
            buildString(charArrayOf('\u45fa'), 6733).intern()

    override fun hashCode(): Int {
        // A null property counts as 0, so a pair with both properties null hashes to 0.
        return (bodyPartIds?.hashCode() ?:0) * 31 + (module?.hashCode() ?:0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindingPair) return false

        // Uses ==, so two nulls match, and otherwise the equals of the value's type decides.
        if (bodyPartIds != other.bodyPartIds) return false
        return module == other.module
    }

    companion object {
        /**
         * The result has chars.size characters. The length argument is only stored in the state
         * for the step functions.
         */
        private fun buildString(chars: CharArray, length: Int): String {
            val state = DecodeState()
            state.length = length
            val offsets = LongArray(chars.size)

            state.index = 0
            // Nothing here changes state.index, so the loop ends only when decodeString moves it
            // to chars.size.
            while (state.index < chars.size) {
                val index = state.index
                offsets[index] = transformChar(chars[index], state) xor (keyMask xor 0xee1ef0123c7519ceuL.toLong())
                decodeString(state)
            }

            // The second pass narrows each stored Long to its low 16 bits to form a char.
            val decoded = CharArray(offsets.size)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = offsets[state.index].toInt().toChar()
                decodeString(state)
            }
            return String(decoded)
        }

        // Step functions are resolved reflectively once and cached by id; failures surface as their cause.
        private fun transformChar(char: Char, state: DecodeState): Long = try {
            var method = MethodCache.cache[1402162071]
            if (method == null) {
                method = (MethodCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                MethodCache.cache[1402162071] = method
            }
            (method as Method).invoke(null, char.code, state, state) as Long
        } catch (e: Throwable) {
            // Unwraps the reflection wrapper so the step's own exception propagates. If there is
            // no cause, the caught exception is rethrown.
            throw e.cause ?: e
        }

        private fun decodeString(state: DecodeState) {
            try {
                var method = MethodCache.cache[-1754542114]
                if (method == null) {
                    method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private val keyMask: Long = 1640279305036127261L
    }
}
