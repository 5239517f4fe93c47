/*
 * Renders a top bar as a composable lambda that takes a SnapshotContextElementKt, the Composer and
 * change flags. invoke forwards to content, which either skips the group or draws AppTopBar with a
 * title, a close icon and a close callback kept in the composition. That callback is a
 * SelfieCaptureFragmentonViewCreated1TopBarClose for the captured created instance, and it is
 * rebuilt only when created changes. When tracing is on, the trace event name comes from
 * decodeString, which resolves static helpers by reflection and caches them in
 * ReflectionRegistry.methodCache. The companion's counters are shared by invoke, content and
 * decodeString across all instances.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class SelfieCaptureFragmentonViewCreated1TopBar(private val created: SelfieCaptureFragmentonViewCreated1) : (SnapshotContextElementKt, Composer, Int) -> Unit {
    @Override
    override fun invoke(snapshot: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // stateA and stateB are companion fields shared by every instance. They start at 0 and 1,
        // each update adds a positive step and then takes the result modulo 128, so both stay
        // within 0..127.
        val step = stateA + 41
        stateB = step % 128
        if (step % 2 == 0) {}
        content(snapshot, composer, changed)
        val nextStep = stateA + 111
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {}
    }

    fun content(snapshot: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val step = stateA + 51
        stateB = step % 128
        if (step % 2 == 0) {}
        // The group is skipped only when changed masked with 0x51 equals 16 and the composer
        // allows skipping. For example, changed 16 gives 16 and may skip, while changed 17 gives
        // 17 and always recomposes. A skip returns before the trace and counter updates below.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace name comes from decodeString with shift 127 and this byte array. With
            // useForward set it takes the bytes branch, and the result is interned before being
            // used as the event name.
            val bytes = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, bytes, out)
            traceEventStart(-171321019, changed, -1, (out[0] as java.lang.String).intern())
            val traceStep = stateB + 31
            stateA = traceStep % 128
            if (traceStep % 2 != 0) {}
        }
        // The replaceable group must be closed before AppTopBar renders, so the remembered slot
        // keeps a stable position in the composition.
        composer.startReplaceableGroup(-240159475)
        val instanceChanged = composer.changed(created)
        var remembered = composer.rememberedValue()
        // A new callback is built when created differs from the last composition, or on the first
        // composition while the slot still holds Composer.Empty. Otherwise the stored lambda is
        // reused, so AppTopBar receives the same instance on every recomposition.
        var create = instanceChanged
        if (!instanceChanged) {
            val rememberStep = stateB + 125
            stateA = rememberStep % 128
            if (rememberStep % 2 != 0) {}
            create = remembered === Composer.Empty
        }
        if (create) {
            val function: () -> Unit = SelfieCaptureFragmentonViewCreated1TopBarClose(created)
            composer.updateRememberedValue(function)
            remembered = function
        }
        val onClose = remembered as () -> Unit
        composer.endReplaceableGroup()
        // Passes the account statements title and the ic_close drawable together with onClose. The
        // other arguments are null or zero, and the trailing integers are passed as given.
        AppTopBar.render(R.string.account_statements_title,
            null, 0.0f, onClose, null, R.drawable.ic_close, 0L, null, 0L, 0L, 0, 0,
            composer, 0, 0, 4054)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endStep = stateB + 51
        stateA = endStep % 128
        if (endStep % 2 != 0) {}
    }

    companion object {
        /**
         * These flags choose which input decodeString reads: useForward reads bytes, otherwise
         * useReverse reads chars, and otherwise it reads codes.
         */
        private var useReverse: Boolean = true
        private var useForward: Boolean = true
        private val cipherBytes: ByteArray = byteArrayOf()
        /**
         * decodeString maps each character of this table through a reflective Int-to-Char method.
         * A null table skips the mapping and leaves decodedTable null.
         */
        private var charTable: CharArray? = charArrayOf()
        private val cipherLength: Int = 165
        /**
         * keyValue is passed through a reflective Int-to-Int method to get intValue, which adjusts
         * every output character.
         */
        private var keyValue: Int = -1975575524
        /**
         * counterA and counterB are rolling values kept in 0..127, and their parity selects
         * between formulas in decodeString.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateB: Int = 1
        private var stateA: Int = 0

        // Builds a reflective method name from cipherBytes into os[0].
        private fun buildName(seed: Byte, lengthKey: Int, offset: Int, os: Array<Any?>) {
            // Each output byte is the running value, which starts at seed + 97 and is then reduced
            // by source[position], with the first read at offset + 5. The array holds 1 -
            // lengthKey * 3 bytes. So lengthKey 0 gives one byte and returns without reading
            // source, -2 gives 7 bytes, and any positive lengthKey gives a negative size, so the
            // allocation throws NegativeArraySizeException.
            var value: Int = seed + 97
            var position: Int = offset + 4
            var index: Int = -1
            val source = cipherBytes
            val size = 1 - lengthKey * 3
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -last
            }
            while (true) {
                position++
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // With a high byte of 0, each byte becomes the char with the same low eight
                    // bits.
                    os[0] = java.lang.String(result, 0)
                    return
                }
                value += -source[position]
            }
        }

        // Decodes an obfuscated string into out[0] using the character table and a reflectively obtained key.
        private fun decodeString(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val dg = DecodeCursor()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val step = counterA + 79
                    counterB = step % 128
                    if (step % 2 == 0) {}
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Each method is looked up once per cache key. resolveClass supplies the
                        // class, buildName supplies the method name, and the Method is stored in
                        // ReflectionRegistry.methodCache so later calls skip the search.
                        var method = ReflectionRegistry.methodCache.get(678113782)
                        if (method == null) {
                            val cls = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                            val b = cipherBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, and other failures propagate unchanged.
                        val cause = throwable.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw throwable
                    }
                    decodedTable[index] = charValue
                }
            } else {
                decodedTable = table
            }
            val key = keyValue
            val intValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val cls = ReflectionRegistry.resolveClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 3
                    val b1 = (b - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (throwable: Throwable) {
                val cause = throwable.cause
                if (cause != null) {
                    throw cause
                }
                throw throwable
            }
            if (useForward) {
                // bytes must be non-null here, and the output has the same length. The parity of
                // counterA + 25 picks the formula: with counterA 0 the step is 25, which is odd,
                // so the byte at length - 1 - index, plus shift, indexes decodedTable and the
                // result is reduced by intValue, reading bytes from last to first.
                dg.length = bytes!!.size
                val chars3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    val step = counterA + 25
                    counterB = step % 128
                    if (step % 2 == 0) {
                        chars3[dg.index] =
                            (decodedTable!![bytes[(dg.length shl 1) + dg.index] - shift].code shl intValue).toChar()
                    } else {
                        chars3[dg.index] =
                            (decodedTable!![bytes[dg.length - 1 - dg.index] + shift].code - intValue).toChar()
                    }
                    // The loop body never changes dg.index itself, so progress through the array
                    // depends on this reflective call, which receives the cursor as both
                    // arguments.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = dg
                        args[0] = dg
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionRegistry.resolveClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            buildName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        val cause = throwable.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw throwable
                    }
                }
                out[0] = String(chars3)
                return
            }
            if (useReverse) {
                // chars must be non-null on this path. It is read from last to first, and each
                // code is reduced by shift before indexing decodedTable.
                dg.length = chars!!.size
                val chars3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    chars3[dg.index] =
                        (decodedTable!![chars[dg.length - 1 - dg.index].code - shift].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = dg
                        args[0] = dg
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionRegistry.resolveClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            buildName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        val cause = throwable.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw throwable
                    }
                }
                out[0] = String(chars3)
                return
            }
            // This path runs when both flags are false, and codes must be non-null. On each pass
            // the parity of counterB + 63 decides between two cases: read codes in reverse and
            // advance the index, or apply the other formula and step back.
            dg.length = codes!!.size
            val chars3 = CharArray(dg.length)
            dg.index = 0
            val step = counterA + 23
            counterB = step % 128
            if (step % 2 == 0) {}
            while (true) {
                if (dg.index >= dg.length) {
                    out[0] = String(chars3)
                    return
                }
                val loopStep = counterB + 63
                counterA = loopStep % 128
                if (loopStep % 2 == 0) {
                    chars3[dg.index] =
                        (decodedTable!![codes[dg.length - 1 - dg.index] - shift].code - intValue).toChar()
                    dg.index++
                } else {
                    chars3[dg.index] =
                        (decodedTable!![codes[(dg.length shl 1) - dg.index] * shift].code shr intValue).toChar()
                    dg.index--
                }
            }
        }
    }
}
