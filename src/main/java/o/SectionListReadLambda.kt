/*
 * Draws one section's entry list as a composable body with three parameters. invoke hands
 * everything to read. read either skips the group when the composer reports no change, or draws
 * EntryList over the section's list and then SectionFooter. The list's callback comes from
 * CallbackDispatcher.dispatch, given the owning screen and its identity hash. While tracing is on,
 * the trace section is named by decodeString, which assembles characters from the companion's
 * tables using helper methods that are looked up by reflection and cached in
 * ReflectionCache.methods under fixed keys.
 */
package o

import ro.fenbeto.businessmodel.new_personal_data_update.SectionModel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * read is the section whose list is shown; write is the screen passed to the dispatcher as the
 * callback's owner.
 */
internal class SectionListReadLambda(
    private val read: SectionModel.Section,
    private val write: ListScreen,
) : Function3<ListItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ListItemScope,
        composer: Composer,
        changed: Int,
    ) {
        read(scope, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun read(
        scope: ListItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The group is skipped only when the masked bits equal 16 and the composer allows
        // skipping. With changed = 16, 16 and 0x51 gives 16, so it may skip; with changed = 17 the
        // result is 17, so it always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // decodeString writes its result into slot 0 of this one-element array, and the
                // interned string becomes the trace section's name.
                val traceName = arrayOfNulls<Any>(1)
                decodeString(1918776241, 5.toByte(), 157295356, (-56).toShort(), 200625107, traceName)
                traceEventStart(2044662138, changed, -1, (traceName[0] as String).intern())
            }
            val list = read.write()
            val owner = write
            // The cast checks only that the dispatcher returned a Function1; its argument and
            // result types go unchecked.
            EntryList.read(
                list,
                CallbackDispatcher.dispatch(
                    arrayOf<Any?>(owner),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(owner),
                ) as Function1<Any?, Unit>,
                composer,
                8,
            )
            // The footer is drawn after the list inside the same group, so a skipped group draws
            // neither.
            SectionFooter.read(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * MASK is xored with table entries and with OFFSET_KEY and LENGTH_MASK; only the low bits
         * survive the casts to Int, Short or Byte that follow each use.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 147
        private const val OFFSET_KEY = 63042138
        private const val LENGTH_MASK = 22322074
        private const val STEP_KEY = 2030035871

        private val encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()

        @JvmStatic
        private val encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string; the helpers it needs are resolved by reflection and cached.
        private fun decodeString(
            seed: Int,
            xorKey: Byte,
            offset: Int,
            shift: Short,
            lengthSeed: Int,
            out: Array<Any?>,
        ) {
            // state carries the index, the last character and the count between this method and
            // the reflective helper, which receives it as an argument.
            val state = DecodeState()
            val builder = StringBuilder()
            val mask = LENGTH_MASK
            // The first length comes from a helper given lengthSeed and LENGTH_MASK; a result of
            // -1 means the length must be read from a table instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = mask
                args[0] = lengthSeed
                // Each helper is looked up by name only while its slot in ReflectionCache.methods
                // is empty; the Method found is stored there, so later calls reuse it.
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the helper throws in an InvocationTargetException;
                // rethrowing the cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val source = encodedBytes
                val decodedBytes: ByteArray?
                if (source != null) {
                    val size = source.size
                    decodedBytes = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val value = source[k]
                        val decoded: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (NAME_SEED and 5).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedBytes[k] = decoded
                        k++
                    }
                } else {
                    decodedBytes = source
                }
                if (decodedBytes != null) {
                    val bytes = encodedBytes
                    val offsetKey = OFFSET_KEY
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte, xored with MASK and added to the adjusted LENGTH_MASK, is
                    // cut back to a byte. The length therefore lands in -128..127, and any value
                    // that is not positive yields no characters.
                    length = ((bytes!![index].toLong() xor MASK).toInt().toByte() +
                        (LENGTH_MASK.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(OFFSET_KEY.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (LENGTH_MASK.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts near the far end of the entry and moves down. For offset 5 and
                // length 4, the start is 7 plus the adjusted OFFSET_KEY, and one more when the
                // length came from the table.
                val start = offset + length - 2 + (OFFSET_KEY.toLong() xor MASK).toInt()
                val extra = if (fromTable == 0) 0 else 1
                state.index = start + extra
                val step = STEP_KEY
                // The cast assumes the four-argument helper returns the builder it was given;
                // state.write as it stands after the call becomes the first character appended.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = step
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.write)
                state.read = state.write
                val source = encodedBytes
                val decodedBytes: ByteArray?
                if (source != null) {
                    decodedBytes = ByteArray(source.size)
                    for (k in source.indices) {
                        decodedBytes[k] = (source[k].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decodedBytes = source
                }
                val fromBytes = if (decodedBytes != null) 1 else 0
                state.count = 1
                // count starts at 1 for the character already appended, so a length of 3 runs the
                // loop for counts 1 and 2 and yields three characters in all.
                while (state.count < length) {
                    if (fromBytes != 0) {
                        // index moves down by one per character. Each table value, xored with MASK
                        // and cut to a byte, has shift added, is xored with xorKey and is then
                        // added to the previous character. For example, a value of 10 with shift 2
                        // and xorKey 5 after 'A' gives (12 xor 5) + 65 = 74, which is 'J'.
                        state.write = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                            xor xorKey.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                            xor xorKey.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved helper method.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(base: Int, count: Short, start: Short, out: Array<Any?>) {
            // Builds the name as a running sum: the first byte is base * 2 + 102, the length is
            // count * 4 + 1, and each further byte adds a nameBytes entry read from start * 3 + 4
            // upward. For example, base 1, count 2 and start 0 give a nine-byte name whose first
            // byte is 104.
            val bytes = nameBytes
            var value = base * 2 + 102
            val length = count * 4 + 1
            var index = start * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low eight bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = bytes[index]
                position++
                value += next
                index++
            }
        }
    }
}
