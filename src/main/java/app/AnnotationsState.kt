/*
 * Holds five UI state holders (three boolean flags, a Holder of an Annotations list, and a
 * Snapshot of such a list) and gives the class value semantics through copy, equals and hashCode
 * over all five fields in declaration order. toString builds its label text at run time from the
 * companion object's decoders rather than from literals. Each decoder walks a char buffer with a
 * small mutable state object and replaces every character by invoking a static method that is
 * found by reflection and cached in ReflectionCache.methods under a fixed int key. It then
 * advances that state object through a second cached reflective call. Exceptions raised inside
 * invoked methods are unwrapped to their cause before being rethrown.
 */
package app

import java.lang.reflect.Method

/**
 * Every property is a val, so a changed state is produced with copy rather than by mutating this
 * object.
 */
class AnnotationsState(
    val firstFlag: Holder<Boolean>,
    val secondFlag: Holder<Boolean>,
    val annotations: Holder<List<Annotations>>,
    val annotationsSnapshot: Snapshot<List<Annotations>>,
    val thirdFlag: Holder<Boolean>
) : UiState {

    /**
     * Initial state: all flags false and both annotation values empty. Only the annotations Holder
     * is built with mutable = true.
     */
    constructor() : this(
        firstFlag = Holder(value = false),
        secondFlag = Holder(value = false),
        annotations = Holder(value = emptyList(), mutable = true),
        annotationsSnapshot = Snapshots.of(emptyList()),
        thirdFlag = Holder(value = false)
    )

    /**
     * Each parameter defaults to the current field, so copy(thirdFlag = x) shares the other four
     * holder references with this instance.
     */
    fun copy(
        firstFlag: Holder<Boolean> = this.firstFlag,
        secondFlag: Holder<Boolean> = this.secondFlag,
        annotations: Holder<List<Annotations>> = this.annotations,
        annotationsSnapshot: Snapshot<List<Annotations>> = this.annotationsSnapshot,
        thirdFlag: Holder<Boolean> = this.thirdFlag
    ): AnnotationsState = AnnotationsState(
        firstFlag,
        secondFlag,
        annotations,
        annotationsSnapshot,
        thirdFlag)

    override fun toString(): String {
        // The appends alternate a decoded label with a field, so each field's text follows the
        // label decoded just before it. intern returns the pooled instance of each decoded label.
        val builder = StringBuilder(decodeShifted(false, 34, charArrayOf(), 46, 106).intern())
            .append(firstFlag)
            .append(decodeXor(charArrayOf(), 0).intern())
            .append(secondFlag)
            .append(decodeShifted(false, 8, charArrayOf(), 11, 97).intern())
            .append(annotations)
            .append(decodeXor(charArrayOf(), 0).intern())
            .append(annotationsSnapshot)
            .append(decodeShifted(true, 4, charArrayOf(), 18, 101).intern())
            .append(thirdFlag)
        // The closing piece is decoded from a one-char input with length 1, so it contributes a
        // single character.
        return builder.append(decodeShifted(true, 1, charArrayOf('\u0000'), 1, 47).intern()).toString()
    }

    /**
     * 31-multiplier fold: for field hashes a..e the result is (((a*31+b)*31+c)*31+d)*31+e with Int
     * wraparound. It covers the same fields equals compares, so equal states hash equally.
     */
    override fun hashCode(): Int =
        (((firstFlag.hashCode() * 31 + secondFlag.hashCode()) * 31 + annotations.hashCode()) * 31 +
            annotationsSnapshot.hashCode()) * 31 + thirdFlag.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so this check accepts only exact AnnotationsState instances.
        if (other !is AnnotationsState) {
            return false
        }
        return firstFlag == other.firstFlag &&
            secondFlag == other.secondFlag &&
            annotations == other.annotations &&
            annotationsSnapshot == other.annotationsSnapshot &&
            thirdFlag == other.thirdFlag
    }

    companion object {
        private const val CHAR_KEY = 661538592
        /**
         * Xored with a second constant to seed DecodeState.prepare, and also passed unchanged to
         * every per-character call in decodeXor.
         */
        private const val STRING_KEY = 7089757024777607220L
        /**
         * Supplies the increments that nameFromBytes adds between successive bytes.
         */
        private val nameBytes = byteArrayOf()

        // Builds a string whose characters from index 4 on are each resolved through a reflectively loaded method.
        private fun decodeXor(input: CharArray, offset: Int): String {
            val state = DecodeState()
            // The first four chars of the prepared buffer form a prefix. Each later char is xored
            // with chars[position % 4], so position 9 mixes with chars[1] and is passed with
            // offset 5.
            val chars = DecodeState.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), input, offset)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val position = state.offset.toLong()
                try {
                    // On the first miss the class is loaded and the method fetched once, then
                    // stored, so later characters reuse it.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    chars[index] = (method as Method).invoke(null, mixed, position, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause
                    // surfaces the target's own exception, and the caught one is rethrown when
                    // there is no cause.
                    throw e.cause ?: e
                }
                // The loop body never increments position itself. The loop ends only because
                // stepDecode advances the state.
                stepDecode(state)
            }
            // Skips the four prefix chars, so the result is four shorter than the prepared buffer.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Passes the same state object as both reflective arguments.
         */
        private fun stepDecode(state: DecodeState) {
            try {
                var method = ReflectionCache.methods.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Shifts each character, resolves it through a reflectively loaded method, then optionally rotates and reverses.
        private fun decodeShifted(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            shift: Int
        ): String {
            val state = ShiftState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each char is first shifted by shift, then replaced by the reflective call's
                // result computed with CHAR_KEY.
                chars[state.index] = (state.current.code + shift).toChar()
                val index = state.index
                val current = chars[index]
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // With start -1, seed 0 and size 0, nameFromBytes makes a one-byte buffer
                        // and returns before reading nameBytes.
                        val start: Byte = -1
                        val next = (start + 1).toByte()
                        method = owner.getMethod(nameFromBytes(start.toInt(), next.toShort(), next),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    chars[index] = (method as Method).invoke(null, current.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // As in decodeXor, only stepShift advances state.index, which is what ends this
                // loop.
                stepShift(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val buffer = CharArray(length)
                System.arraycopy(chars, 0, buffer, 0, length)
                // Left rotation: length 5 with rotation 2 turns abcde into cdeab. The copy into
                // buffer is needed because source and target ranges of chars overlap.
                System.arraycopy(buffer, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(buffer, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    // Reversal reuses stepShift to advance state.index from 0 up to length.
                    stepShift(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun stepShift(state: ShiftState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    // The lookup follows the same pattern as stepDecode but loads its class with
                    // different arguments and caches it under a different key.
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name byte by byte from a seed and the running sum of nameBytes.
        private fun nameFromBytes(start: Int, seed: Short, size: Byte): String {
            // The buffer holds 1 - 3*size bytes. The first byte is seed*4+122, and each later byte
            // adds nameBytes[position], with position starting at start+5.
            val length = 1 - size * 3
            var value = seed * 4 + 122
            val source = nameBytes
            var position = start + 4
            val buffer = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                buffer[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as the buffer has bytes.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                value += step
            }
        }
    }
}
