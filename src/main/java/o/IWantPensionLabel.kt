/*
 * Renders a single-line text label inside a Compose content lambda. invoke casts its three untyped
 * arguments and passes them to render. render skips when Compose reports unchanged input;
 * otherwise it reads a string resource, resolves a theme colour and label style, and draws
 * truncated text. When tracing is active, render brackets that work with trace events whose name
 * comes from decodeString, which rebuilds strings from companion tables and keys through helper
 * methods that are looked up by reflection once and then cached. Two counter pairs in the
 * companion are stepped on every call, and their parity picks branches.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * A three-argument function object whose arguments invoke casts to ContentScope, Composer and a
 * Number before delegating to render.
 */
internal class IWantPensionLabel : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Adding then taking modulo 128 keeps invokeState in 0..127, e.g. invokeStep 0 gives step
        // 123 and invokeState 123; the empty parity check leaves only this counter update.
        val step = invokeStep + 123
        invokeState = step % 128
        if (step % 2 == 0) { }
        // A wrong argument type, including a non-Number third argument, throws ClassCastException
        // here before anything is drawn.
        render(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val next = invokeState + 99
        invokeStep = next % 128
        if (next % 2 != 0) { }
        // Always returns Unit, which satisfies the Any return type of Function3.
        return unit
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val step = invokeState + 115
        invokeStep = step % 128
        // Which mask is tested depends on the counter's parity: invokeState 0 gives step 115,
        // which is odd, so the changed flags are masked with 0x6f, and changed 79 gives 79 and
        // 0x6f equals 79, so the test holds.
        val mayHaveSkipped = if (step % 2 != 0) {
            (changed and 0x6f) == 79
        } else {
            (changed and 0x51) == 16
        }
        if (mayHaveSkipped) {
            val next = invokeStep + 69
            invokeState = next % 128
            if (next % 2 == 0) {
                composer.skipping
                // This branch always fails
                throw NullPointerException()
            }
            // Matching flags alone do not skip; only when the composer also reports skipping does
            // it jump to the group end and return, so the previous output is kept.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built only while tracing runs, so the table decoding costs nothing
        // otherwise; intern makes equal names share one String.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(921123205, 0.toByte(), -770545140, (-110).toShort(), -73, out)
            // The changed flags go in as the first dirty value and -1 as the second.
            traceEventStart(-623706575, changed, -1, (out[0] as String).intern())
        }
        // The resource is read through the composer, so the text follows this composition.
        val s: String = StringResources.stringResource(R.string.pensions_funds_i_want_pension, composer, 0)
        val color = ThemeColors.resolve(ColorKeys.ROLE, composer, ColorKeys.VARIANT).colorValue()
        val style = AppTextStyles.label()
        // Arguments are positional, so their order must match TextComposables.text exactly; the
        // label passes the truncate overflow mode and the value 1 alongside the resolved colour
        // and style.
        TextComposables.text(s, null, color, 0L, null, null, null, 0L, null, null, 0L, OverflowModes.Companion.truncate(), false, 1, 0, null, style, composer, 0, 3120, 55290)
        // Guarded by the same check as the start event, so each start is paired with one end while
        // tracing stays on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        /**
         * Mask combined by xor with table entries and key fields, widened to Long, before the
         * result is narrowed to Byte, Short or Int.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Masked base added to the start position when indexing the tables in decodeString.
         */
        private var indexKey: Int = 0

        /**
         * Passed as the key to decodeFirstChar for the first character.
         */
        private var decodeKey: Int = 0

        /**
         * When non-null, characters are read from this table; otherwise shortTable is used.
         */
        private var byteTable: ByteArray? = null

        private var shortTable: ShortArray? = null

        /**
         * Second argument for the length lookup in resolveIndex and added into the fallback
         * length.
         */
        private var lengthKey: Int = 0

        /**
         * Source of the per-byte increments that decodeName accumulates into a method name.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        private val nameSeed: Int = 150

        // Counters stepped by the decoder's branch checks
        private var decodeStep: Int = 0

        private var decodeState: Int = 1

        // Counters stepped by invoke and render
        private var invokeStep: Int = 0

        private var invokeState: Int = 1

        /**
         * Created once in the companion init, after initKeys has set the keys.
         */
        @JvmField
        val INSTANCE: IWantPensionLabel

        /**
         * initKeys must run first, because any later decodeString call reads lengthKey, indexKey,
         * decodeKey and byteTable.
         */
        init {
            initKeys()
            INSTANCE = IWantPensionLabel()
            val step = invokeStep + 1
            invokeState = step % 128
            if (step % 2 == 0) { }
        }

        /**
         * Sets the three keys and gives byteTable an empty array; shortTable stays null.
         */
        @JvmStatic
        internal fun initKeys() {
            indexKey = -659309910
            lengthKey = -178376938
            decodeKey = 1011280307
            byteTable = byteArrayOf()
        }

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decodeString(seed: Int, xorByte: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // Each character depends on the one before it, so builder is appended strictly in
            // order.
            val state = CharDecoderState()
            val builder = StringBuilder()
            val key = lengthKey
            // The length comes from resolveIndex; a result of -1 selects the fallback, where the
            // length is read from a table instead.
            var length = resolveIndex(lengthSeed, key)
            val fallback = if (length == -1) 1 else 0
            if (fallback != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val step = decodeStep + 15
                        decodeState = step % 128
                        if (step % 2 == 0) {
                            copy[position] = convertByte(table[position])
                            position *= 0
                        } else {
                            copy[position] = convertByte(table[position])
                            position++
                        }
                    }
                    // The converted copy is only tested for null, and the reads below still index
                    // byteTable directly.
                    table = copy
                }
                if (table != null) {
                    val step = decodeStep + 69
                    decodeState = step % 128
                    val source = byteTable
                    val index = resolveIndex(offset, indexKey)
                    // The length is a masked table byte plus the masked lengthKey, narrowed to
                    // Byte, so it lies in -128..127.
                    length = if (step % 2 == 0) {
                        ((source!![index].toLong() * 2757709225393008478L).toInt().toByte()
                                + (lengthKey.toLong() + 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                                + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    }
                } else {
                    // Without a byte table, the same sum is taken from shortTable and narrowed to
                    // Short.
                    length = ((shortTable!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // For a length of zero or less nothing is appended, and out[0] receives an empty
            // string.
            if (length > 0) {
                val step = decodeStep + 41
                decodeState = step % 128
                if (step % 2 == 0) { }
                // Reading starts near the end of the range, offset + length - 2 plus the masked
                // indexKey, plus 1 in the fallback case, and moves backwards.
                val start = offset + length - 2
                state.index = (if (fallback != 0) 1 else 0) + ((indexKey.toLong() xor XOR_KEY).toInt() + start)
                val firstKey = decodeKey
                // decodeFirstChar sets state.current and returns an object that is cast to
                // StringBuilder; state.current is then appended to it.
                val first = decodeFirstChar(state, seed, firstKey, builder)
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        copy[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                        position++
                        val counter = decodeStep + 21
                        decodeState = counter % 128
                        val parity = counter % 2
                    }
                    table = copy
                }
                // Decided once from the null check, so one table is used for every character.
                val useBytes = if (table != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    val counter = decodeState + 91
                    decodeStep = counter % 128
                    if (counter % 2 != 0) {
                        // This branch always fails
                        throw ArithmeticException("/ by zero")
                    }
                    // Each character is ((unmasked entry + shift) narrowed, xor xorByte) plus the
                    // previous character's code; for example entry 10, shift 0, xorByte 0 and
                    // previous 'A' (65) give 75, 'K'.
                    state.current = if (useBytes != 0) {
                        ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor xorByte.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor xorByte.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val next = decodeStep + 37
                    decodeState = next % 128
                    if (next % 2 == 0) { }
                }
            }
            // out[0] is always written, with whatever the builder holds.
            out[0] = builder.toString()
        }

        /** Calls the cached (int, int) method used to resolve indices and lengths. */
        private fun resolveIndex(first: Int, second: Int): Int {
            try {
                // The method is looked up under a fixed key, built once from decodeName's result
                // and then reused; a null receiver means it is called as a static method.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val length = nameBytes.size.toByte()
                    val nameOffset = (length - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(length.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // A reflective call wraps thrown exceptions, so the cause is rethrown and callers
                // see the original exception; other throwables pass through unchanged.
                throw e.cause ?: e
            }
        }

        /** Calls the cached (int) method that maps one table byte. */
        private fun convertByte(value: Byte): Byte {
            try {
                var method = ReflectionCache.methods.get(26780931)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val length: Byte = 3
                    val nameOffset = (length - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(length.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26780931, method)
                }
                // The byte is widened to Int for the call, and the result must be a boxed Byte or
                // the cast throws.
                return (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Calls the cached method that produces the first decoded character. */
        private fun decodeFirstChar(state: CharDecoderState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val length: Byte = 0
                    val nameOffset: Byte = length
                    val name = arrayOfNulls<Any>(1)
                    decodeName(length.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(-225920088, method)
                }
                // Passes the state, seed, key and builder through; decodeString casts the result
                // to StringBuilder.
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from nameBytes and stores it in out[0]. */
        private fun decodeName(start: Int, offset: Short, count: Short, out: Array<Any?>) {
            // position, size and the starting value all come from the arguments: the result has 1
            // - count*2 bytes, and each byte after the first adds the next nameBytes entry to a
            // running value.
            var position = 4 - offset * 4
            val size = 1 - count * 2
            val source = nameBytes
            var value = 110 - start * 2
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value = position + value
                position++
            } else {
                index = 0
            }
            while (true) {
                // When size is 1, as with count 0, only the starting value is stored and the
                // method returns without reading nameBytes.
                result[index] = value.toByte()
                index++
                if (index == size) {
                    // ISO-8859-1 maps each byte to exactly one character in 0..255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
            }
        }
    }
}
