/*
 * Draws a document selection followed by a themed title, as a three-argument composable lambda.
 * invoke passes its arguments to Content. Content draws anything only when the selection state is
 * available and its list is not empty, and it wraps the work in a composition trace section whose
 * label comes from decipherBlocks. decipherBlocks turns the shared keySchedule into round keys
 * through a method found by reflection, runs each pair of input ints through sixteen Feistel
 * rounds, and gathers the output characters. decodeName builds that method's name from
 * encodedName, and each reflected method is cached in ReflectionRegistry.methodCache under a fixed
 * key, so later calls reuse it.
 */
package carousel

import domain.SectionSpacer
import java.lang.reflect.Method

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

/**
 * Holds the selection state it reads and the observer it passes on. The Lambda arity of 3 matches
 * the Function3 signature, so the object can be used wherever a (list, composer, changed) function
 * is expected.
 */
internal class CarouselContent(
    private val available: SelectionState<List<Document>>,
    private val observer: ObserverScope
) : Lambda<Unit>(3), Function3<List<Document>, Composer?, Int, Unit> {

    override fun invoke(list: List<Document>, composer: Composer?, changed: Int) {
        Content(list, composer, changed)
    }

    /**
     * Both the trace check and the content check run on each call. traceEventEnd runs only if
     * tracing is still in progress at the end, pairing with the earlier traceEventStart. When the
     * state is unavailable or its list is empty, nothing is drawn in place of the content.
     */
    fun Content(list: List<Document>, composer: Composer?, i: Int) {
        if (isTraceInProgress()) {
            val intArray = IntArray(0)
            val array = arrayOfNulls<Any>(1)
            decipherBlocks(intArray, 136, array)
            // The fixed key identifies this group in the trace, and interning lets repeated
            // recompositions share one label instance.
            traceEventStart(1346844826, i, -1, (array[0] as String).intern())
        }
        if (SelectionState.isAvailable(this.available)) {
            if (!this.available.getValue().isEmpty()) {
                val model = PanAndCvvModel.empty()
                val selection = SelectionMode.EMPTY
                // Both states are created anew each time this branch runs, so the card always
                // starts from an empty model with SelectionMode.EMPTY and the amount starts from
                // 0.
                val cardState = SelectionState<PanAndCvvModel>(model, null, false, selection, false, 18)
                val amountState = SelectionState<Long>(0L, null, false, null, false, 30)
                val stability = SelectionState.stability
                val modelStability = PanAndCvvModel.`$stable`
                // The two empty lambdas are no-op callbacks. The last argument ORs together three
                // parts: the SelectionState stability shifted left 9, the combined SelectionState
                // and PanAndCvvModel flags shifted left 6, and 0x36040. With both flags 0, the
                // mask is just 0x36040.
                DocumentSelection.Content(
                    this.observer, this.available, cardState, amountState, { }, { }, composer,
                    SelectionState.stability shl 9 or ((stability or modelStability) shl 6 or 0x36040)
                )
                // Separates the selection above from the title below.
                SectionSpacer.read(composer, 0)
                val stringResource = ResourceStrings.load(R.string.add_money_italy_carousel_title, composer, 0)
                val modifier = ActionFactory.create(CardAction.DEFAULT)
                val alignment = ColorScheme.instance.getCurrent()
                val colors = ThemeAccess.current(ThemeDefaults.theme, composer, ThemeDefaults.stability)
                // The theme colors go to a dispatch call together with their identity hash, and
                // the result is taken as the Long colour of the title text.
                val longValue = ThemeColors.dispatch(
                    arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)
                ) as Long
                val style = TitleStyles.current()
                // Only the text, modifier, colour, alignment and style are set; the other
                // arguments stay 0, null or false.
                TextBlock.Render(
                    stringResource, modifier, longValue, 0L, null, null, null, 0L, null,
                    ColorScheme.fromValue(alignment), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016
                )
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Byte steps that decodeName adds, one per output byte, to build a method name.
         */
        private val encodedName: ByteArray? = byteArrayOf()

        /**
         * Key words shared by every decipherBlocks call; they pass through the reflected
         * conversion before use.
         */
        private var keySchedule: IntArray? = IntArray(0)

        /**
         * Decrypts the packed character blocks with the round keys and stores
         * the first [n] characters as a string in [objectArr].
         */
        private fun decipherBlocks(intArray: IntArray, n: Int, objectArr: Array<Any?>) {
            val blockCipher = BlockCipher()
            val cArr = CharArray(4)
            val cArr2 = CharArray(intArray.size * 2)
            val schedule = keySchedule
            val converted: IntArray?
            if (schedule != null) {
                converted = IntArray(schedule.size)
                for (index in schedule.indices) {
                    converted[index] = try {
                        // The int-to-int conversion method is found by reflection once, with its
                        // name from decodeName, and later entries and calls take it from the
                        // cache.
                        var method = ReflectionRegistry.methodCache[-1907295932]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1907295932] = method
                        }
                        (method as Method).invoke(null, schedule[index]) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap whatever the target throws, so the cause is
                        // rethrown to surface the underlying failure, falling back to e when there
                        // is no cause.
                        throw e.cause ?: e
                    }
                }
            } else {
                converted = schedule
            }
            // roundKeys takes its length from the first converted copy, and its values from the
            // second conversion copied in below.
            val roundKeys = IntArray(converted!!.size)
            var keys: IntArray? = keySchedule
            if (keys != null) {
                val convertedKeys = IntArray(keys.size)
                for (index in keys.indices) {
                    convertedKeys[index] = try {
                        var method = ReflectionRegistry.methodCache[-1907295932]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1907295932] = method
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = convertedKeys
            }
            // The rounds read roundKeys up to index 17, so the schedule needs at least 18 words.
            System.arraycopy(keys, 0, roundKeys, 0, roundKeys.size)
            blockCipher.index = 0
            // Each pass reads intArray[index] and intArray[index + 1], so the input is consumed as
            // pairs of ints.
            while (blockCipher.index < intArray.size) {
                // Each int is split into its high and low 16 bits and rejoined, which keeps the
                // 32-bit value. For example, 0x12345678 gives chars 0x1234 and 0x5678, and (0x1234
                // shl 16) + 0x5678 is 0x12345678 again.
                cArr[0] = (intArray[blockCipher.index] shr 16).toChar()
                cArr[1] = intArray[blockCipher.index].toChar()
                cArr[2] = (intArray[blockCipher.index + 1] shr 16).toChar()
                cArr[3] = intArray[blockCipher.index + 1].toChar()
                blockCipher.left = (cArr[0].code shl 16) + cArr[1].code
                blockCipher.right = (cArr[2].code shl 16) + cArr[3].code
                // permuteKeys is applied to the round keys both before and after each block.
                BlockCipher.permuteKeys(roundKeys)
                var round = 0
                // Each of the sixteen rounds XORs left with its round key and feeds it through
                // roundFunction. The reflected call then yields the new right half while the old
                // right half moves to left.
                while (round < 16) {
                    blockCipher.left = blockCipher.left xor roundKeys[round]
                    val mixed = BlockCipher.roundFunction(blockCipher.left)
                    val next = try {
                        var method = ReflectionRegistry.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, blockCipher, mixed, blockCipher, blockCipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    blockCipher.left = blockCipher.right
                    blockCipher.right = next
                    round++
                }
                // The swap undoes the last round's exchange, then keys 16 and 17 are XORed into
                // the two halves.
                val swap = blockCipher.left
                blockCipher.left = blockCipher.right
                blockCipher.right = swap
                blockCipher.right = blockCipher.right xor roundKeys[16]
                blockCipher.left = blockCipher.left xor roundKeys[17]
                cArr[0] = (blockCipher.left ushr 16).toChar()
                cArr[1] = blockCipher.left.toChar()
                cArr[2] = (blockCipher.right ushr 16).toChar()
                cArr[3] = blockCipher.right.toChar()
                BlockCipher.permuteKeys(roundKeys)
                // The block at index k fills cArr2[2k] to cArr2[2k + 3], two chars for each input
                // int.
                cArr2[blockCipher.index * 2] = cArr[0]
                cArr2[blockCipher.index * 2 + 1] = cArr[1]
                cArr2[blockCipher.index * 2 + 2] = cArr[2]
                cArr2[blockCipher.index * 2 + 3] = cArr[3]
                // Moves the cipher on to the next block.
                try {
                    var method = ReflectionRegistry.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, blockCipher, blockCipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first n chars form the result, so n must not exceed the filled part of
            // cArr2.
            objectArr[0] = String(cArr2, 0, n)
        }

        /** Rebuilds a reflected method name from the encoded bytes. */
        private fun decodeName(b: Byte, s: Short, i: Short, objectArr: Array<Any?>) {
            // The output holds 1 - 2b bytes, reading starts at offset 4 - 3s in the source, and
            // the first byte value comes from i.
            val length = 1 - b * 2
            val source = encodedName
            val start = 4 - s * 3
            var value = i * 3 + 103
            val decoded = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            // With no source bytes, the first byte is last + start instead of the i-based value.
            if (source == null) {
                index = 0
                position = start
                position++
                value = last + start
            } else {
                index = 0
                position = start
            }
            // Each later byte is the previous one plus the next source byte. For example, a first
            // value v with source steps 2 and -1 gives v, v + 2, v + 1. The loop returns after
            // writing index last.
            while (true) {
                decoded[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // The String(bytes, hibyte) constructor puts each byte in the low 8 bits of a
                    // char whose high byte is 0.
                    objectArr[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val step = source!![position]
                index = nextIndex
                position++
                value += step
            }
        }
    }
}
