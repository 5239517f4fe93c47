/*
 * Immutable pair of an integer code and a string label, with value equality, a hash built from
 * both, and a text form assembled from strings produced at run time by decode. Each accessor and
 * override also updates the shared companion counters, and their parity fixes which side of every
 * guarded branch runs. decode turns each input char into a long through a reflected static method
 * that invokeCached resolves once per cache key and then reuses.
 */
package core

import java.lang.reflect.Method

class TemporalEvidence(private val code: Int, private val label: String) {
    fun getCode(): Int {
        // oddCounter is always odd, so adding 93 gives an even step: from 1 it is 94, evenCounter
        // becomes 94, and the guarded branch is skipped.
        val step = oddCounter + 93
        evenCounter = step % 128
        val result = code
        if (step % 2 != 0) {
            34 / 0
        }
        return result
    }

    fun getLabel(): String {
        val step = oddCounter + 87
        evenCounter = step % 128
        val result = label
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val step2 = oddCounter + 125
        evenCounter = step2 % 128
        return result
    }

    /**
     * The result is prefix, code, separator, label and suffix, in that order. Each literal piece
     * comes from decode and is interned.
     */
    override fun toString(): String {
        val code: Int = this.code
        val label: String = this.label
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 16763, out)
        val sb = StringBuilder((out[0] as String).intern()).append(code)
        val out1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 50909, out1)
        sb.append((out1[0] as String).intern()).append(label)
        val out2 = arrayOfNulls<Any>(1)
        decode(charArrayOf('\uced9'), 6449, out2)
        val string: String = sb.append((out2[0] as String).intern()).toString()
        val step = oddCounter + 65
        evenCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return string
    }

    /**
     * evenCounter is even, so step is odd and the first return never runs. The result is the usual
     * 31-based combination: code 2 with a label hashing to 5 gives 67.
     */
    override fun hashCode(): Int {
        val step = evenCounter + 77
        oddCounter = step % 128
        if (step % 2 == 0) {
            return code.hashCode() % 15 / label.hashCode()
        }
        return code.hashCode() * 31 + label.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = evenCounter + 107
            oddCounter = step % 128
            return true
        }
        if ((other !is TemporalEvidence)) {
            val step = oddCounter + 55
            evenCounter = step % 128
            return false
        }
        val code2: Int = other.code
        if ((this.code != code2)) {
            return false
        }
        val label2: String = other.label
        if ((this.label != label2)) {
            val step = evenCounter + 125
            oddCounter = step % 128
            return false
        }
        return true
    }

    companion object {
        // Branch counters: the even ones stay even and the odd ones odd, which picks the branches taken.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        /**
         * These counters are shared by all instances and written without locking. A stale read
         * still has the right parity, because even counters only ever receive even values and odd
         * ones odd values; the wrap at 128 keeps that.
         */
        private var evenCounter = 0
        private var oddCounter = 1
        private const val decodeKey = 1567793258117977918L

        // Decodes an encoded string into out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The body never increments state.index, so the loop ends only because the second
            // reflected call, which is given state, moves it forward.
            while (state.index < chars.size) {
                val step = decodeOddCounter + 49
                decodeEvenCounter = step % 128
                val index = state.index
                val char = chars[state.index]
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    arrayOf<Any?>(char.code, state, state)
                ) as Long
                // decodeOddCounter is odd, so step is even and the xor branch always runs. It
                // masks each value with decodeKey xored with the second constant.
                if (step % 2 == 0) {
                    values[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                } else {
                    values[index] = value / (decodeKey or 0xee1ef0123c7519ceUL.toLong())
                }
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                )
            }
            // The second pass keeps the low 16 bits of each long as a char. decodeEvenCounter plus
            // 25 is odd, so the guarded branch is skipped.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeEvenCounter + 25
                decodeOddCounter = step % 128
                result[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                )
                if (step % 2 == 0) {
                    62 / 0
                }
            }
            out[0] = String(result)
        }

        // Looks up (and caches) a reflected static method and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            cacheKey: Int,
            classTag: Char,
            classId: Int,
            classFlags: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>,
        ): Any? {
            try {
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classTag, classId, classFlags) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing
                // the cause gives callers the original exception. A failure that has no cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}
