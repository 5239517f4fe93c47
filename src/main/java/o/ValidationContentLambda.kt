/*
 * Supplies the Compose content for a validation screen by passing the captured screen, its state
 * value and text callback to ValidationScreen.render with two Dimensions.dp(10.0f) values. invoke
 * wraps content in updates to step counters held in the companion, so every instance shares them.
 * While tracing is active, content labels its trace event with a string that decode rebuilds at
 * runtime. decode looks up its helper methods by reflection, caches them in ReflectionCache under
 * fixed int keys, and gets their names from readName.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda(3) records an arity of three, matching the (ContentScope, Composer, Int) function type
 * this class implements.
 */
internal class ValidationContentLambda(
    internal val screen: ValidationScreen,
    internal val state: ValidationState,
    internal val onText: (String) -> Unit,
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {

    /**
     * Adds 69 before rendering and 11 afterward to the other counter, each modulo 128. From the
     * starting values, invokeCursor becomes 69 and content sets invokeCounter to 6, so after is 17
     * and its odd value skips the throw.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val before = invokeCounter + 69
        invokeCursor = before % 128
        content(scope, composer, changed)
        val after = invokeCounter + 11
        invokeCursor = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Follows the Compose changed-bitmask convention: when the masked bits report no change
        // and the composer allows skipping, the group is skipped and nothing is rendered.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is rebuilt only while tracing is on, so decode and its reflective lookups
            // are not run otherwise.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(1663157215, 0, 1612931544, 0, 129768397, out)
                traceEventStart(1738303882, changed, -1, (out[0] as String).intern())
            }
            ValidationScreen.render(
                screen,
                state.value(),
                Dimensions.dp(10.0f),
                Dimensions.dp(10.0f),
                0.0f,
                0.0f,
                onText,
                composer,
                432,
                24
            )
            if (isTraceInProgress()) {
                val step = invokeCursor + 15
                invokeCounter = step % 128
                traceEventEnd()
            }
            // With invokeCursor at 69 the step is 134, which leaves invokeCounter at 6 and is
            // even, so the check passes.
            val step = invokeCursor + 65
            invokeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Holds state that every instance shares: the step counters used by invoke, content and
     * decode, and the keys and tables that decode and readName read.
     */
    companion object {
        /**
         * Table entries and keys used by decode are XORed with this constant, then narrowed to the
         * width they need.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val NAME_KEY = 194

        private var shortTable: ShortArray? = null
        private val NAME_TABLE = byteArrayOf()
        private var decodeCounter = 0
        private var decodeCursor = 1
        private var invokeCounter = 0
        private var invokeCursor = 1
        private var tableOffset = 1786950006
        private var lengthKey = 220056472
        private var charKey = 1770001357
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string, resolving its helpers reflectively through ReflectionCache.
        private fun decode(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // The first helper takes seed and lengthKey and returns the length. It is resolved
            // once and then reused from ReflectionCache, and any exception from invoke is rethrown
            // as its cause.
            var length = try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val tableSize = NAME_TABLE.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    readName(0, tableSize.toInt(), (tableSize - 4).toByte().toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, seed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 means the length is stored in byteTable or, when that is null, in
            // shortTable.
            val usesTable = length == -1
            if (usesTable) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    val step = decodeCounter + 31
                    decodeCursor = step % 128
                    // Each byte goes through a one-argument reflective helper into a local copy,
                    // so the byteTable field keeps its contents.
                    for (index in decoded.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                readName(0, 3, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val step = decodeCounter + 85
                    decodeCursor = step % 128
                    val source = byteTable
                    val sourceOffset = tableOffset
                    val index = try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val tableSize = NAME_TABLE.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            readName(0, tableSize.toInt(), (tableSize - 4).toByte().toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, sourceOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length byte is read from byteTable itself at the index the helper
                    // derives from offset and tableOffset. It is XORed with MASK, the XORed
                    // lengthKey is added, and the sum is narrowed to a byte.
                    length = ((source!![index].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without byteTable, the length is read from shortTable at tableOffset XOR
                    // MASK plus offset, adjusted the same way and narrowed to a short.
                    length = ((shortTable!![(tableOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves out[0] empty.
            if (length > 0) {
                // The index points at the last entry of the run, and the loop reads backward from
                // it. For example, offset 0, length 5 and a decoded tableOffset of 100 give 103,
                // plus 1 when the length came from a table.
                state.index = (if (usesTable) 1 else 0) +
                        ((tableOffset.toLong() xor MASK).toInt() + (offset + length - 2))
                val firstCharKey = charKey
                // The first character comes from a four-argument helper given state, key, charKey
                // and the builder; state.current is appended to the builder it returns.
                val target = try {
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        readName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, state, key, firstCharKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val decoded = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    null
                }
                // hasTable records whether byteTable was non-null, and it selects which table the
                // loop reads.
                val hasTable = if (decoded != null) {
                    val step = decodeCounter + 17
                    decodeCursor = step % 128
                    true
                } else {
                    false
                }
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 more.
                state.position = 1
                while (state.position < length) {
                    val step = decodeCursor + 47
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    // Each character is the entry XORed with MASK, plus shift, XORed with mask,
                    // plus the previous character's code. For example, an entry that becomes 3,
                    // with shift 2, mask 0 and a previous code of 64, gives code 69.
                    state.current = if (hasTable) {
                        ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from NAME_TABLE.
        private fun readName(indexKey: Short, valueKey: Int, lengthKey: Int, out: Array<Any?>) {
            // The keys set the size, first value and start index. readName(0, 3, 0) gives size 1,
            // so one byte is written and the string returns before NAME_TABLE is read. lengthKey
            // must be 0 or less, because a size of 0 or below fails at allocation or at the first
            // write.
            val length = 1 - lengthKey * 2
            var value = 110 - valueKey * 2
            var index = 4 - indexKey * 3
            val table: ByteArray? = NAME_TABLE
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = index + -value
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte maps to the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the table entry at index, and index
                // advances by one per byte.
                val delta = table!![index]
                position = next
                value += -delta
                index++
            }
        }
    }
}
