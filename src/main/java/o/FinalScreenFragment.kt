/*
 * Holds four OptionalValue fields with defaults, compares and hashes them by value, and is
 * declared as a ChecksumSource. toString builds its text by running char arrays through decrypt.
 * decrypt walks a DecryptionState using two static methods found by reflection: one maps each char
 * code to a Long, and the other moves the state's position forward. Each method is stored in
 * ReflectionCache.methods under a fixed integer key after its first lookup.
 */
package o

import common.OptionalValue

import java.lang.reflect.Method

import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel

data class FinalScreenFragment(
    val first: OptionalValue<Boolean> = OptionalValue(false),
    val second: OptionalValue<SdkConfigurationExperimentalFeaturesMotionExperiment> = OptionalValue(
        SdkConfigurationExperimentalFeaturesMotionExperiment.OVER_14
    ),
    val third: OptionalValue<String> = OptionalValue(""),
    val fourth: OptionalValue<ChildDetailsModel?> = OptionalValue(null)
) : ChecksumSource {

    companion object {
        /**
         * STRING_KEY and STRING_MASK are used only as their xor, which is applied to each Long
         * before it is narrowed to a char.
         */
        private const val STRING_KEY = 4308352944845934187L
        private const val STRING_MASK = -0x11E10FEDC38AE632L

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decrypt(chars: CharArray, key: Int): String {
            val state = DecryptionState()
            state.key = key
            val values = LongArray(chars.size)
            state.position = 0
            // The loop ends only when advance moves state.position to chars.size or beyond; an
            // empty array makes no reflective call and yields an empty string.
            while (state.position < chars.size) {
                val index = state.position
                val code = chars[state.position].code
                val value: Long
                try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    value = (method as Method).invoke(null, code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                values[index] = value xor (STRING_KEY xor STRING_MASK)
                advance(state)
            }
            val result = CharArray(values.size)
            // Position is reset so the second pass walks the same indices, again through advance.
            state.position = 0
            while (state.position < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                result[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun advance(state: DecryptionState) {
            try {
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * intern() returns the pooled instance of each decoded piece.
     */
    override fun toString(): String =
        decrypt(charArrayOf(), 18397).intern() + first +
            decrypt(charArrayOf(), 56039).intern() + second +
            decrypt(charArrayOf(), 22709).intern() + third +
            decrypt(charArrayOf(), 24103).intern() + fourth +
            decrypt(charArrayOf('\ud78c'), 4049).intern()

    /**
     * The hash uses 31 as the multiplier over the same fields that equals compares, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int = ((first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()) * 31 + fourth.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true else if (other !is FinalScreenFragment) return false
        else if (first != other.first) return false
        else if (second != other.second) return false
        else if (third != other.third) return false

        return fourth == other.fourth
    }
}
