/*
 * Holds two strings and gives them value semantics: equality and the hash code come from both
 * fields, and toString joins them between three pieces of text that a companion routine builds at
 * call time. That routine shifts each char by an offset, maps it through a static method found by
 * reflection and cached, can rotate the array left, can read it back to front, and writes the
 * finished string into a one-slot array. Nearly every member also updates shared static counters
 * by adding a constant and reducing modulo 128, and some of those sums choose which branch runs.
 */
package app

import java.lang.reflect.Method

class TextPair(private val prefix: String, private val suffix: String) {
    override fun toString(): String {
        // Each piece comes back through a one-element array that decode fills at slot 0, and the
        // cast reads it back as a String.
        val head = arrayOfNulls<Any>(1)
        decode(true, 33, charArrayOf(), 39, 283, head)
        // The pieces are joined in a fixed order: first piece, prefix, second piece, suffix, third
        // piece.
        val builder = java.lang.StringBuilder((head[0] as String).intern()).append(prefix)
        val middle = arrayOfNulls<Any>(1)
        decode(false, 12, charArrayOf(), 13, 274, middle)
        builder.append((middle[0] as String).intern()).append(suffix)
        val tail = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 227, tail)
        val result = builder.append((tail[0] as String).intern()).toString()
        // step is oddCounter plus 111, and evenCounter keeps it reduced modulo 128, so the stored
        // value stays in 0..127.
        val step = oddCounter + 111
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val before = oddCounter + 41
        evenCounter = before % 128
        // Uses the usual multiply-by-31 combination, so pairs with equal fields hash alike, which
        // matches equals; swapping prefix and suffix usually changes the hash.
        val hash = prefix.hashCode() * 31 + suffix.hashCode()
        val after = evenCounter + 125
        oddCounter = after % 128
        return hash
    }

    fun getPrefix(): String {
        val before = evenCounter + 43
        oddCounter = before % 128
        val value = prefix
        val after = evenCounter + 9
        oddCounter = after % 128
        return value
    }

    fun getSuffix(): String {
        val before = oddCounter + 41
        evenCounter = before % 128
        val value = suffix
        val after = oddCounter + 1
        evenCounter = after % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        val step = oddCounter + 69
        evenCounter = step % 128
        if (this === other) return true
        // Any object that is not a TextPair, including null, is unequal, while subclasses of
        // TextPair pass this check.
        if (other !is TextPair) return false

        // Fields are compared with structural String equality, prefix first, so a prefix mismatch
        // returns before suffix is read.
        if (prefix != other.prefix) {
            val next = evenCounter + 113
            oddCounter = next % 128
            return false
        }
        if (suffix != other.suffix) return false
        val next = oddCounter + 41
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    companion object {
        private val CODES: ByteArray = byteArrayOf()
        private const val BASE = 189

        // Counters that keep a fixed parity and pick between the branches below
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        /**
         * Passed as the second int argument to the reflected per-char transform in decode.
         */
        private var charKey: Int = 661538716

        // Shifts each char by offset, passes it through a reflected transform, then rotates and optionally reverses the result
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Adding an Int to a Char shifts its code: a zero char with offset 227 becomes
                // code 227 before the transform.
                result[state.index] = state.current + offset
                val position = state.index
                val code = result[position]
                val key = charKey
                val transformed = try {
                    val args = arrayOf<Any?>(code.code, key)
                    // The transform is looked up once under a fixed key and then reused from the
                    // cache for later chars and later calls.
                    val method = ReflectionCache.methodCache[2055536084] ?: run {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), zero.toShort(), zero, nameOut)
                        val found = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = found
                        found
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // reflective failures surface as their underlying cause
                    throw e.cause ?: e
                }
                result[position] = transformed
                advance(state)
            }
            // A rotation of r moves the first r chars to the end, so with length 5 and r 2, abcde
            // becomes cdeab; r must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            val output: CharArray
            if (!reverse) {
                output = result
            } else {
                val step = decodeEvenCounter + 103
                decodeOddCounter = step % 128
                output = CharArray(length)
                // The parity of step decides whether the reversed copy starts filling at index 0
                // or at index 1.
                state.index = if (step % 2 == 0) 1 else 0
                val next = decodeEvenCounter + 19
                decodeOddCounter = next % 128
                while (state.index < length) {
                    val inner = decodeOddCounter + 105
                    decodeEvenCounter = inner % 128
                    if (inner % 2 != 0) {
                        output[state.index] = result[state.index + length]
                    } else {
                        // Reads result from its end, so index 0 takes the last char and index
                        // length-1 takes the first.
                        output[state.index] = result[length - state.index - 1]
                    }
                    advance(state)
                }
            }
            out[0] = String(output)
        }

        /**
         * Moves decode's loops forward by passing the shared state to a reflected two-argument
         * static method, cached like the transform; those loops end only if this call advances
         * state.index.
         */
        private fun advance(state: DecoderState) {
            try {
                val args = arrayOf<Any?>(state, state)
                val method = ReflectionCache.methodCache[-508744446] ?: run {
                    val found = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-508744446] = found
                    found
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the cause, so an exception thrown inside the invoked method surfaces
                // itself rather than its reflective wrapper.
                throw e.cause ?: e
            }
        }

        private fun buildName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            // decode calls this with all zeros, which gives position 4 and length 1, so the loop
            // stores one byte and returns before it reads the table.
            var position = first * 2 + 4
            val length = 1 - second * 3
            var value = third * 3 + 122
            val table = CODES
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value = position + last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next table entry, so the table
                // holds differences between bytes rather than the bytes themselves.
                val delta = table[position]
                index++
                value += delta
                position++
            }
        }
    }
}
