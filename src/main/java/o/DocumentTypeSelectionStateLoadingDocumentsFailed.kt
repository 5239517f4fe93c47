/*
 * Supplies a singleton composable lambda whose body emits no UI and only handles Compose skipping
 * and optional tracing. contentLambda wraps ContentLambda.INSTANCE with a fixed key, and invoke
 * casts its two arguments and forwards them to content. When tracing is active, content builds its
 * trace label with decodeString. decodeString runs each character of encodedChars through two
 * helper methods found by reflection and cached in ReflectionLookup.methodCache, and advance steps
 * the shared CipherState index. The companion counters are updated on every call as values modulo
 * 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object DocumentTypeSelectionStateLoadingDocumentsFailed {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1727270001, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Returns whatever is stored at call time, including any replacement assigned to
     * contentLambda.
     */
    fun getContentLambda(): Function2<Composer, Int, Unit> {
        return contentLambda
    }

    /**
     * The arity of 2 given to Lambda matches Function2, which lets the single INSTANCE be called
     * as a two-argument function.
     */
    internal class ContentLambda internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun content(composer: Composer, changed: Int) {
            // The sum is reduced modulo 128, so stateB stays in 0..127; for example, stateA 0
            // gives stateB 5.
            val i1 = stateA + 5
            stateB = i1 % 128
            if (i1 % 2 == 0) {
            }
            // Under the Compose changed-bits convention, masking with 0xb and getting 2 means no
            // parameter changed and no recomposition is forced, so the group may be skipped if the
            // composer allows it.
            if ((changed and 0xb) == 2 && composer.skipping) {
                val i2 = stateB + 83
                stateA = i2 % 128
                if (i2 % 2 != 0) {
                    composer.skipToGroupEnd()
                    (null as Any?)!!.hashCode()
                    return
                }
                // skipToGroupEnd moves the composer past this group's recorded contents instead of
                // re-running the body.
                composer.skipToGroupEnd()
                return
            }
            // The label is built only while tracing, so decodeString costs nothing otherwise; it
            // reads 125 characters of encodedChars starting at offset 0, and intern returns the
            // canonical String instance.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(125, '\ubb5b', 0, out)
                traceEventStart(-1727270001, changed, -1, (out[0] as String).intern())
            }
            // Checked separately so that traceEventEnd is only called while a trace is running.
            if (isTraceInProgress()) {
                val i2 = stateB + 79
                stateA = i2 % 128
                if (i2 % 2 != 0) {
                }
                traceEventEnd()
            }
        }

        /**
         * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException; p2 is
         * narrowed with toInt before being forwarded.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val i = stateB + 67
            stateA = i % 128
            val unit: Unit
            if (i % 2 != 0) {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
                (null as Array<Any>?)!!.size
            } else {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
            }
            return unit
        }

        companion object {

            /**
             * Passed as the third long to the second helper for every character; initTables sets
             * it.
             */
            private var keyMask: Long = 0L

            /**
             * Assigned by initTables, which runs from the first init block before INSTANCE is
             * created, because companion initialisers run in textual order.
             */
            private lateinit var encodedChars: CharArray

            /**
             * Step table read by decodeName when building a name longer than one byte.
             */
            private val encodedBytes: ByteArray = ByteArray(0)

            private val tableSize: Int = 190

            private var sequenceA: Int = 0

            private var sequenceB: Int = 1

            private var stateA: Int = 0

            private var stateB: Int = 1

            /**
             * Must stay above the INSTANCE declaration so that the tables exist before any
             * instance is created.
             */
            init {
                initTables()
            }

            @JvmField
            val INSTANCE: ContentLambda = ContentLambda()

            init {
                val i = stateA + 93
                stateB = i % 128
                if (i % 2 == 0) {
                }
            }

            // Decodes a string from encodedChars using reflectively resolved helper methods;
            // exceptions from the reflective calls are rethrown as their cause when present.
            private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // The loop below stops only when state.index reaches length, and inside the loop
                // only advance changes that index.
                val state = CipherState()
                val decoded = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val i2 = sequenceA + 87
                    sequenceB = i2 % 128
                    if (i2 % 2 == 0) {
                    }
                    // The slot is captured before advance runs, so the result is written to the
                    // index that was actually read.
                    val position = state.index
                    val encoded = encodedChars[state.index + offset]
                    val charValue: Long
                    try {
                        // Each helper is looked up once under its fixed cache key and then reused;
                        // invoking it with a null receiver means the helper is a static method.
                        var method = ReflectionLookup.methodCache.get(-1906896943)
                        if (method == null) {
                            val owner = ReflectionLookup.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionLookup.methodCache.put(-1906896943, method)
                        }
                        charValue = (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Reflective invoke wraps a helper's failure, so its cause is rethrown to
                        // surface the helper's own exception; a Throwable with no cause is
                        // rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val indexValue = state.index.toLong()
                    val mask = keyMask
                    val decodedValue: Long
                    try {
                        var method = ReflectionLookup.methodCache.get(-1618389283)
                        if (method == null) {
                            method = (ReflectionLookup.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionLookup.methodCache.put(-1618389283, method)
                        }
                        // Arguments in order: the first helper's result, the character position,
                        // keyMask and the key's char code.
                        decodedValue = (method as Method).invoke(null, charValue, indexValue, mask, key.code) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = decodedValue
                    advance(state)
                }
                // The second pass narrows each long with toInt and then toChar, keeping the low 16
                // bits; for example, 65601 (0x10041) becomes 0x0041.
                val chars = CharArray(decoded.size)
                state.index = 0
                while (state.index < length) {
                    val i2 = sequenceA + 101
                    sequenceB = i2 % 128
                    if (i2 % 2 == 0) {
                    }
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    advance(state)
                }
                out[0] = String(chars)
            }

            /**
             * The reflected two-argument static method receives the same CipherState as both
             * arguments.
             */
            private fun advance(state: CipherState) {
                try {
                    var method = ReflectionLookup.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionLookup.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 1
                        val b1: Byte = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            /**
             * The output length is 1 - 2 * lengthSeed, so a lengthSeed of 0 gives one byte, and
             * the loop returns before reading the table; each later byte is the previous value
             * minus the next table entry.
             */
            private fun decodeName(base: Int, startSeed: Short, lengthSeed: Short, out: Array<Any?>) {
                var value = base * 4 + 112
                val length = 1 - lengthSeed * 2
                var index = 4 - startSeed * 2
                val table = encodedBytes
                val result = ByteArray(length)
                var written: Int
                if (table == null) {
                    written = 0
                    value += -index
                    index++
                } else {
                    written = 0
                }
                while (true) {
                    val next = written + 1
                    result[written] = value.toByte()
                    if (next == length) {
                        // ISO_8859_1 maps each byte to one char of the same unsigned value, so
                        // negative bytes become chars 128..255.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val step = table[index]
                    written = next
                    value += -step
                    index++
                }
            }

            /**
             * Runs once from the companion's first init block, before INSTANCE exists.
             */
            private fun initTables() {
                encodedChars = CharArray(0)
                keyMask = 7321409072113194980L
            }
        }
    }
}
