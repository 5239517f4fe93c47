/*
 * Draws the search-result section header inside a lazy-list item scope and reads any Compose trace
 * label it needs through a string decoder. A Compose call passes through invoke into content,
 * which skips when possible, emits an optional trace event, and then renders spacing, a padded
 * title and more spacing. Every step also folds a value into the shared flowCounter and flowParity
 * fields, whose parity picks between branches. The companion owns every piece of shared state, and
 * its init block fills the key fields through initKeys before INSTANCE is created, so decodeString
 * always sees configured keys.
 */
package app

import o.ModifierPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Serves only as the namespace holding the header lambda class.
 */
object AccountSearchComposables {

    /**
     * A three-argument Compose lambda (item scope, composer, changed flags), used through its
     * single INSTANCE.
     */
    internal class SearchResultHeader internal constructor() : Lambda<Unit>(3),
        Function3<ItemScope, Composer, Int, Unit> {
        /**
         * Updates flowCounter from flowParity before and after delegating to content; the values
         * wrap modulo 128, so they stay in 0..127.
         */
        override fun invoke(p1: ItemScope, p2: Composer, p3: Int) {
            val step = flowParity + 15
            flowCounter = step % 128
            content(p1, p2, p3)
            val next = flowParity + 51
            flowCounter = next % 128
        }

        /**
         * Body of the header item; i carries the Compose changed bits for the call.
         */
        fun content(scope: ItemScope, composer: Composer, i: Int) {
            // Masking with 0x51 and comparing to 16 tests that no input is flagged as changed or
            // forced, the only case in which skipping is allowed.
            if ((i and 0x51) == 16) {
                val step = flowParity + 29
                flowCounter = step % 128
                // composer.skipping is true only when the composer can reuse the previous output
                // for this group.
                if (composer.skipping) {
                    val skipStep = flowParity + 11
                    flowCounter = skipStep % 128
                    if (skipStep % 2 != 0) {
                        composer.skipToGroupEnd()
                        19 / 0
                    }
                    // Skipping the group end leaves the earlier rendering in place and avoids any
                    // trace event for this pass.
                    composer.skipToGroupEnd()
                    return
                }
            }
            // Trace events are emitted only while a trace is being recorded, so normal runs never
            // call decodeString.
            if (isTraceInProgress()) {
                val step = flowCounter + 95
                flowParity = step % 128
                // The parity of step decides whether the label is decoded from position 125 or
                // 127; both results are interned before being passed to traceEventStart.
                if (step % 2 == 0) {
                    val bs0 = ByteArray(0)
                    val objs0 = arrayOfNulls<Any>(1)
                    decodeString(null, 125, null, bs0, objs0)
                    traceEventStart(1853331247, i, -1, (objs0[0] as String).intern())
                } else {
                    val bs0 = ByteArray(0)
                    val objs0 = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, bs0, objs0)
                    traceEventStart(1853331247, i, -1, (objs0[0] as String).intern())
                }
            }
            // Spacing, title and spacing are emitted in this order, so the title sits between the
            // leading and trailing gaps.
            SectionSpacing.leading(composer, 0)
            // The title text comes from the account_search_result resource and gets 20 dp of
            // symmetric padding on one axis and 0 on the other; 48 and 4 are the changed and
            // default bit masks passed on to show.
            SectionTitle.show(TextResources.string(ro.fenbeto.pay.R.string.account_search_result, composer, 0), ModifierPadding.symmetric(ModifierSource.BASE, Dimensions.dp(20.0f), 0.0f, 2), false, composer, 48, 4)
            SectionSpacing.trailing(composer, 0)
            // This check must mirror the one before traceEventStart so that every started trace
            // event is also ended.
            if (isTraceInProgress()) {
                val step = flowParity + 17
                flowCounter = step % 128
                if (step % 2 != 0) {
                    traceEventEnd()
                    (null as Any?)!!.hashCode()
                }
                traceEventEnd()
            }
            val last = flowCounter + 43
            flowParity = last % 128
            if (last % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Holds the decoder tables, the key flags and the counters that all instances and calls
         * share.
         */
        companion object {
            /**
             * Source characters for decoding, each remapped through a reflective call before use;
             * set by initKeys.
             */
            private var alphabet: CharArray? = null
            /**
             * Raw key input; decodeString turns it into the subtraction key through a reflective
             * call.
             */
            private var keySeed = 0
            /**
             * When the byte path is off, this selects decoding from a char array instead of an int
             * array.
             */
            private var useCharKeys = false
            /**
             * Selects the byte-array decoding path, which decodeString checks first.
             */
            private var useByteKeys = false
            /**
             * Byte source read by buildName, where each byte is subtracted from the running value.
             */
            private val encodedBytes = byteArrayOf()
            private const val tableSize = 150
            private var decodeCounter = 0
            private var decodeParity = 1
            /**
             * flowCounter and flowParity are shared step counters kept in 0..127 by the modulo in
             * each update.
             */
            private var flowCounter = 0
            private var flowParity = 1

            @JvmField
            val INSTANCE: SearchResultHeader

            /**
             * initKeys must run before any decode, so it is called before INSTANCE is built.
             */
            init {
                initKeys()
                INSTANCE = SearchResultHeader()
                val step = flowCounter + 107
                flowParity = step % 128
                if (step % 2 == 0) {
                    81 / 0
                }
            }

            /**
             * Fixes the decoder configuration; with useByteKeys true, decodeString takes the
             * byte-array path.
             */
            internal fun initKeys() {
                alphabet = charArrayOf()
                keySeed = -1975575312
                useCharKeys = true
                useByteKeys = true
            }

            // Decodes an encoded string into stringHolder[0].
            private fun decodeString(
                intArray: IntArray?,
                position: Int,
                charArray: CharArray?,
                byteArray: ByteArray,
                stringHolder: Array<Any?>,
            ) {
                // The result is written to stringHolder[0] instead of being returned; callers read
                // and cast that slot.
                val cursor = DecodeCursor()
                val source = alphabet
                val charSpace: CharArray?
                if (source != null) {
                    val step = decodeCounter + 109
                    decodeParity = step % 128
                    // Builds a remapped copy of alphabet, one character per source character, so
                    // the original array is never changed.
                    charSpace = CharArray(source.size)
                    var k = 0
                    while (k < source.size) {
                        val mapped = try {
                            // The reflective Method is looked up once, stored in ReflectionCache
                            // under a fixed id, and reused on later calls.
                            var method: Any? = ReflectionCache.methods.get(678113782)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val seed = encodedBytes.size.toByte()
                                val offset = (seed - 4).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildName(seed.toShort(), offset.toInt(), offset.toShort(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(678113782, method)
                            }
                            (method as Method).invoke(null, source[k].code) as Char
                        } catch (e: Throwable) {
                            // Unwraps the exception thrown by the reflective target so callers see
                            // its own cause rather than the reflection wrapper.
                            throw e.cause ?: e
                        }
                        charSpace[k] = mapped
                        k++
                    }
                } else {
                    charSpace = source
                }
                val seedValue = keySeed
                // The key is the result of a cached reflective call on keySeed and is subtracted
                // from every decoded character.
                val key = try {
                    var method: Any? = ReflectionCache.methods.get(1899903855)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val seed = 3.toByte()
                        val offset = (seed - 3).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(seed.toShort(), offset.toInt(), offset.toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1899903855, method)
                    }
                    (method as Method).invoke(null, seedValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keysAsBytes = useByteKeys
                val keysAsChars = useCharKeys
                // Paths are tried in the order bytes, chars, ints, so the byte path wins when both
                // flags are set.
                if (keysAsBytes) {
                    val step = decodeParity + 59
                    decodeCounter = step % 128
                    cursor.length = byteArray.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // The input is read back to front and shifted by position before indexing
                        // charSpace; for a length of 3, output 0 uses byteArray[2] + position.
                        decoded[cursor.index] =
                            (charSpace!![byteArray[cursor.length - 1 - cursor.index] + position].code - key).toChar()
                        // Advances the cursor
                        try {
                            // Nothing else in this loop changes cursor.index, so the loop ends
                            // only because this reflective call moves the cursor.
                            var method: Any? = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val seed = 0.toByte()
                                val offset = seed
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildName(seed.toShort(), offset.toInt(), offset.toShort(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    stringHolder[0] = String(decoded)
                    return
                } else if (keysAsChars) {
                    // Here position is subtracted from the character code, not added, before
                    // indexing charSpace.
                    cursor.length = charArray!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] =
                            (charSpace!![charArray[cursor.length - 1 - cursor.index].code - position].code - key).toChar()
                        // Advances the cursor
                        try {
                            var method: Any? = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val seed = 0.toByte()
                                val offset = seed
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildName(seed.toShort(), offset.toInt(), offset.toShort(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val result = String(decoded)
                    val step = decodeCounter + 111
                    decodeParity = step % 128
                    stringHolder[0] = result
                    return
                } else {
                    // The int path advances the cursor itself rather than through the reflective
                    // call.
                    cursor.length = intArray!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = decodeCounter + 5
                        decodeParity = step % 128
                        if (step % 2 == 0) {
                            decoded[cursor.index] =
                                (charSpace!![intArray[(cursor.length - 1) / cursor.index] * position].code - key).toChar()
                            cursor.index = cursor.index shl 1
                            continue
                        }
                        // On odd steps the int read back to front, minus position, indexes
                        // charSpace, and then the index advances by one.
                        decoded[cursor.index] =
                            (charSpace!![intArray[cursor.length - 1 - cursor.index] - position].code - key).toChar()
                        cursor.index++
                    }
                    stringHolder[0] = String(decoded)
                }
            }

            // Builds a reflective member name from encodedBytes into holder[0].
            private fun buildName(seed: Short, offset: Int, count: Short, holder: Array<Any?>) {
                // The output length is always odd (count * 2 + 1); for example, count 0 gives one
                // byte equal to seed + 97 and reads nothing from source.
                val length = count * 2 + 1
                var value = seed + 97
                // Source reading starts at offset * 3 + 4, so each offset step moves the start by
                // three bytes.
                val start = offset * 3 + 4
                val source: ByteArray? = encodedBytes
                val out = ByteArray(length)
                var outIndex: Int
                var sourceIndex: Int
                if (source == null) {
                    outIndex = 0
                    sourceIndex = start
                    sourceIndex++
                    value = start + -length
                } else {
                    outIndex = 0
                    sourceIndex = start
                }
                // Each output byte is the running value, and the next value subtracts the next
                // source byte; the loop ends right after the last output byte is written, so
                // exactly length - 1 source bytes are read.
                while (true) {
                    out[outIndex] = value.toByte()
                    outIndex++
                    if (outIndex == length) {
                        // ISO-8859-1 maps each byte to one char, so the name has exactly length
                        // characters.
                        holder[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    val b = source!![sourceIndex]
                    sourceIndex++
                    value += -b
                }
            }
        }
    }

}
