/*
 * Renders a Compose screen body. invoke hands the Composer and change flags to Content, which
 * reads a nullable resource id from the screen's state, then draws either a clickable image or a
 * scaffold with header and content slots, and always draws the screen overlay last. The trace
 * section name is built at runtime by decode, which maps cipherTable and tableKey through
 * reflectively found helpers, rebuilds character pairs from a table, and then XORs every
 * character. Reflected Method objects are stored in ReflectionRegistry.methodCache under fixed
 * integer keys, so each one is looked up only once. The counters in the companion are shared by
 * all instances and change on every call.
 */
package o

import app.ContentScreen
import app.ScreenCallbacks

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Keeps the screen, callbacks and content state that the image click handler and scaffold slots
 * capture. As a Function3 it is called with a Boolean, the Composer and change flags, and the
 * Boolean is never read.
 */
internal class ContentScreenLayout(
    private val screen: ContentScreen,
    private val callbacks: ScreenCallbacks,
    private val contentState: ScreenContentState
) : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {

    /**
     * Passes only the Composer and change flags on to Content.
     */
    override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
        val step = controlSeed + 91
        controlState = step % 128
        Content(p2, p3)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = controlSeed + 7
        controlState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun Content(composer: Composer, changed: Int) {
        // The group can be skipped only when the masked flags equal 16, meaning bit 0x10 is set
        // and bits 0x1 and 0x40 are clear. For example, changed = 0x12 masks to 0x10 and
        // qualifies, while changed = 0x11 masks to 0x11 and does not.
        if ((changed and 0x51) == 16) {
            val step = controlSeed + 103
            controlState = step % 128
            if (step % 2 != 0) {
                composer.skipping
                // always throws ArithmeticException
                val zero = 0
                89 / zero
            }
            // skipToGroupEnd keeps the output already in place, and the early return comes before
            // any traceEventStart, so no matching traceEventEnd is owed.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // The section name is decoded only while tracing is on, so normal composition does no
        // decode work.
        if (isTraceInProgress()) {
            val traceStep = controlSeed + 125
            controlState = traceStep % 128
            val name = arrayOfNulls<Any>(1)
            decode(4, 82, charArrayOf(), name)
            // decode writes its string into name[0], and intern makes repeated traces with the
            // same text share one String instance.
            traceEventStart(-1922620227, changed, -1, (name[0] as java.lang.String).intern())
            val after = controlState + 109
            controlSeed = after % 128
        }

        // The screen and its identity hash go to CallDispatcher.dispatch. The result must be a
        // StateHolder that is also a StateProvider, or a ClassCastException is thrown. Invoking it
        // gives a state whose current value is read as a nullable Int, and that null check picks
        // the branch below.
        val resourceId = ((CallDispatcher.dispatch(
            arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)
        ) as StateHolder) as StateProvider).invoke().currentValue() as Int?
        if (resourceId != null) {
            // Each branch has its own replaceable-group key, so the slot data of the image branch
            // and the scaffold branch stay apart when the resource id switches between null and
            // non-null.
            composer.startReplaceableGroup(-1436031910)
            // The painter is resolved from resourceId inside this composition. Taps go to
            // ContentScreenImageClick, which holds both callbacks and screen.
            ClickableImage.render(
                ImageResources.painter(resourceId, composer, 0), null, null, false,
                ContentScreenImageClick(callbacks, screen),
                composer, 0, 14
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1436031458)
            // The second argument is the remembered header lambda and the fourth is the remembered
            // content lambda, each under its own fixed key. The content lambda captures
            // contentState, screen and callbacks.
            ScreenScaffold.render(
                null,
                ComposableLambdas.remember(composer, -568720007, ContentScreenHeader(screen)),
                null,
                ComposableLambdas.remember(
                    composer, -923223984,
                    ContentScreenContent(contentState, screen, callbacks)
                ),
                null, null, false, false, null, null, 0L, null, null, composer, 3120, 0, 8181
            )
            composer.endReplaceableGroup()
        }

        // The overlay sits outside both replaceable groups, so it is drawn after whichever branch
        // ran.
        ContentScreen.renderOverlay(screen, composer, 8)
        // Closes the trace section opened above, under the same isTraceInProgress condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * These fields are shared by all instances. decode reads cipherTable and tableKey, decodeName
     * reads nameBytes, and Content and decode update the counters.
     */
    companion object {
        /**
         * decodeName reads this array as a series of differences, subtracting each byte from the
         * running value.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        private var controlState: Int = 0
        private var controlSeed: Int = 1
        /**
         * decode passes each character through mapKeyChar to build the working lookup table. The
         * stored array itself is not changed.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * After mapKeyChar, its char code is the table width used in every row * width + column
         * index.
         */
        private var tableKey: Char = '\u54b2'

        // Maps a raw key character through a reflectively resolved transformation.
        private fun mapKeyChar(c: Char): Char {
            try {
                // The first call resolves the helper and caches it under this key, so later calls
                // skip loadClass, decodeName and getMethod.
                var method: Any? = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero.toInt(), (zero.toInt() or 0x35).toShort(), name)
                    // The helper takes one int, and it is invoked statically with a null receiver
                    // on the character's code.
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Failures inside the helper arrive wrapped by Method.invoke, so the cause is
                // rethrown to show the helper's own exception. Any other failure is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string with a pair-substitution table, then XOR-unmasks it.
        private fun decode(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var remaining = length
            val state = PairCipherState()
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                val size = source.size
                val copy = CharArray(size)
                var i = 0
                while (i < size) {
                    val step = decodeSeed + 101
                    decodeState = step % 128
                    copy[i] = mapKeyChar(source[i])
                    if (step % 2 != 0) {
                        i++
                    }
                }
                table = copy
            } else {
                table = source
            }

            // key.code is the table width. Cell (row, column) is at row * key.code + column.
            val key = mapKeyChar(tableKey)
            val result = CharArray(remaining)
            // With an odd length, the last character is decoded alone by subtracting offset, and
            // the pair loop covers the even prefix. For length 5, result[4] comes from input[4]
            // and pairs (0,1) and (2,3) go through the loop.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (input[remaining].code - offset).toChar()
            }

            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    val step = decodeSeed + 83
                    decodeState = step % 128
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of equal characters skips the table, and each character is only
                    // shifted down by offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The helper receives the shared state object and the key width. The
                        // branches below then read firstRow, secondRow, firstColumn and
                        // secondColumn from that state.
                        val firstLookup = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method: Any? = ReflectionRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the first helper returns state.secondColumn, the second helper
                        // gives the table index for the first output. The second output uses
                        // secondRow * width + secondColumn.
                        if (firstLookup == state.secondColumn) {
                            val secondLookup = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method: Any? = ReflectionRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), zero.toInt(), (zero + 2).toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionRegistry.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![secondLookup]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // same row: shift both columns one step back
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // rectangle: swap the columns of the pair
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            val after = decodeSeed + 95
                            decodeState = after % 128
                        }
                    }
                    // Moves on to the next pair. Because the odd tail was removed earlier, index +
                    // 1 stays inside remaining.
                    state.index += 2
                }
            }

            // decodeSeed starts at 0 and is never assigned, so step is 41, which is odd. Every
            // character is then XORed with 0x359a and i advances by one.
            var i = 0
            while (i < result.size) {
                val step = decodeSeed + 41
                decodeState = step % 128
                if (step % 2 != 0) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                    i++
                } else {
                    result[i] = (result[i].code xor 0x7411).toChar()
                    i += 127
                }
            }
            // Callers read the decoded text from out[0].
            out[0] = String(result)
        }

        // Builds a short name from the running differences stored in nameBytes.
        private fun decodeName(count: Short, start: Int, base: Short, out: Array<Any?>) {
            // The first byte is base + 65, reading from nameBytes starts at 4 - start * 2, and the
            // output has count * 2 + 1 bytes. For example, count 2 gives 5 bytes.
            var value = base + 65
            var position = 4 - start * 2
            val length = count * 2 + 1
            val source = nameBytes
            var written = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += -position
                position++
            }
            // Each pass writes the current value and then subtracts the next source byte. The loop
            // returns right after writing the last byte, so count 0 writes one byte and reads
            // nothing from source.
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // This deprecated constructor sets each char to (0 shl 8) or (byte and 0xff),
                    // so every byte becomes a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source[position]
                position++
            }
        }
    }
}
