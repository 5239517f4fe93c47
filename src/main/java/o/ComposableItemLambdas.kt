/*
 * Creates Compose content wrappers through ComposableLambdaFactory.instance: one is kept as the
 * public content property and four more are built while the object initializes. ItemLambda renders
 * one item. It decodes title, subtitle and detail strings with decryptString, then passes them, a
 * click handler and the Composer to ItemComposables.item, skipping when the changed mask allows.
 * decryptString works on pairs of chars against a table built by mapping alphabet through a
 * reflectively loaded helper, then XORs every result char. Counters in the companion are stepped
 * on each call and pick the branches that throw.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST")
object ComposableItemLambdas {
    val content: (Composer, Int) -> Unit =
        ComposableLambdaFactory.instance(1450753089, false, EncodedContentLambda) as (Composer, Int) -> Unit

    init {
        val callbacks = ComposableLambdaFactory.instance(1160223929, false, CallbacksLambda) as (Composer, Int) -> Any?
        val item = ComposableLambdaFactory.instance(-652187026, false, ItemLambda.INSTANCE) as (Composer, Int) -> Any?
        val spare = ComposableLambdaFactory.instance(1755688627, false, SpareLambda) as (Composer, Int) -> Any?
        val extra = ComposableLambdaFactory.instance(-517403999, false, ExtraLambda) as (Composer, Int) -> Any?
    }

    /**
     * The private constructor means the only instance is the companion's INSTANCE, which is
     * created after initTables has filled alphabet and widthKey.
     */
    private class ItemLambda private constructor() : (Composer, Int) -> Unit {
        override fun invoke(p1: Composer, p2: Int) {
            // With counter at 6 from the companion init, next is 125, which is odd, so the else
            // branch runs and shadowCounter holds 125.
            val next = counter + 119
            shadowCounter = next % 128
            if (next % 2 == 0) {
                content(p1, p2)
                // Integrity trap: fails on an even step.
                throw NullPointerException()
            } else {
                content(p1, p2)
            }
            val after = shadowCounter + 53
            counter = after % 128
        }

        fun content(composer: Composer, changed: Int) {
            // The test holds when bit 1 is set and bits 0 and 3 are clear: changed 2 passes and
            // changed 3 does not. counter is stepped before skipping is checked.
            if ((changed and 0xb) == 2) {
                val next = shadowCounter + 83
                counter = next % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                // traceEventStart uses -652187026, the same key as this lambda's wrapper in the
                // init block.
                val traceOut = arrayOfNulls<Any>(1)
                decryptString(126, 128, CharArray(0), traceOut)
                traceEventStart(-652187026, changed, -1, (traceOut[0] as String).intern())
            }
            val titleOut = arrayOfNulls<Any>(1)
            decryptString(112, 6, CharArray(0), titleOut)
            val title = (titleOut[0] as String).intern()
            val subtitleOut = arrayOfNulls<Any>(1)
            decryptString(118, 10, CharArray(0), subtitleOut)
            val subtitle = (subtitleOut[0] as String).intern()
            val detailOut = arrayOfNulls<Any>(1)
            // These are the same arguments as the subtitle call, so detail is decoded from the
            // same input as subtitle.
            decryptString(118, 10, CharArray(0), detailOut)
            // The arguments follow ItemComposables.item's parameter order: title and subtitle, two
            // flags, detail, a flag, ClickAction, null, the Composer and two int values passed
            // through unchanged.
            ItemComposables.item(
                title, subtitle, true, false, (detailOut[0] as String).intern(), false,
                ClickAction, null, composer, 1600950, 160
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val next = shadowCounter + 77
                counter = next % 128
            }
            // counter is stepped again at the end of every pass that does not skip. For example,
            // counter 6 gives next 113, which is odd, so the method returns normally.
            val next = counter + 107
            shadowCounter = next % 128
            if (next % 2 == 0) {
                // Integrity trap: fails on an even step.
                throw ArithmeticException("/ by zero")
            }
        }

        private object ClickAction : () -> Unit {
            override fun invoke() {
                // No-op click handler.
            }
        }

        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private const val BYTE_SEED = 182
            /**
             * These counters are shared by every call on INSTANCE. decodeCounter and decodeShadow
             * belong to decryptString, while counter and shadowCounter belong to invoke and
             * content.
             */
            private var decodeCounter = 0
            private var decodeShadow = 1
            private var counter = 0
            private var shadowCounter = 1
            /**
             * initTables fills alphabet and widthKey, and decryptString maps both through mapChar
             * on every call.
             */
            private var alphabet: CharArray? = null
            private var widthKey = '\u0000'
            val INSTANCE: ItemLambda

            /**
             * initTables runs before INSTANCE is created, so the tables exist before any decode,
             * and counter becomes (1 + 5) % 128 = 6.
             */
            init {
                initTables()
                INSTANCE = ItemLambda()
                val next = shadowCounter + 5
                counter = next % 128
            }

            fun initTables() {
                alphabet = CharArray(0)
                widthKey = '\u54b3'
            }

            // Maps a character code through the reflectively loaded table helper.
            private fun mapChar(code: Int): Char {
                try {
                    // The Method is loaded once and cached under 592732776; later calls take it
                    // straight from ReflectionCache.methods.
                    val method = (ReflectionCache.methods[592732776] ?: run {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0 or 0x35, -1, names)
                        owner.getMethod(names[0] as String, Int::class.java)
                            .also { ReflectionCache.methods[592732776] = it }
                    }) as Method
                    return method.invoke(null, code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Decodes an obfuscated string into out[0].
            private fun decryptString(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
                var remaining = length
                val state = DecryptState()
                // A table the size of alphabet is rebuilt on every call by mapping each char. If
                // alphabet is null, table stays null.
                val source = alphabet
                val table: CharArray?
                if (source != null) {
                    table = CharArray(source.size)
                    for (i in source.indices) {
                        table[i] = mapChar(source[i].code)
                    }
                } else {
                    table = source
                }
                // width is the length of a row, and a table position is row * width + column, so
                // with width 5, row 2 and column 3 give index 13.
                val width = mapChar(widthKey.code).code
                val result = CharArray(remaining)
                // For an odd length the last char is handled alone by subtracting key, and the
                // pair loop then covers the even prefix. For example, length 7 decodes index 6
                // alone and pairs indices 0 through 5.
                if (remaining % 2 != 0) {
                    val next = decodeCounter + 69
                    decodeShadow = next % 128
                    remaining--
                    result[remaining] = (chars[remaining].code - key).toChar()
                }
                if (remaining > 1) {
                    val next = decodeCounter + 1
                    decodeShadow = next % 128
                    state.index = 0
                    while (state.index < remaining) {
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                        // When both chars in a pair are equal, each is shifted back by key and the
                        // table is not used.
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            // The reflective call takes state and width and returns an Int, which
                            // is compared with state.secondColumn to pick one of three cases.
                            val firstIndex = try {
                                val method = (ReflectionCache.methods[-40273166] ?: run {
                                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, -1, names)
                                    owner.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    ).also { ReflectionCache.methods[-40273166] = it }
                                }) as Method
                                method.invoke(
                                    null, state, state, width, state, state, width,
                                    state, state, width, state, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (firstIndex == state.secondColumn) {
                                val mappedIndex = try {
                                    val method = (ReflectionCache.methods[2034981593] ?: run {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val names = arrayOfNulls<Any>(1)
                                        decodeMethodName(0, 2, -1, names)
                                        owner.getMethod(
                                            names[0] as String, Any::class.java, Any::class.java,
                                            Int::class.java, Int::class.java, Any::class.java, Any::class.java,
                                            Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                            Any::class.java
                                        ).also { ReflectionCache.methods[2034981593] = it }
                                    }) as Method
                                    method.invoke(
                                        null, state, state, width, width, state, state,
                                        width, width, state, width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = table!![mappedIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // When both chars are in the same row, each column moves one step
                                // left with wrap-around. Adding width - 1 before the % keeps the
                                // column non-negative, so with width 5, column 0 becomes 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstCell = state.firstRow * width + state.firstColumn
                                val secondCell = state.secondRow * width + state.secondColumn
                                result[state.index] = table!![firstCell]
                                result[state.index + 1] = table[secondCell]
                            } else {
                                // Otherwise the columns are swapped: each char takes the cell in
                                // its own row and the other char's column.
                                val firstCell = state.firstRow * width + state.secondColumn
                                val secondCell = state.secondRow * width + state.firstColumn
                                result[state.index] = table!![firstCell]
                                result[state.index + 1] = table[secondCell]
                            }
                        }
                        state.index += 2
                    }
                }
                var i = 0
                val next = decodeCounter + 21
                decodeShadow = next % 128
                while (i < result.size) {
                    // Every result char, from either path, is XORed with 0x359a as the final step.
                    result[i] = (result[i].code xor 0x359a).toChar()
                    i++
                }
                out[0] = String(result)
            }

            // Builds a reflective method name into out[0].
            private fun decodeMethodName(count: Short, base: Int, offset: Short, out: Array<Any?>) {
                // Builds bytes that start at base + 65, each following byte being the previous one
                // minus the next byte of nameBytes. With count 0, size is 1, so the method returns
                // after the first byte without reading nameBytes.
                var position = offset + 4
                var value = base + 65
                val size = count * 2 + 1
                val source = nameBytes
                val bytes = ByteArray(size)
                var index = 0
                if (source == null) {
                    value += -size
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    position++
                    if (next == size) {
                        // Each byte is read unsigned through and 0xff, so it maps to a char from 0
                        // to 255.
                        out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    value += -source!![position]
                    index = next
                }
            }
        }
    }
}
