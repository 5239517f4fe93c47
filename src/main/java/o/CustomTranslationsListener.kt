/*
 * Runs a two-argument composable lambda that either skips when Compose reports nothing changed, or
 * wraps one ScreenContent call in a replaceable group, choosing content or dispatch by
 * hasSkipFlag. When tracing is active, the body is bracketed by traceEventStart and traceEventEnd,
 * and the trace name comes from decrypt. decrypt builds a lookup table from alphabet and a key
 * from alphabetKey through reflected static methods cached in ReflectionCache.methods, then maps
 * each input index in reverse order. decodeName produces the member names used for those
 * reflective lookups. The companion counters are shared by every instance and are rewritten modulo
 * 128 on each call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the flag and state passed to ScreenContent; Lambda arity 2 matches the (Composer, Int)
 * signature.
 */
internal class CustomTranslationsListener(
    private val hasSkipFlag: Boolean,
    private val state: SnapshotApplyConflictException.read,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // For example, afterWriteState 0 gives step 97, so afterInvokeState becomes 97 and the odd
        // step skips the branch below.
        val step = afterWriteState + 97
        afterInvokeState = step % 128
        render(p1, p2)
        if (step % 2 == 0) {
            // Branch fails on purpose with a NullPointerException.
            (null as Array<Any?>?)!!.size
        }
    }

    fun render(composer: Composer, changed: Int) {
        // Masking with 0xb keeps the change bits; a result of 2 means no parameter changed, so
        // with changed 2 and a skipping composer the group is skipped, while changed 3 gives 3 and
        // renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // An empty byte array with offset 127 goes through the byte-input path of decrypt; the
            // String cast relies on decrypt always filling out[0].
            decrypt(null, 127, null, byteArrayOf(), out)
            traceEventStart(802597020, changed, -1, (out[0] as String).intern())
        }
        if (hasSkipFlag) {
            // For example, afterInvokeState 1 gives step 104, stored as afterWriteState 104; the
            // even step takes the else branch, which passes 0 rather than 1 as the last argument.
            val step = afterInvokeState + 103
            afterWriteState = step % 128
            if (step % 2 != 0) {
                composer.startReplaceableGroup(-1967659106)
                ScreenContent.content(state, composer, 1)
            } else {
                composer.startReplaceableGroup(-1967659106)
                ScreenContent.content(state, composer, 0)
            }
        } else {
            composer.startReplaceableGroup(-1967659061)
            // Arguments go packed in one array together with three integer values.
            ScreenContent.dispatch(
                arrayOf<Any?>(state, null, composer, 0, 2),
                -1157614937,
                1157614937,
                0,
            )
        }
        // Closes whichever group was opened above; every non-skipping path must reach this line or
        // the composer's group nesting becomes unbalanced.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = afterInvokeState + 63
            afterWriteState = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                // Branch fails on purpose with an ArithmeticException.
                val quotient = 32 / 0
            }
        }
    }

    companion object {
        /**
         * Byte source read by decodeName after its first output byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 133
        private var branchState = 0
        private var branchSeed = 1
        /**
         * afterWriteState and afterInvokeState feed each other: invoke writes afterInvokeState
         * from afterWriteState, and render writes afterWriteState from afterInvokeState.
         */
        private var afterWriteState = 0
        private var afterInvokeState = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = -1975575443
        /**
         * useByteInput is checked first, then useCharInput; the IntArray path runs only when both
         * are false.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Decodes an obfuscated string into out[0], reading indices from [bytes], [chars]
         * or [ints] in reverse order and mapping them through the translated alphabet.
         */
        private fun decrypt(
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>,
        ) {
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (position in source.indices) {
                    // Each alphabet char code goes through a reflected static method taking an
                    // int, and its Char result fills the same position in the table.
                    table[position] = try {
                        val args = arrayOf<Any?>(source[position].code)
                        // The Method is looked up once and cached under this key, so later calls
                        // skip loadClass and getMethod.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val target = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes!!.size.toByte(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                }
                branchState = (branchSeed + 31) % 128
            } else {
                table = source
            }
            // The key comes from alphabetKey through a second reflected method and is subtracted
            // from every table char code below.
            val key = try {
                val args = arrayOf<Any?>(alphabetKey)
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val target = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val step = branchSeed + 37
                branchState = step % 128
                val decoded: CharArray
                // With branchSeed 1, step is 38, which is even, so decoding starts at index 0.
                if (step % 2 == 0) {
                    cursor.length = bytes!!.size
                    decoded = CharArray(cursor.length)
                    cursor.index = 0
                } else {
                    cursor.length = bytes!!.size
                    decoded = CharArray(cursor.length)
                    cursor.index = 1
                }
                while (cursor.index < cursor.length) {
                    // Index i reads bytes[length - 1 - i]; for length 3, i = 0 reads bytes[2].
                    // That byte plus offset selects a table entry, whose code minus key is the
                    // output char.
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // The cursor is advanced by a reflectively resolved method.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        // The same cursor object fills both arguments of the reflected method.
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val target = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val target = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    branchState = (branchSeed + 39) % 128
                }
                out[0] = String(decoded)
                return
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                // The int path advances the cursor directly instead of through the reflected
                // method.
                cursor.index++
            }
            val result = String(decoded)
            branchState = (branchSeed + 89) % 128
            out[0] = result
        }

        /** Builds a short reflective member name into out[0] from [nameBytes]. */
        private fun decodeName(start: Int, lengthSeed: Short, shift: Byte, out: Array<Any?>) {
            // With lengthSeed 0, size is 1 and last is 0, so one byte is written and the method
            // returns before reading source.
            val size = 1 - lengthSeed * 3
            // With start 0, reading begins at source index 4.
            var position = start * 3 + 4
            var value = shift + 97
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                // When source is null, the first value becomes position minus the shifted value.
                value = position + -value
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index++
                value += -step
                position++
            }
        }
    }
}
