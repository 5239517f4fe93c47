/*
 * Renders a screen body as a composable function object: invoke passes the composer and change
 * mask to content, which either skips the group or hands three slot lambdas to
 * ScreenScaffold.render. The slots are built from the constructor values. The consent slot and the
 * warning slot receive the same flag holder and the same modelsRef, so both work on one set of
 * selection state objects. The companion holds counters that invoke and content move on each call,
 * plus decodeString and decodeBytes, which build strings from static arrays through methods found
 * by reflection and cached in ReflectionCache.methods.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

internal class ScreenHostContent(
    private val primaryIndex: Int,
    private val keyBytes: ScreenHost,
    private val label: String,
    private val modelsList: List<SelectionItem>,
    private val modelsDefault: SelectionItem?,
    private val flag: StateHolder<Boolean>,
    private val modelsRef: Ref.ObjectRef<SelectionItem?>,
    private val readContent: ScreenContract.Callbacks,
) : Function2<Composer, Int, Unit> {
    /**
     * Runs content first and then moves cursorA. Every cursor update takes a sum modulo 128, so
     * the counters stay in 0..127; for example, cursorB 1 plus 91 gives 92.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val first = cursorB + 91
        cursorA = first % 128
        content(p1, p2)
        if (first % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val second = cursorB + 79
        cursorA = second % 128
    }

    fun content(composer: Composer, changed: Int) {
        // Bits 0, 1 and 3 of changed are tested together. A result of 2 while the composer is
        // skipping means the previous output can be kept, so the whole group is skipped; changed 2
        // gives 2 and 11 = 2 and skips, while changed 3 gives 3 and forces a full render.
        if (((changed and 11) == 2) && composer.skipping) {
            val next = cursorA + 33
            cursorB = next % 128
            composer.skipToGroupEnd()
        } else {
            // The trace section opens only while tracing is active, and its name is produced by
            // decodeString at call time and then interned.
            if (isTraceInProgress()) {
                traceEventStart(
                    1143656443,
                    changed,
                    -1,
                    decodeString(
                        null,
                        127,
                        null,
                        byteArrayOf(),
                        arrayOfNulls(1)
                    ).intern()
                )
            }
            // The scaffold gets three slots: top content, consent content and parse warning. Each
            // is wrapped by ComposableLambdas.create with the composer and a fixed key, and every
            // other parameter is passed as null, false or 0 together with fixed mask values.
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(
                    composer,
                    -70724581,
                    TopContentLambda(
                        primaryIndex,
                        keyBytes
                    )
                ) as Function3<ColumnScope, Composer, Int, Unit>?,
                null,
                ComposableLambdas.create(
                    composer,
                    -1915609564,
                    ConsentContentLambda(
                        label,
                        modelsList,
                        modelsDefault,
                        flag,
                        modelsRef
                    )
                ) as Function3<ColumnScope, Composer, Int, Unit>?,
                ComposableLambdas.create(
                    composer,
                    -870531956,
                    ParseWarningLambda(
                        flag,
                        keyBytes,
                        modelsRef,
                        readContent
                    )
                ) as SlotContent?,
                null,
                false,
                false,
                null,
                null,
                0L,
                null,
                null,
                composer,
                27696,
                0,
                8165
            )
            // Repeats the check made before traceEventStart so that the end call pairs with the
            // start call.
            if (isTraceInProgress()) {
                val next = cursorB + 45
                cursorA = next % 128
                traceEventEnd()
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }
    }

    companion object {
        private const val KEY_SEED: Int = 142

        // Счётчики непрозрачных предикатов.
        private var primaryCursor: Int = 0
        private var secondaryCursor: Int = 1
        /**
         * encodedBytes is the byte source that decodeBytes walks to build method names, and
         * charBuffer is the set of characters that decodeString maps into its key table.
         */
        private val encodedBytes = byteArrayOf()
        private var charBuffer: CharArray = charArrayOf()
        /**
         * flagA and flagB choose which of decodeString's three input arrays is read; flagB wins
         * when both are true.
         */
        private var flagA = true
        private var flagB = true
        /**
         * intSeed is the argument to the reflective call whose result decodeString subtracts from
         * each decoded character.
         */
        private var intSeed: Int = -1975575511
        private var cursorA = 0
        private var cursorB = 1

        /**
         * Собирает строку из [charBuffer] по индексам одного из массивов и кладёт её в result[0].
         */
        private fun decodeString(
            source: IntArray?, seed: Int, keys: CharArray?, intValue: ByteArray, result: Array<Any?>
        ): String {
            // dg carries the length and current index shared by the decoding loops and by the
            // reflective step call.
            val dg = DecodeState()
            val size = charBuffer.size
            val key = CharArray(size)
            var index = 0
            // Each char of charBuffer is passed by its code to a static method found by
            // reflection. The Method is stored in ReflectionCache.methods under a fixed key, so
            // later calls reuse it without another lookup.
            while (index < size) {
                key[index] = try {
                    (ReflectionCache.methods.get(678113782) as Method? ?: (ReflectionCache.loadClass(
                        0.toChar(), 456, 37
                    ) as Class<*>).getMethod(
                        decodeBytes(
                            -1,
                            0,
                            encodedBytes.size,
                            arrayOfNulls(1)
                        ),
                        Int::class.javaPrimitiveType
                    ).also { ReflectionCache.methods.put(678113782, it) })
                        .invoke(null, charBuffer[index].code) as Char
                } catch (e: Throwable) {
                    // A reflective invoke wraps errors thrown by the target, so the cause is
                    // rethrown to surface the underlying exception; an error without a cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                ++index
            }
            val step = primaryCursor + 33
            secondaryCursor = step % 128

            // c is computed once per call from intSeed and subtracted from every output character
            // in all three branches.
            val c = try {
                (ReflectionCache.methods.get(1899903855) as Method? ?: (ReflectionCache.loadClass(
                    0.toChar(), 1410, 37
                ) as Class<*>).getMethod(
                    decodeBytes(-1, 0, 3, arrayOfNulls(1)),
                    Int::class.javaPrimitiveType
                ).also { ReflectionCache.methods.put(1899903855, it) }).invoke(
                    null,
                    intSeed
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The branches differ only in the input array and in how seed turns an element into a
            // key index: bytes add seed, while chars and ints subtract it. Each reads its input
            // back to front, so with length 3, result position 0 comes from element 2.
            if (flagB) {
                dg.length = intValue.size
                val decoded = CharArray(dg.length)
                dg.index = 0
                // Nothing in this loop changes dg.index directly. It advances only through the
                // reflective call that receives dg twice, so that call must move dg.index toward
                // dg.length for the loop to end.
                while (dg.index < dg.length) {
                    decoded[dg.index] = (key[intValue[dg.length - 1 - dg.index] + seed].code - c).toChar()
                    try {
                        (ReflectionCache.methods.get(-1584789702) as Method? ?: (ReflectionCache.loadClass(
                            0.toChar(), 1597, 19
                        ) as Class<*>).getMethod(
                            decodeBytes(-1, 0, 0, arrayOfNulls(1)),
                            Any::class.java,
                            Any::class.java
                        ).also { ReflectionCache.methods.put(-1584789702, it) }).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
            } else if (flagA) {
                // keys must be non-null on this path, since the !! throws otherwise.
                val chars = keys!!
                dg.length = chars.size
                val decoded = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    val next = secondaryCursor + 107
                    primaryCursor = next % 128
                    decoded[dg.index] = (key[chars[dg.length - 1 - dg.index].code - seed].code - c).toChar()
                    try {
                        (ReflectionCache.methods.get(-1584789702) as Method? ?: (ReflectionCache.loadClass(
                            0.toChar(), 1597, 19
                        ) as Class<*>).getMethod(
                            decodeBytes(-1, 0, 0, arrayOfNulls(1)),
                            Any::class.java,
                            Any::class.java
                        ).also { ReflectionCache.methods.put(-1584789702, it) }).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
            } else {
                // source must be non-null here, and unlike the other two branches this loop
                // advances dg.index itself.
                val ints = source!!
                dg.length = ints.size
                val decoded = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    decoded[dg.index] = (key[ints[dg.length - 1 - dg.index] - seed].code - c).toChar()
                    dg.index++
                }
                val text = String(decoded)
                val next = secondaryCursor + 51
                primaryCursor = next % 128
                if (next % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                result[0] = text
            }
            // The returned string is the same value stored in result[0], so callers may read
            // either one.
            return result[0] as String
        }

        /**
         * Строит имя метода из [encodedBytes] для рефлексивного вызова и кладёт его в result[0].
         */
        private fun decodeBytes(offset: Short, sizeFactor: Int, base: Int, result: Array<Any?>): String {
            // length is 1 minus twice sizeFactor, so sizeFactor 0 gives one byte and sizeFactor -1
            // gives three. value starts at base plus 97 and position starts at offset plus 4.
            val length = 1 - sizeFactor * 2
            val bytes: ByteArray? = encodedBytes
            var position = offset + 4
            var value = base + 97
            val out = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            // Each pass writes the running value and then, unless the last slot was just filled,
            // adds the next byte of encodedBytes to it. Each output byte is therefore base plus 97
            // plus the sum of the bytes read so far, and with length 1 the loop returns before
            // reading any byte.
            while (true) {
                out[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // Each byte is masked with 0xff before it becomes a char, so a byte of -1
                    // becomes char code 255 rather than a negative value.
                    val str = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    result[0] = str
                    return str
                }
                val b = bytes!![position]
                index = next
                value += b
            }
        }

    }
}
