/*
 * The class runs a workflow write step that casts its input to a Task and returns the result of a
 * no-argument write, which is Unit. Its companion exposes static entry points that pass their
 * arguments on to the instance's TaskContent and ScreenContent composables. Most methods step the
 * shared counters branchState and branchSeed by a constant, modulo 128, and test the result's
 * parity. The companion also builds strings from encodedChars, one character at a time, using
 * methods it finds by reflection and caches in ReflectionCache. Companion initialization calls
 * read() before it steps the counters.
 */
package o

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

class WorkflowViewModelgetInteractiveTasksinlinedfilterIsInstance1 : BiometricTokenEncryptionResponse() {

    /**
     * The cast throws ClassCastException for any WorkflowInput that is not a Task. The task itself
     * is not used afterwards; the returned value comes from write().
     */
    override suspend fun write(input: WorkflowInput): Any {
        // With branchSeed at its initial 1, i is 38, so branchState becomes 38 and the parity test
        // sees an even number.
        val i = branchSeed + 37
        branchState = i % 128
        if (i % 2 != 0) {
        }
        val task = input as WorkflowTaskDataSource_FactoryInstanceHolder.Task
        val result = write()
        val i1 = branchSeed + 29
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            val quotient = 91 / 0
        }
        return result
    }

    /**
     * Returns Unit after stepping the counters, and that Unit is what the suspend write returns.
     */
    fun write(): Any {
        val i = branchState + 49
        branchSeed = i % 128
        if (i % 2 == 0) {
        }
        val unit = Unit
        val i1 = branchSeed + 87
        branchState = i1 % 128
        if (i1 % 2 != 0) {
        }
        return unit
    }

    companion object {
        /**
         * Passed to every call of the second mixing method as its third argument.
         */
        private var cipherKey: Long = 0
        /**
         * Must be assigned before decodeString runs; the !! there throws NullPointerException
         * while it is null.
         */
        private var encodedChars: CharArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed = 53
        /**
         * decodeCounter and decodeSeed are stepped only by decodeString, so string building never
         * touches branchState or branchSeed.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var branchState = 0
        private var branchSeed = 1

        init {
            read()
            val i = branchSeed + 107
            branchState = i % 128
            if (i % 2 != 0) {
            }
        }

        /**
         * Passes content, value, composer and changed to TaskContent unchanged, so the Compose
         * change flags reach it as the caller gave them.
         */
        @JvmStatic
        fun renderTaskContent(
            instance: WorkflowViewModelgetInteractiveTasksinlinedfilterIsInstance1,
            content: WorkflowTaskDataSource_FactoryInstanceHolder.Task.Content,
            value: Long,
            composer: Composer,
            changed: Int,
        ) {
            val i1 = branchSeed + 89
            branchState = i1 % 128
            if (i1 % 2 != 0) {
            }
            instance.TaskContent(content, value, composer, changed)
            val i2 = branchState + 23
            branchSeed = i2 % 128
            if (i2 % 2 == 0) {
            }
        }

        /**
         * Passes composer and changed through to ScreenContent.
         */
        @JvmStatic
        fun write(
            instance: WorkflowViewModelgetInteractiveTasksinlinedfilterIsInstance1,
            composer: Composer,
            changed: Int,
        ) {
            val i2 = branchSeed + 123
            branchState = i2 % 128
            instance.ScreenContent(composer, changed)
            if (i2 % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
            val i5 = branchState + 89
            branchSeed = i5 % 128
            if (i5 % 2 == 0) {
            }
        }

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset], mixing each with [key],
         * and stores the resulting string in `out[0]`.
         */
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop body never increments state.index itself. Only the reflective call that
            // receives state twice can move it forward, so the loop's progress depends on that
            // call.
            val state = CipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val i3 = decodeCounter + 107
                decodeSeed = i3 % 128
                if (i3 % 2 == 0) {
                }
                val position = state.index
                // offset + length must stay within encodedChars, or the read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars!![state.index + offset]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The first lookup loads the class, resolves the method name, finds a method
                    // taking one int and stores it under this fixed key. Later calls reuse the
                    // cached Method, which is invoked statically with a null receiver.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b = (nameSeed and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause brings back the original error, and the throwable
                    // itself is rethrown when it has no cause.
                    throw t.cause ?: t
                }
                val result = try {
                    // The second step takes four arguments: the first result, the current index as
                    // a long, cipherKey and the key's char code.
                    val args = arrayOf<Any?>(mixed, state.index.toLong(), cipherKey, key.code)
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // position was taken before the reflective calls, so the value lands in the slot
                // for this character even if those calls change state.index.
                values[position] = result
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // The first loop left state.index at length or beyond, so it is reset to 0 before the
            // second pass.
            val chars = CharArray(values.size)
            state.index = 0
            val i4 = decodeSeed + 97
            decodeCounter = i4 % 128
            if (i4 % 2 != 0) {
            }
            while (state.index < length) {
                // Narrowing keeps only the low 16 bits of each value; for example, 65L becomes
                // 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val i6 = decodeSeed + 125
                decodeCounter = i6 % 128
                if (i6 % 2 != 0) {
                }
            }
            // out works as a return slot and must have at least one element.
            out[0] = String(chars)
        }
    }
}
