/*
 * Holds four lists of submission results, grouped by accepted, expired, pending and rejected
 * status, and gives value-based equality and hashing over them. toString builds its text from five
 * labels that decode produces on each call. decode maps every character through a method found by
 * reflection and cached in ReflectionCache, then may rotate and reverse the array. It calls
 * decodeName once to build that method's name, and it calls advance after each character to step
 * the CipherState it creates for that call.
 */
package o

import java.lang.reflect.Method

/**
 * equals, hashCode and toString all take the four lists in the same order: accepted, expired,
 * pending, rejected.
 */
class PoaDocumentSubmissionFragmentCompanion (
    val acceptedStatusList: List<PoaDocumentSubmissionFragmentPoaSubmissionResult>,
    val expiredStatusList: List<PoaDocumentSubmissionFragmentPoaSubmissionResult>,
    val pendingStatusList: List<PoaDocumentSubmissionFragmentPoaSubmissionResult>,
    val rejectedStatusList: List<PoaDocumentSubmissionFragmentPoaSubmissionResult>
) {

    companion object {
        // Passed to the reflectively loaded character transform
        private const val CIPHER_KEY = 661538733

        /**
         * decodeName adds these bytes one at a time to a running value to get each next output
         * byte.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * decode subtracts 4 from this, so decodeName receives 0 for all three of its seeds.
         */
        private const val NAME_SEED = 4

        /**
         * Decodes an obfuscated string: each char is shifted by [offset] and mapped through a
         * reflectively loaded transform, then the result is rotated by [rotation] and,
         * if [reverse] is set, reversed. The result is stored in out[0].
         */
        @JvmStatic

        private fun decode(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Each call creates its own CipherState, so index, current and rotation are not shared
            // between calls; only the method cache is.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val shifted = chars[position]
                val transformed = try {
                    // The transform is resolved once under a fixed key; later calls find it in the
                    // cache and skip resolveClass and decodeName.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val seed = (NAME_SEED - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toShort(), seed.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, shifted.code, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Exceptions thrown inside the invoked method arrive wrapped, so their cause
                    // is rethrown; a failure with no cause, such as a failed lookup, is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                // Only advance changes state.index, so the loop ends only if advance moves the
                // index forward.
                advance(state)
            }
            // This is a left rotation: with length 5, rotation 2 and "abcde", copy[0..2) goes to
            // positions 3..4 and copy[2..5) to 0..2, giving "cdeab". A rotation larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so swapping the two steps would give different
            // text.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            // The result is passed back through the caller's one-element array, not returned.
            out[0] = String(chars)
        }

        // Steps the decoder state through a reflectively loaded helper
        @JvmStatic

        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    // Same cache-then-resolve pattern as in decode, under its own key; the helper
                    // receives the state as both arguments.
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of the transform method from NAME_BYTES
        @JvmStatic

        private fun decodeName(seed: Byte, lengthSeed: Short, offsetSeed: Short, out: Array<Any?>) {
            // With seed 0: value starts at 122, sourceIndex at 3, length is 1 and last is 0.
            var value = 122 - seed * 3
            val source: ByteArray? = NAME_BYTES
            var sourceIndex = 3 - offsetSeed * 4
            val length = 1 - lengthSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = sourceIndex + last
            }
            // sourceIndex is incremented before each read, so the first delta comes from
            // sourceIndex + 1. With length 1 the loop writes one byte and returns before it reads
            // source.
            while (true) {
                sourceIndex++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to one char in the range 0–255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![sourceIndex]
                index++
            }
        }
    }

    override fun toString(): String {
        val acceptedStatusList = this.acceptedStatusList
        val expiredStatusList = this.expiredStatusList
        val pendingStatusList = this.pendingStatusList
        val rejectedStatusList = this.rejectedStatusList
        val acceptedLabel = arrayOfNulls<Any>(1)
        // Each label is interned, so repeated toString calls share one String instance per label.
        decode(true, 25, charArrayOf(), 47, 240, acceptedLabel)
        val value = StringBuilder((acceptedLabel[0] as String).intern())
        value.append(acceptedStatusList)
        val expiredLabel = arrayOfNulls<Any>(1)
        decode(true, 8, charArrayOf(), 20, 236, expiredLabel)
        value.append((expiredLabel[0] as String).intern()).append(expiredStatusList)
        val pendingLabel = arrayOfNulls<Any>(1)
        decode(true, 17, charArrayOf(), 20, 235, pendingLabel)
        value.append((pendingLabel[0] as String).intern()).append(pendingStatusList)
        val rejectedLabel = arrayOfNulls<Any>(1)
        decode(false, 7, charArrayOf(), 21, 235, rejectedLabel)
        value.append((rejectedLabel[0] as String).intern()).append(rejectedStatusList)
        val suffix = arrayOfNulls<Any>(1)
        // With length 1, rotating by 1 and reversing both leave the single character where it is.
        decode(true, 1, charArrayOf('\u0000'), 1, 180, suffix)
        value.append((suffix[0] as String).intern())
        return value.toString()
    }


    override fun hashCode(): Int {
        var result = acceptedStatusList.hashCode()
        // Multiplying by 31 before each add makes the hash depend on field order; it uses the same
        // four lists as equals, so equal objects hash alike.
        result = result * 31 + expiredStatusList.hashCode()
        result = result * 31 + pendingStatusList.hashCode()
        result = result * 31 + rejectedStatusList.hashCode()
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only exact instances.
        if (other !is PoaDocumentSubmissionFragmentCompanion) return false
        if (acceptedStatusList != other.acceptedStatusList) return false
        if (expiredStatusList != other.expiredStatusList) return false
        if (pendingStatusList != other.pendingStatusList) return false
        if (rejectedStatusList != other.rejectedStatusList) return false
        return true
    }
}
