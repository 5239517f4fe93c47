/*
 * Sets a shared string cell from a Boolean and then dispatches a key-update event built from that
 * string, the field's name and the shared time cell. For true, the string is the integer part of
 * d. For false, it is the text rebuilt by decode. decode resolves helper methods through
 * cachedMethod, which stores each Method in ReflectionCache under its int key so later calls skip
 * the lookup. The Ref holders are mutable cells, so anyone holding the same holder sees the new
 * string.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

internal class DecodingKeyLambda(
    private val ref: Ref.ObjectRef<String>,
    private val factory: EntryEditor,
    private val background: EntryField,
    private val kt: Ref.LongRef,
    private val d: Double,
) : (Boolean) -> Unit {

    override operator fun invoke(p1: Boolean) {
        if (p1) {
            // Double.toInt truncates toward zero and saturates, so 3.9 gives "3", -2.5 gives "-2"
            // and NaN gives "0".
            ref.element = (d).toInt().toString()
        } else {
            // decode returns its result through this one-slot array, read back at index 0.
            val decoded = arrayOfNulls<Any>(1)
            decode(-1936190715, 0, 1848826987, 0, -5, decoded)
            ref.element = (decoded[0] as String).intern()
        }
        // Unlike KeyTimeLambda, the time here goes through TimeUtil.timeOf rather than being
        // passed raw.
        factory.access001().invoke(
            EntryEvents.Update.KeyEvent(
                background.name(),
                this.ref.element,
                TimeUtil.timeOf(this.kt.element),
            )
        )
    }

    private companion object {
        /**
         * Every table entry and seed is XORed with this mask before use, then truncated to the
         * width of the table.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val NAME_BYTES = byteArrayOf()
        /**
         * Read only on branches taken when byteTable or its mapped copy is null.
         */
        private val shortTable: ShortArray? = null
        private val indexSeed = 1687358667
        private val offsetSeed = -178376872
        private val appendSeed = -2043035019
        private val byteTable: ByteArray? = byteArrayOf(94)

        // Rebuilds an obfuscated string from the lookup tables and the reflective helpers.
        private fun decode(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and must be read from the byte
            // or short table.
            var length = unwrapped { indexMethod().invoke(null, seed, offsetSeed) as Int }
            val fromTable = length == -1
            if (fromTable) {
                val table = byteTable
                val mapped: ByteArray? = if (table != null) {
                    ByteArray(table.size) { i ->
                        unwrapped { byteMethod().invoke(null, table[i].toInt()) as Byte }
                    }
                } else {
                    table
                }
                // The masked entry and the masked offsetSeed are added, then cut to a byte, so the
                // length lies in -128..127.
                length = if (mapped != null) {
                    val position = unwrapped { indexMethod().invoke(null, offset, indexSeed) as Int }
                    ((table!![position].toLong() xor MASK).toInt().toByte() +
                        (offsetSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(indexSeed.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (offsetSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop, so out receives an empty string.
            if (length > 0) {
                // This is the start position for a walk that moves downward. It starts one higher
                // when the length was read from the table.
                state.index = (if (fromTable) 1 else 0) +
                    ((indexSeed.toLong() xor MASK).toInt() + (offset + length - 2))
                // The returned object is cast to StringBuilder and given state.current as the
                // first character.
                val appended = unwrapped { appendMethod().invoke(null, state, key, appendSeed, builder) }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val decodedTable = byteTable?.let { source ->
                    ByteArray(source.size) { i -> (source[i].toLong() xor MASK).toInt().toByte() }
                }
                // decodedTable only decides which table the loop reads. Its mapped values are not
                // used.
                val useBytes = decodedTable != null
                state.count = 1
                // This loop adds length - 1 characters. Each one chains on the previous character.
                // For example, a masked, shifted entry of 5 with mask 0 after 'A' (65) gives 'F'
                // (70).
                while (state.count < length) {
                    state.current = if (!useBytes) {
                        ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Reflection failures surface as their cause when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Exceptions thrown by Method.invoke arrive wrapped, so the underlying cause is
                // rethrown. If there is no cause, the exception is rethrown as it is.
                throw e.cause ?: e
            }

        private fun indexMethod(): Method = cachedMethod(
            -2013912985,
            0,
            { ReflectionCache.loadClass('\u3a43', 1518, 41) },
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
        )

        private fun byteMethod(): Method = cachedMethod(
            26780931,
            1,
            { ReflectionCache.loadClass('\u0000', 2057, 20) },
            Int::class.javaPrimitiveType,
        )

        private fun appendMethod(): Method = cachedMethod(
            -225920088,
            NAME_BYTES.size.toByte(),
            { ReflectionCache.loadClass('\u0000', 2057, 20) },
            Any::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Any::class.java,
        )

        private fun cachedMethod(
            key: Int,
            nameArg: Byte,
            loadType: () -> Any?,
            vararg parameterTypes: Class<*>?,
        ): Method {
            // On a miss, the class is loaded, the name decoded and the method looked up once. The
            // result is then cached under key.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                val type = loadType() as Class<*>
                val first: Byte = -1
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), (first + 1).toShort(), nameArg, name)
                // getMethod finds only public methods, including inherited ones, and throws
                // NoSuchMethodException if none matches.
                method = type.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        private fun decodeName(start: Short, half: Short, base: Byte, out: Array<Any?>) {
            // With half 0, as cachedMethod passes it, size is 1. The loop then writes one byte and
            // returns before reading source.
            val size = half * 2 + 1
            val source = NAME_BYTES
            var value = base * 2 + 102
            var index = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so negative bytes become codes
                    // 128..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next source byte.
                val next = source[index]
                position++
                value += -next
            }
        }
    }
}
