/*
 * Wraps a PoaHostViewModel with equality and hash code delegated to that model. toString places
 * the model's text between a prefix and suffix that decodeString produces at runtime. The
 * companion sets stringKey in its initializer before decodeString can read it. decodeString
 * transforms each character through two methods found by reflection and cached under integer ids
 * in ReflectionCache.
 */
package app

import java.lang.reflect.Method

public class PoaHostViewModelHolder(public val model: PoaHostViewModel) {

    /**
     * Returns a string containing the [model] wrapped with additional text.
     */
    override fun toString(): String {
        val prefix = decodeString(charArrayOf(), 1).intern()
        val suffix = decodeString(charArrayOf(), 1).intern()
        return StringBuilder(prefix).append(model).append(suffix).toString()
    }

    /**
     * Returns the hash code of this instance.
     *
     * The result considers the [model], ensuring consistency with equality.
     */
    public override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * Checks whether this instance is equal to the specified object.
     *
     * Equality is based on the [model] of the two instances.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoaHostViewModelHolder) return false

        if (this.model != other.model) return false

        return true
    }

    companion object {
        /**
         * Starts at zero and is overwritten by initStringKey when the companion initializes;
         * decodeString uses it both to prepare the buffer and for every character.
         */
        private var stringKey: Long = 0L

        init {
            initStringKey()
        }

        @JvmStatic
        internal fun initStringKey() {
            stringKey = 6873604877383777149L
        }

        /**
         * Decodes an encoded string literal, calling the decoding steps reflectively.
         */
        private fun decodeString(encoded: CharArray, variant: Int): String {
            val state = DecoderState()
            // The first four chars of the prepared buffer serve as a repeating mask and are
            // dropped from the returned string.
            val chars = DecoderState.prepare(stringKey xor 0xc2633718d77256e4uL.toLong(), encoded, variant)
            state.position = 4
            while (state.position < chars.size) {
                // Offset counts output positions from zero, so position 4 gives offset 0 and
                // position 7 gives offset 3.
                state.offset = state.position - 4
                val index = state.position
                // The mask cycles by index mod 4, so position 5 is XORed with chars[1] and
                // position 8 with chars[0].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // The reflective lookup happens once, and later calls reuse the Method cached
                    // under this id.
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1783642377, charMethod)
                    }
                    // The returned char replaces the buffer entry in place.
                    chars[index] = (charMethod as Method).invoke(null, mixed, offset, stringKey) as Char

                    // Nothing else in the loop changes state.position, so this second call must
                    // advance it or the loop never ends.
                    var stepMethod: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // surfaces the original error.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
