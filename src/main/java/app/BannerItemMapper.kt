/*
 * Turns PeriodEntry and HubEntry records into BannerItem values by formatting their numbers with
 * Locale.US, mapping their kind or category to a label, and filling two text fields from strings
 * decoded at runtime. Both mappers call decodeChars, which runs the chars in pairs through 16
 * keyed rounds, calls a reflectively found method for half of each round, and caches each Method
 * in ReflectionCache. The first time decodeChars runs, it calls decodeBytes to build the name of
 * the method that moves its cursor. The counters and round keys live in the companion and are
 * shared by every call.
 */
package app

import java.lang.reflect.Method
import java.util.Date
import java.util.Locale

class BannerItemMapper {
    companion object {
        /**
         * Table of signed steps that decodeBytes subtracts one by one, read from index i upward.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeShift: Int = 6
        /**
         * These counters are only written as (x + n) % 128, so after any update they hold 0..127.
         */
        private var seqIndex: Int = 0
        private var seqStep: Int = 1
        private var buildIndex: Int = 0
        private var buildStep: Int = 1
        /**
         * roundKey0 and roundKey2 are mixed inline in decodeChars, while roundKey1 and roundKey3
         * are passed as the fourth argument of the reflected round method.
         */
        private var roundKey2: Char = '\u399c'
        private var roundKey3: Char = '\u8d56'
        private var roundKey0: Char = '\u654a'
        private var roundKey1: Char = '\ubce8'

        /**
         * The start date comes straight from startTime(), but the end time comes from
         * PeriodEntry.dispatch with the entry and its identity hash. Both dates are formatted with
         * a pattern from decodeChars, whose keyCount of 7 keeps the first 7 decoded chars.
         */
        @JvmStatic
        fun fromPeriodEntry(module: PeriodEntry): BannerItem {
            val extraId: String = LocaleFormats.formatInt(module.count(), Locale.US)
            val brandKey: String = KindLabels.labelOf(module.kind())
            val brandCode: String = LocaleFormats.formatLong(module.amount(), Locale.US)
            val beginDate = Date(module.startTime())
            val beginPattern = arrayOfNulls<Any>(1)
            // decodeChars returns nothing and puts its string into slot 0 of this one-element
            // array.
            decodeChars(charArrayOf(), 7, beginPattern)
            // intern() makes equal pattern strings share one instance across calls.
            val beginCal: String = DateFormats.format(beginDate, (beginPattern[0] as String).intern())
            // The cast to Long means dispatch must return a boxed Long for these arguments, or the
            // cast throws ClassCastException.
            val endDate = Date(
                PeriodEntry.dispatch(
                    arrayOf<Any?>(module), 64975175, -64975175, System.identityHashCode(module)
                ) as Long
            )
            val endPattern = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 7, endPattern)
            val endCal: String = DateFormats.format(endDate, (endPattern[0] as String).intern())
            val item = BannerItem(extraId, brandKey, brandCode, beginCal, endCal, 2131231922)
            val counter = buildStep + 63
            // With buildStep at 1, counter is 64 and buildIndex becomes 64 % 128 = 64.
            buildIndex = counter % 128
            if (counter % 2 != 0) {
                val missing: Array<Any?>? = null
                missing!!.size
            }
            return item
        }

