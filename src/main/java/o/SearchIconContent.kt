/*
 * Draws a search icon button as a three-argument composable lambda. invoke unpacks the
 * ContentScope, Composer and changed flags and hands them to content. content either skips when
 * the Composer reports nothing changed, or renders IconActionButton with the search drawable and a
 * shared do-nothing click handler. While a trace is running, that render is wrapped in a trace
 * section whose name comes from decodeString. decodeString builds text through static helpers
 * found by reflection, cached in ReflectionCache.methods, and from the key fields that the
 * companion init fills through initKeys before INSTANCE is created.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SearchIconContent internal constructor() : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The casts throw ClassCastException unless the arguments are a ContentScope, a Composer and a
     * Number, in that order.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // callSeed stays at 103 after the companion init, so this sets callCounter to (103 + 91) %
        // 128 = 66.
        val step = callSeed + 91
        callCounter = step % 128
        val scope = p1 as ContentScope
        val composer = p2 as Composer
        content(scope, composer, (p3 as Number).toInt())
        val unit = Unit
        val next = callSeed + 61
        callCounter = next % 128
        // With callSeed at 103, next is 164, which is even, so invoke goes on to return Unit.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val step = callSeed + 19
        callCounter = step % 128
        // Skips only when the masked flags equal 16 (bit 4 set, bits 0 and 6 clear) and the
        // Composer allows skipping; changed = 16 skips, while changed = 17 masks to 17 and
        // recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceStep = callSeed + 65
            callCounter = traceStep % 128
            val traceName = arrayOfNulls<Any>(1)
            // The trace name is built only while a trace is running, so decodeString and its
            // reflective lookups are not reached otherwise.
            decodeString(-49710049, 0, 659066472, 0, -5, traceName)
            traceEventStart(1843661444, changed, -1, (traceName[0] as String).intern())
            val traceNext = callSeed + 103
            callCounter = traceNext % 128
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = EmptyUnitLambda as () -> Unit
        // render receives its composable arguments packed in one array, holding the drawable, the
        // click handler, the Composer and the changed value 48, followed by three plain ints.
        IconActionButton.render(
            arrayOf<Any?>(ro.fenbeto.pay.R.drawable.ic_search_icon, onClick, composer, 48),
            2082718871, -2082718869, ro.fenbeto.pay.R.drawable.ic_search_icon
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Stored keys and table entries are xored with this constant and then narrowed to Int,
         * Byte or Short before they index or add.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * These are set by initKeys and read by decodeString, which unmasks some uses with XOR_KEY
         * and passes others to reflected helpers as stored.
         */
        private var offsetKey = 0
        private var shortTable: ShortArray? = null
        private var lengthParam = 0
        private var baseKey = 0
        private var byteTable: ByteArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int
        private var decodeCounter = 0
        private var decodeSeed = 0
        private var callCounter = 0
        private var callSeed = 0

        /**
         * Assigned in init only after initKeys has filled the keys that decodeString reads.
         */
        @JvmField
        val INSTANCE: SearchIconContent

        init {
            nameSeed = 70
            decodeCounter = 0
            decodeSeed = 1
            callCounter = 0
            callSeed = 1
            initKeys()
            INSTANCE = SearchIconContent()
            // callCounter is still 0 here, so callSeed becomes (0 + 103) % 128 = 103 for every
            // later call.
            val step = callCounter + 103
            callSeed = step % 128
        }

        // Decodes an obfuscated string into out[0], resolving helper methods by reflection.
        private fun decodeString(i: Int, b: Byte, i1: Int, s: Short, i2: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = baseKey
            // count comes from a reflected static (int, int) helper called with i2 and baseKey.
            // The Method is looked up once, under a name built by decodeName, and is then reused
            // from ReflectionCache.methods.
            var count: Int = try {
                val args = arrayOf<Any?>(i2, key)
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // This unwraps the reflection wrapper so the caller sees the helper's own
                // exception, or the original one when there is no cause.
                throw e.cause ?: e
            }
            // A count of -1 means the real length is read from byteTable, or from shortTable when
            // no byte table exists.
            val flagged = if (count == -1) 1 else 0
            if (flagged != 0) {
                // decodeSeed is 1, so step is 46 and decodeCounter becomes 46.
                val step = decodeSeed + 45
                decodeCounter = step % 128
                var table = byteTable
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // Each byte passes through a reflected one-int helper into a fresh array; table
                // then points at the copy and byteTable itself is left unchanged.
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val value = try {
                            val args = arrayOf<Any?>(table[k].toInt())
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, -1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = value
                        k++
                        val next = decodeSeed + 87
                        decodeCounter = next % 128
                    }
                    table = decoded
                }
                // On the byte path, count is a masked byte plus the unmasked baseKey, narrowed
                // back to a byte, so it lies in -128..127. The short path narrows to a short
                // instead.
                count = if (table != null) {
                    val source = byteTable
                    val offset = offsetKey
                    val index = try {
                        val args = arrayOf<Any?>(i1, offset)
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor XOR_KEY).toInt().toByte() + (baseKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + i1].toLong() xor XOR_KEY).toInt().toShort()
                            + (baseKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // When count is zero or negative, nothing is appended and out[0] receives the
            // builder's contents untouched.
            if (count > 0) {
                // With decodeSeed at 1, the step below is 44, which is even, so extra is 1 on the
                // flagged path.
                val start = (offsetKey.toLong() xor XOR_KEY).toInt() + (i1 + count - 2)
                val extra = if (flagged != 0) {
                    val step = decodeSeed + 43
                    decodeCounter = step % 128
                    if (step % 2 != 0) 0 else 1
                } else {
                    0
                }
                state.index = extra + start
                val param = lengthParam
                // A reflected four-argument helper receives state, i, lengthParam and the builder.
                // Its result is cast to StringBuilder and receives state.current as the first
                // character.
                val result = try {
                    val args = arrayOf<Any?>(state, i, param, builder)
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, size, (size - 5).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = byteTable
                val copy: ByteArray? = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    source
                }
                val fromBytes = if (copy != null) 1 else 0
                state.position = 1
                // Each further character walks state.index downward: it takes the unmasked entry
                // plus s, narrows it, xors it with b and adds the previous character's code. For
                // example, 3 with b = 0 after 'a' (97) gives 'd' (100). The loop runs count - 1
                // times.
                while (state.position < count) {
                    if (fromBytes != 0) {
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + s)
                                .toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + s)
                                .toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * These values must be in place before decodeString reads them, which is why init calls
         * this before creating INSTANCE.
         */
        internal fun initKeys() {
            offsetKey = 770268870
            baseKey = -178376870
            lengthParam = -139941107
            byteTable = byteArrayOf()
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            // The output length is s * 4 + 1. Each call here passes s = 0, giving size 1, so only
            // the starting byte b * 2 + 102 is written before the method returns at k == last.
            var pos = i + 4
            var value = b * 2 + 102
            val source = nameBytes
            val size = s * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var k = 0
            if (source == null) {
                value = last + -pos
            }
            while (true) {
                bytes[k] = value.toByte()
                if (k == last) {
                    // ISO-8859-1 maps each byte to exactly one char in the range 0..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val step = source[pos]
                k++
                value += -step
            }
        }
    }
}
