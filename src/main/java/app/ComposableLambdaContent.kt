/*
 * Runs a singleton composable lambda body that the Compose runtime calls with a Composer and a
 * change mask. The body either skips when nothing changed or opens and closes a trace section
 * around no emitted content. The trace section name is built at run time by decode. decode maps a
 * character table and a seed through static methods found by reflection, then reads characters
 * back to front from one of three index sources, picked by the useDirect and useForward flags.
 * initState must run before INSTANCE exists, because decode reads the table, seed and flags it
 * sets.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2, so the runtime can call the instance as a
 * (Composer, Int) -> Unit.
 */
internal class ComposableLambdaContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The modulo keeps indexSlot in 0..127; with step at its initial 1 this stores 82.
        val next = step + 81
        indexSlot = next % 128
        if (next % 2 != 0) {
        }
        render(composer, changed)
        val after = step + 15
        indexSlot = after % 128
        if (after % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 19 / 0
        }
    }

    fun render(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3. A result of exactly 2 means the runtime reports
        // no changed input, so the group may be skipped if the composer is also skipping.
        if ((changed and 0xb) == 2) {
            val next = step + 49
            indexSlot = next % 128
            if (next % 2 != 0) {
            }
            if (composer.skipping) {
                // An early return must skip to the group end so the composer's slot table stays
                // consistent.
                composer.skipToGroupEnd()
                return
            }
        }
        // The name is built only while tracing is active, so decode and its reflective lookups
        // cost nothing otherwise.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), out)
            // -1 is passed as the second dirty mask, and the decoded name is interned before use
            // as the trace label.
            traceEventStart(-668702810, changed, -1, (out[0] as String).intern())
        }
        // The begin and end calls pair up with nothing between them, so the traced section covers
        // no content.
        if (isTraceInProgress()) {
            traceEventEnd()
            val next = step + 117
            indexSlot = next % 128
            if (next % 2 != 0) {
            }
        }
    }

    companion object {

        /**
         * Byte table that decodeName subtracts from while building method names; its size also
         * feeds the first name lookup.
         */
        private val data = byteArrayOf()

        private const val KEY_SEED = 0x31
        /**
         * slotA and slotB are counters that each step writes into the other, always reduced modulo
         * 128.
         */
        private var slotA = 0
        private var slotB = 1
        private var indexSlot = 0
        private var step = 1
        private var chars: CharArray? = null
        private var seed = 0
        private var useDirect = false
        private var useForward = false

        /**
         * JvmField exposes INSTANCE as a plain static field with no getter.
         */
        @JvmField
        val INSTANCE: ComposableLambdaContent

        init {
            // Table, seed and flags must be set before the instance is built and before any decode
            // call.
            initState()
            INSTANCE = ComposableLambdaContent()
            val next = step + 0x11
            indexSlot = next % 0x80
            if (next % 0x02 != 0) {
            }
        }

        private fun initState() {
            chars = charArrayOf()
            seed = -1975575499
            useForward = true
            // With both flags true, decode takes the byte-indexed branch.
            useDirect = true
        }

        // Rebuilds a string from the character table; the table entries, the seed and the
        // cursor steps all go through reflectively resolved methods that are cached by key.
        private fun decode(
            indices: IntArray?,
            offset: Int,
            table: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // cursor holds size and position, and is passed to a reflective method that acts on it
            // inside the loops.
            val cursor = DecodeState()
            val source = chars
            val decrypted: CharArray?
            if (source != null) {
                val length = source.size
                decrypted = CharArray(length)
                val next = slotB + 13
                slotA = next % 128
                if (next % 2 != 0) {
                }
                var index = 0
                while (index < length) {
                    val c = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // Method lookups are cached by integer key. On a miss, the owner class is
                        // resolved, the name is built by decodeName, and the method is looked up
                        // with one int parameter and then stored.
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val first = data.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown when
                        // present and the caller sees the original error.
                        throw e.cause ?: e
                    }
                    decrypted[index] = value
                    index++
                }
            } else {
                // A null table passes through unchanged.
                decrypted = source
            }
            val current = seed
            // The seed goes through a second cached static int-to-int method; each output
            // character is later reduced by this value.
            val decryptedSeed = try {
                val args = arrayOf<Any?>(current)
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val first = 3.toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useDirect) {
                val next = slotA + 15
                slotB = next % 128
                val plain: CharArray
                // When slotA + 15 is even, filling starts at position 1 and plain[0] keeps the
                // zero char. When it is odd, filling starts at 0.
                if (next % 2 == 0) {
                    cursor.size = bytes!!.size
                    plain = CharArray(cursor.size)
                    cursor.position = 1
                } else {
                    cursor.size = bytes!!.size
                    plain = CharArray(cursor.size)
                    cursor.position = 0
                }
                while (cursor.position < cursor.size) {
                    // Bytes are read from the end, shifted by offset, and used to index the mapped
                    // table. For example, with offset 127 a byte of -120 selects entry 7, whose
                    // code is then reduced by the decoded seed.
                    plain[cursor.position] =
                        (decrypted!![bytes[cursor.size - 1 - cursor.position] + offset].code - decryptedSeed).toChar()
                    try {
                        // This loop does not advance position itself; it ends only once the
                        // reflective call, given cursor twice, moves cursor.position to size.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(plain)
                return
            }
            // Here indices, read from the end, have offset subtracted, and position advances
            // locally.
            if (!useForward) {
                val length = indices!!.size
                cursor.size = length
                val plain = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    val next = slotB + 61
                    slotA = next % 128
                    if (next % 2 != 0) {
                    }
                    plain[cursor.position] =
                        (decrypted!![indices[cursor.size - 1 - cursor.position] - offset].code - decryptedSeed).toChar()
                    cursor.position++
                }
                out[0] = String(plain)
                return
            }
            // This branch indexes by each table character's code minus offset, and again leaves
            // the cursor step to the reflective call.
            cursor.size = table!!.size
            val plain = CharArray(cursor.size)
            cursor.position = 0
            while (cursor.position < cursor.size) {
                plain[cursor.position] =
                    (decrypted!![table[cursor.size - 1 - cursor.position].code - offset].code - decryptedSeed).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(plain)
            val next = slotA + 53
            slotB = next % 128
            if (next % 2 == 0) {
            }
            out[0] = text
        }

        // Builds a method name from the byte table, one byte per character.
        private fun decodeName(base: Short, half: Int, start: Byte, out: Array<Any?>) {
            // The start index is 3 - 2 * start, the first byte is base + 97, and the output holds
            // 2 * half + 1 bytes. For example, half 2 gives five bytes.
            var index = 3 - start * 2
            val source = data
            var value = base + 97
            val length = half * 2 + 1
            val result = ByteArray(length)
            var position: Int
            @Suppress("SENSELESS_COMPARISON")
            if (source == null) {
                value += -length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                result[position] = value.toByte()
                // index is incremented before the read below, so the first table byte used is at
                // the start index plus one.
                index++
                if (nextPosition == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals
                    // length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next table byte, truncated
                // to a byte when stored.
                value += -source[index]
                position = nextPosition
            }
        }
    }
}