        /**
         * The count is taken through HubEntry.dispatch and cast to Int. Unlike fromPeriodEntry,
         * the two decoded strings (6 and 9 chars long) are stored as they are, with no date
         * formatting.
         */
        @JvmStatic
        fun fromHubEntry(module: HubEntry): BannerItem {
            val countValue = HubEntry.dispatch(
                arrayOf<Any?>(module), 551835169, -551835169, System.identityHashCode(module)
            ) as Int
            val extraId: String = LocaleFormats.formatInt(countValue, Locale.US)
            val brandKey: String = BackendDocumentValidationsManager.labelFor(module.category())
            val brandCode: String = LocaleFormats.formatInt(module.total(), Locale.US)
            val beginText = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 6, beginText)
            val beginCal: String = (beginText[0] as String).intern()
            val endText = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 9, endText)
            val endCal: String = (endText[0] as String).intern()
            val item = BannerItem(extraId, brandKey, brandCode, beginCal, endCal, 2131231923)
            val counter = buildStep + 21
            // With buildStep at 1, counter is 22, so buildIndex becomes 22.
            buildIndex = counter % 128
            return item
        }

        // Decodes char pairs with 16 keyed rounds; a reflectively loaded method advances the cursor.
        private fun decodeChars(encodedChars: CharArray, keyCount: Int, output: Array<Any?>) {
            // Both reflective arguments are this cursor, and that call is the only code that
            // changes position, so the while loop ends only if it moves position forward.
            val cursor: DecodeCursor = DecodeCursor()
            val result: CharArray = CharArray(encodedChars.size)
            cursor.position = 0
            val keyChars = CharArray(size = 2)
            // Each pass reads position and position + 1, so the input length must be even.
            while (cursor.position < encodedChars.size) {
                seqStep = (seqIndex + 23) % 128
                keyChars[0] = encodedChars[cursor.position]
                keyChars[1] = encodedChars[cursor.position + 1]
                // sum falls by 40503 in each round: 58224, then 17721, then -22782, and so on,
                // using plain Int arithmetic.
                var sum = 58224
                seqStep = (seqIndex + 35) % 128
                for (round in 0 until 16) {
                    seqStep = (seqIndex + 89) % 128
                    val second: Char = keyChars[1]
                    // The key term XORs roundKey0 with a 64-bit constant and then truncates to Int
                    // and then to Char, so only the low 16 bits count.
                    val mixedFirst: Int = (keyChars[0].code + sum) xor
                        ((keyChars[0].code shl 4) +
                            (roundKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    // A char code is at most 0xFFFF, so this shift gives at most 2047.
                    val shiftedFirst: Int = keyChars[0].code ushr 5
                    val key1: Char = roundKey1
                    val newSecond: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key1.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        // Both halves of a round use cache key 1430812162, so they call the same
                        // Method, which is looked up once and then reused.
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the callee, so this rethrows
                        // the callee's own exception when there is one.
                        throw e.cause ?: e
                    }
                    // The second char is updated first, and mixedSecond then uses the new value,
                    // so swapping the two halves would change every output.
                    keyChars[1] = newSecond
                    val first: Char = keyChars[0]
                    val mixedSecond: Int = (keyChars[1].code + sum) xor
                        ((keyChars[1].code shl 4) +
                            (roundKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond: Int = keyChars[1].code ushr 5
                    val key3: Char = roundKey3
                    val newFirst: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key3.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = first.code
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyChars[0] = newFirst
                    sum -= 40503
                }
                // The decoded pair goes back into the same two positions it was read from.
                result[cursor.position] = keyChars[0]
                result[cursor.position + 1] = keyChars[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // The cursor-moving method is cached under its own key, so decodeBytes only
                    // builds its name on the first lookup.
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toShort(), seed.toInt(), seed, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first keyCount chars are kept, and concatToString throws if keyCount is
            // larger than the decoded length.
            output[0] = result.concatToString(startIndex = 0, endIndex = keyCount)
        }

        // Builds a string from the byte table, one char per byte (high byte zero).
        private fun decodeBytes(
            offset: Short,
            length: Int,
            pos: Byte,
            outputBytes: Array<Any?>
        ) {
            // The output holds 1 - 3 * offset bytes. For example, offset -2 gives 7 bytes and
            // value2 = 6. The table is read from index 4 - 3 * pos, and the first byte is 3 *
            // length + 72, truncated to a byte.
            var i: Int = 4 - pos * 3
            var value: Int = length * 3 + 72
            val encodedValue = encodedBytes
            val terminator: Int = 1 - offset * 3
            val variables = ByteArray(terminator)
            val value2 = terminator - 1
            var decodedIndex: Int = 0
            if (encodedValue == null) {
                i++
                value = value2 + -value
            }
            while (true) {
                // Each slot gets the current running value before the next step is subtracted, so
                // slot k is the start value minus the first k steps.
                variables[decodedIndex] = value.toByte()
                val nextIndex = decodedIndex + 1
                // The loop stops right after writing index value2, the last slot, so exactly
                // terminator bytes are filled.
                if (decodedIndex == value2) {
                    // Masking with 0xff maps negative bytes to chars 128..255 instead of
                    // sign-extending them.
                    outputBytes[0] = String(CharArray(variables.size) { (variables[it].toInt() and 0xff).toChar() })
                    return
                }
                val step: Byte = encodedValue[i]
                i++
                value += -step
                decodedIndex = nextIndex
            }
        }
    }
}
