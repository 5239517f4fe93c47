/*
 * Supplies the body of a composable content slot. `invoke` delegates to `content`, which may skip
 * when Compose reports unchanged inputs, emits trace events while tracing is on, and remembers a
 * click callback keyed on the screen. It then passes that callback to
 * `ContentComponents.ClickableContent`, and the callback obtains a handler for the screen through
 * `CallDispatcher` and feeds it a `Clicked` event. The companion object holds mutable static
 * counters, shared by all instances and updated on every call, whose parity picks branches. It
 * also holds `decryptString`, which builds the trace label from byte or short tables using helpers
 * looked up by reflection.
 */
package o

import shared.ComposeScreen

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 lets Compose call this as a slot taking the scope, the composer and the changed flags.
 */
internal class ComposeScreenContent(private val screen: ComposeScreen) :
    Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Runs `content`, then recomputes `invokeCounterA` from `invokeCounterB` and throws
     * `NullPointerException` when the new sum is odd.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = invokeCounterA + 65
        invokeCounterB = step % 128
        content(scope, composer, changed)
        val next = invokeCounterB + 23
        invokeCounterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val step = invokeCounterA + 21
        invokeCounterB = step % 128
        // Counter parity picks the bit mask and the value that `changed` must match before
        // skipping is considered.
        val skipCheck = if (step % 2 == 0) {
            (changed and 0x4c) == 108
        } else {
            (changed and 0x51) == 16
        }
        if (skipCheck) {
            val skipStep = invokeCounterA + 81
            invokeCounterB = skipStep % 128
            // The group is skipped only while the composer is skipping, and the early return comes
            // before any trace start, so start and end stay paired.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is built only while tracing, and the arguments given to `decryptString` follow
        // the parity of `traceStep`.
        if (isTraceInProgress()) {
            val traceStep = invokeCounterB + 101
            invokeCounterA = traceStep % 128
            val info = arrayOfNulls<Any>(1)
            if (traceStep % 2 == 0) {
                decryptString(-1442235316, 0, -1354409838, 0, -43, info)
            } else {
                decryptString(-1442235316, 1, -1354409838, 1, 93, info)
            }
            traceEventStart(1910405248, changed, -1, (info[0] as String).intern())
        }
        // Brackets the remember logic in a replaceable group, which must be closed before
        // `ClickableContent` is emitted so slot positions stay consistent.
        composer.startReplaceableGroup(291111370)
        // The callback is rebuilt when `screen` differs from the value recorded on the last
        // composition or when nothing is remembered yet, so clicks reach the current screen.
        val screenChanged = composer.changed(screen)
        val current = screen
        var remembered = composer.rememberedValue()
        if (screenChanged || remembered === Composer.Empty) {
            // Click callback forwarding the event to the screen's handler
            val function: () -> Unit = {
                @Suppress("UNCHECKED_CAST")
                (CallDispatcher.dispatch(
                    arrayOf<Any?>(current),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(current)
                ) as Function1<Any?, *>).invoke(ScreenEvent.Action.Content.Clicked.INSTANCE)
            }
            composer.updateRememberedValue(function)
            remembered = function
        }
        @Suppress("UNCHECKED_CAST")
        val function = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // Only the remembered callback and the composer are given real values here, and the other
        // positional arguments are zero or null.
        ContentComponents.ClickableContent(
            0, null, 0.0f, function, null, 0, 0L, null, 0L, 0L,
            0, 0, composer, 0, 0, 4087
        )
        // Closes the trace event opened above, again only while tracing is in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endStep = invokeCounterB + 25
        invokeCounterA = endStep % 128
    }

    private companion object {
        /**
         * Table entries and the three key fields are xor-ed with this constant before use.
         */
        private const val DECRYPT_KEY = 0x264559edf55e2f5eL
        private const val LOOKUP_BASE = 208

        private val lookupBytes = byteArrayOf()

        // Counters driving branch selection in invoke/content and decryptString
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        private var invokeCounterA = 0
        private var invokeCounterB = 1

        /**
         * Each of these is xor-ed with `DECRYPT_KEY` before it serves as an index base, a length
         * adjustment or a helper argument.
         */
        private var offsetKey = -1511749584
        private var lengthKey = -178376844
        private var charKey = -1599542408
        /**
         * `decryptString` reads `byteTable` when it is non-null and falls back to `shortTable`
         * otherwise.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        // Decodes an encoded string from the tables and stores it in out[0]
        private fun decryptString(key: Int, mask: Byte, offset: Int, add: Short, lengthSeed: Int, out: Array<Any?>) {
            // `state` carries `index`, `current`, `previous` and `position` between the loop and
            // the reflected helpers.
            val state = DecryptState()
            val builder = StringBuilder()
            var length: Int = try {
                // The helper `Method` is cached in `DynamicClasses.methodCache` under an integer
                // key, so the class load and name lookup run only on the first call.
                var method: Any? = DynamicClasses.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = DynamicClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = lookupBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(0, size.toInt(), (size - 5).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Rethrows the cause of an `InvocationTargetException` so the helper's own
                // exception reaches the caller.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from the tables.
            val fromTable = length == -1
            if (fromTable) {
                val tableStep = decryptCounterA + 49
                decryptCounterB = tableStep % 128
                if (tableStep % 2 == 0) {
                    throw NullPointerException()
                }
                // Each byte of `byteTable` is mapped through a reflected one-argument helper into
                // a fresh array, and whether that array exists picks the branch below.
                var decoded: ByteArray? = byteTable
                if (decoded != null) {
                    val source = decoded
                    val copy = ByteArray(source.size)
                    for (index in source.indices) {
                        copy[index] = try {
                            var method: Any? = DynamicClasses.methodCache.get(26780931)
                            if (method == null) {
                                val cls = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(0, 3, -1, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DynamicClasses.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = copy
                }
                // On the byte path a reflected helper turns `offset` into a position, and that
                // entry xor `DECRYPT_KEY` plus the decoded `lengthKey` is truncated to a byte. On
                // the short path the index is the decoded `offsetKey` plus `offset`.
                length = if (decoded != null) {
                    val table = byteTable
                    val position: Int = try {
                        var method: Any? = DynamicClasses.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = DynamicClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = lookupBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(0, size.toInt(), (size - 5).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val encoded = (table!![position].toLong() xor DECRYPT_KEY).toInt().toByte()
                    (encoded + (lengthKey.toLong() xor DECRYPT_KEY).toInt()).toByte().toInt()
                } else {
                    val encoded = (shortTable!![(offsetKey.toLong() xor DECRYPT_KEY).toInt() + offset].toLong() xor DECRYPT_KEY)
                        .toInt().toShort()
                    (encoded + (lengthKey.toLong() xor DECRYPT_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the builder stays empty.
            if (length > 0) {
                // Characters are read backwards from this index, because `state.index--` walks
                // down through the table.
                val start = (offsetKey.toLong() xor DECRYPT_KEY).toInt() + (offset + length - 2)
                val shift: Int
                if (fromTable) {
                    val shiftStep = decryptCounterA + 5
                    decryptCounterB = shiftStep % 128
                    shift = if (shiftStep % 2 == 0) 0 else 1
                } else {
                    shift = 0
                    val shiftStep = decryptCounterA + 13
                    decryptCounterB = shiftStep % 128
                }
                // The extra shift of 1 applies only on the table path when `shiftStep` is odd.
                state.index = shift + start
                // A reflected four-argument helper takes `state`, `key`, `charKey` and the
                // builder, sets `state.current` for the first character and returns the builder it
                // was given.
                val first: Any? = try {
                    var method: Any? = DynamicClasses.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, -1, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        DynamicClasses.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // Each later character is offset by the one before it, so `previous` must be
                // seeded before the loop.
                state.previous = state.current
                val source = byteTable
                val decodedTable: ByteArray?
                if (source != null) {
                    val copy = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val step = decryptCounterA + 17
                        decryptCounterB = step % 128
                        if (step % 2 == 0) {
                            copy[index] = (source[index].toLong() and DECRYPT_KEY).toInt().toByte()
                            index = index ushr 0
                            continue
                        }
                        copy[index] = (source[index].toLong() xor DECRYPT_KEY).toInt().toByte()
                        index++
                    }
                    decodedTable = copy
                } else {
                    decodedTable = source
                }
                val useByteTable = decodedTable != null
                // Position starts at 1 because the first character is already appended, so `length
                // - 1` more entries are read.
                state.position = 1
                while (state.position < length) {
                    if (useByteTable) {
                        val step = decryptCounterB + 61
                        decryptCounterA = step % 128
                        val encoded = (byteTable!![state.index--].toLong() xor DECRYPT_KEY).toInt().toByte()
                        // Character = ((entry + `add`) truncated, xor `mask`) + previous code;
                        // e.g. entry 5, `add` 0, `mask` 1, previous code 65: 5 xor 1 = 4, so 65 +
                        // 4 = 69.
                        state.current = (((encoded + add).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val encoded = (shortTable!![state.index--].toLong() xor DECRYPT_KEY).toInt().toShort()
                        state.current = (((encoded + add).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        val step = decryptCounterA + 65
                        decryptCounterB = step % 128
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            val result = builder.toString()
            val endStep = decryptCounterB + 59
            decryptCounterA = endStep % 128
            // `out[0]` is written only when `endStep` is even, and an odd sum throws
            // `ArithmeticException` first.
            if (endStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = result
        }

        // Builds a method name used for the reflective lookups above
        private fun buildLookupName(seed: Int, step: Int, start: Int, out: Array<Any?>) {
            // Produces `1 - seed * 4` bytes starting from `110 - step * 2` and subtracts the next
            // `source` byte for each further byte. With `seed` 0 the size is 1, so the loop writes
            // one byte and returns before reading `source`.
            val source = lookupBytes
            var index = start + 4
            var value = 110 - step * 2
            val size = 1 - seed * 4
            val result = ByteArray(size)
            var count = 0
            if (source == null) {
                value = index + -size
            }
            while (true) {
                index++
                result[count] = value.toByte()
                count++
                if (count == size) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
            }
        }
    }
}
