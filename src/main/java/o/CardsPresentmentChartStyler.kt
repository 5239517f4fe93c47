/*
 * Styles a donut chart's center hole and center text, either from fixed defaults in update or for
 * a selected category in write. Both paths take colors from the ValueTriple, fetch short strings
 * at run time through decodeChars, and pass an amount, a key, a label and two colors to
 * CardsPresentmentTextFormatter.createSpannable. decodeChars maps its character table through
 * lookupChar, which calls invokeCached. invokeCached keeps resolved methods in
 * ReflectionCache.methodCache under an int key, and decodeBytes builds the method names it looks
 * up.
 */
package o

import common.ValueTriple

import android.graphics.Color
import android.graphics.Typeface
import java.lang.reflect.Method

/**
 * The constructor holds the chart view, a three-color triple, the center-text typeface, a default
 * amount d and label, and the category source used to resolve selected entries.
 */
class CardsPresentmentChartStyler(
    private val flow: DonutChartView,
    private val timer: ValueTriple<ColorValue, ColorValue, ColorValue>,
    private val typeface: Typeface,
    private val d: Double,
    private val label: String,
    private val module: CategorySource,
) : ChartUpdater {

    /**
     * Hole color comes from timer.read() through ColorConverter, and the center text always uses
     * the fixed d and label.
     */
    override fun update() {
        val bg = timer.read().cursorValue()
        flow.setHoleColor(ColorConverter.read(bg))
        flow.setCenterTextTypeface(typeface)

        // decodeChars stores its result in slot 0 of a one-element array, and that string is
        // interned before it is used as the key.
        val k0 = arrayOfNulls<Any>(1)
        decodeChars(116.toByte(), 5, charArrayOf(), k0)
        flow.setCenterText(
            CardsPresentmentTextFormatter.createSpannable(
                d,
                (k0[0] as String).intern(),
                label,
                (ValueTriple.dispatch(
                    arrayOf(timer), -723238842, 723238842, System.identityHashCode(timer),
                ) as ColorValue).cursorValue(),
                timer.third().cursorValue(),
            ) as CharSequence,
        )
    }

    /**
     * The cast throws ClassCastException for any SelectedEntry that is not a CategoryEntry, and
     * the amount falls back to 0.0 when no category in module.read() has a matching id.
     */
    override fun write(name: SelectedEntry) {
        val p = name as CategoryEntry
        val cc = module.read().find { it.id() == p.key() }
        val ck = cc?.amount() ?: 0.0

        val keyId = p.key()
        // hex is null when no category matches or dispatch returns null, and in that case the hole
        // color is left unchanged at the end.
        val hex = module.read().find { it.id() == keyId }
            ?.let { ChartCategory.dispatch(arrayOf(it), 1949694233, -1949694233, System.identityHashCode(it)) as String? }

        val label2 = module.read().find { it.id() == keyId }?.write()

        flow.setCenterTextTypeface(typeface)
        val startKey = arrayOfNulls<Any>(1)
        decodeChars(30.toByte(), 11, charArrayOf(), startKey)
        // Because || short-circuits, the second key string is built only when the first one does
        // not match.
        val isStart = p.key() == (startKey[0] as String).intern() || run {
            val otherKey = arrayOfNulls<Any>(1)
            decodeChars(87.toByte(), 10, charArrayOf(), otherKey)
            p.key() == (otherKey[0] as String).intern()
        }

        val marker = arrayOfNulls<Any>(1)
        decodeChars(49.toByte(), 3, charArrayOf(), marker)
        // A null label2 never equals the marker, so an entry with no category gets the constructor
        // label.
        val spanText = if (label2 == (marker[0] as String).intern()) {
            val again = arrayOfNulls<Any>(1)
            decodeChars(49.toByte(), 3, charArrayOf(), again)
            (again[0] as String).intern()
        } else {
            label
        }

        // Only the two start keys get their colors from the triple, and every other key uses
        // ChartColors.fallbackColor for both colors.
        val tGiven = if (isStart)
            (ValueTriple.dispatch(
                arrayOf(timer), -723238842, 723238842, System.identityHashCode(timer),
            ) as ColorValue).cursorValue()
        else
            ChartColors.fallbackColor()

        val limit = if (isStart)
            timer.third().cursorValue()
        else
            ChartColors.fallbackColor()
        // keyId must be non-null at this point, because !! throws NullPointerException otherwise.
        flow.setCenterText(CardsPresentmentTextFormatter.createSpannable(ck, keyId!!, spanText, tGiven, limit) as CharSequence)
        if (hex != null) flow.setHoleColor(Color.parseColor(hex))
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * KEY_SEED is read only as KEY_SEED ushr 2, which is 204 / 4 = 51, and that value is
         * passed as a nameShift.
         */
        private val KEY_SEED: Int = 204

        private var encodedChars: CharArray = CharArray(0)
        private var lastChar: Char = 0x54b0.toChar()

        // Builds a string from running sums over encodedBytes; each byte becomes one char (high byte 0).
        private fun decodeBytes(shift: Int, count: Byte, offset: Byte, result: Array<Any?>) {
            // For count 0, the only value invokeCached passes, length is 1, so the loop stores 118
            // - shift and returns before it reads encodedBytes.
            val length = 1 - count * 4
            var idx = -1
            val data = encodedBytes
            var byteVal = 118 - shift
            var pos = offset * 2 + 4
            val built = ByteArray(length)
            val last = length - 1

            while (true) {
                idx++
                built[idx] = byteVal.toByte()
                if (idx == last) {
                    result[0] = String(built, Charsets.ISO_8859_1)
                    return
                }
                byteVal += data[pos]
                pos++
            }
        }

        // Decodes char pairs through a lookup table whose entries and width are resolved reflectively.
        private fun decodeChars(seed: Byte, count: Int, text: CharArray, result: Array<Any?>) {
            var length = count
            val ds = DecodeState()
            val src = encodedChars
            val srcA = CharArray(src.size)
            // Every table char is mapped through lookupChar, and the mapped lastChar serves as the
            // row width in all the index arithmetic below.
            for (c in src.indices) srcA[c] = lookupChar(src[c])
            val key = lookupChar(lastChar)
            val output = CharArray(length)

            // For an odd count, the last char is decoded on its own by subtracting seed, and only
            // the even prefix goes through pair decoding.
            if (length % 2 != 0) {
                length--
                output[length] = (text[length].code - seed).toChar()
            }

            if (length > 1) {
                ds.index = 0
                while (ds.index < length) {
                    ds.first = text[ds.index]
                    ds.second = text[ds.index + 1]
                    // A pair of identical chars bypasses the table, and each char just has seed
                    // subtracted.
                    if (ds.first == ds.second) {
                        output[ds.index] = (ds.first.code - seed).toChar()
                        output[ds.index + 1] = (ds.second.code - seed).toChar()
                    } else {
                        val firstPosition = invokeCached(
                            -40273166, '\ue776', 1352, 16, 53,
                            arrayOf(
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java,
                            ),
                            arrayOf(ds, ds, key.code, ds, ds, key.code, ds, ds, key.code, ds, ds, key.code, ds),
                        ) as Int
                        // The reflective call's result is compared with ds.secondColumn, and on a
                        // match the first index comes from a second reflective call while the
                        // second index is computed directly.
                        if (firstPosition == ds.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, (KEY_SEED ushr 2).toByte().toInt(),
                                arrayOf(
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                ),
                                arrayOf(ds, ds, key.code, key.code, ds, ds, key.code, key.code, ds, key.code, ds),
                            ) as Int
                            val secondIndex = ds.secondRow * key.code + ds.secondColumn
                            output[ds.index] = srcA[firstIndex]
                            output[ds.index + 1] = srcA[secondIndex]
                        } else if (ds.firstRow == ds.secondRow) {
                            // Both columns move one step left and wrap around, so with width 5 a
                            // column of 0 becomes (0 + 5 - 1) % 5 = 4.
                            ds.firstColumn = (ds.firstColumn + key.code - 1) % key.code
                            ds.secondColumn = (ds.secondColumn + key.code - 1) % key.code
                            val firstIndex = ds.firstRow * key.code + ds.firstColumn
                            val secondIndex = ds.secondRow * key.code + ds.secondColumn
                            output[ds.index] = srcA[firstIndex]
                            output[ds.index + 1] = srcA[secondIndex]
                        } else {
                            // When the rows differ, the columns are swapped, so each output char
                            // takes its own row and the other char's column.
                            val firstIndex = ds.firstRow * key.code + ds.secondColumn
                            val secondIndex = ds.secondRow * key.code + ds.firstColumn
                            output[ds.index] = srcA[firstIndex]
                            output[ds.index + 1] = srcA[secondIndex]
                        }
                    }
                    ds.index += 2
                }
            }

            // The XOR runs after pair decoding, so it also covers the odd trailing char.
            for (i in output.indices) output[i] = (output[i].code xor 0x359a).toChar()
            result[0] = String(output)
        }

        /**
         * The char's code is passed as the single int argument, and the call's result must be a
         * boxed Char.
         */
        private fun lookupChar(code: Char): Char {
            return invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(Int::class.javaPrimitiveType),
                arrayOf(code.code),
            ) as Char
        }

        // Resolves and caches a static method by decoded name, then calls it; reflective wrappers are unwrapped.
        private fun invokeCached(
            cacheKey: Int,
            classChar: Char,
            classOffset: Int,
            classLength: Int,
            nameShift: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>,
        ): Any? {
            try {
                // The cache is written only after getMethod succeeds, so a failed lookup is
                // retried on the next call with the same key.
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classChar, classOffset, classLength) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(nameShift, 0, 0, methodName)
                    // getMethod finds only public methods, and invoke with a null receiver
                    // requires the resolved method to be static.
                    method = owner.getMethod(methodName[0] as String, *parameterTypes)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Exceptions with no cause, such as ClassCastException from loadClass or
                // NoSuchMethodException, are rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
