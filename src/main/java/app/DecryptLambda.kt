/*
 * Runs as a callback that navigates from a card summary. If the summary needs no registration, it
 * dispatches the navigator's summary route. Otherwise it builds an OTP route with
 * card-registration scope for the module, attaches a parcelable form of the summary and its
 * identifier under two keys decoded at run time, and dispatches that. decodeString rebuilds
 * strings from a converted char table, a key value and one of three code arrays, fetching helper
 * methods by reflection and caching them in ReflectionCache.methods. decodeName builds those
 * method names from NAME_TABLE.
 */
package app

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope

internal class DecryptLambda(
    private val encryptedModule: CardSummary,
    private val offersAndPromotionsArgs: Response,
    private val module: SubscriptionEntry?,
) : () -> Unit {
    override fun invoke() {
        if (!encryptedModule.requiresRegistration()) {
            // The navigator is built from the factory and the Response's navigation context, as in
            // the registration branch, and cast non-null here, so a null navigator throws.
            val factory = CardNavigator.FACTORY
            NavRoute.dispatch(
                arrayOf<Any?>(
                    (CardNavigator.Factory.dispatch(
                        arrayOf<Any?>(factory, offersAndPromotionsArgs.navigationContext()),
                        457363630,
                        -457363630,
                        System.identityHashCode(factory),
                    ) as CardNavigator).summaryRoute(encryptedModule),
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt(),
            )
        } else {
            val factory = CardNavigator.FACTORY
            // module is cast to CardSummary?, so a non-null entry of another type throws
            // ClassCastException; the remaining arguments are passed as fixed values.
            val route = CardNavigator.otpRoute(
                CardNavigator.Factory.dispatch(
                    arrayOf<Any?>(factory, offersAndPromotionsArgs.navigationContext()),
                    457363630,
                    -457363630,
                    System.identityHashCode(factory),
                ) as CardNavigator?,
                module as CardSummary?,
                OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT,
                null,
                null,
                null,
                28,
            )
            // The summary travels as a Parcelable inside the route, separately from its identifier
            // added below.
            val parcelable: Parcelable? = ParcelableMapper.toParcelable(encryptedModule)
            val firstKey = arrayOfNulls<Any>(1)
            // Each key is decoded into a fresh one-element array and interned before use as a
            // route key.
            decodeString(null, 127, null, byteArrayOf(), firstKey)
            val routeWithCard = route.putParcelable((firstKey[0] as String).intern(), parcelable)
            val identifier = encryptedModule.identifier()
            val secondKey = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), secondKey)
            // The inner dispatch receives the route with the card, the second key and the
            // identifier, and its NavRoute result goes to the same outer dispatch every navigation
            // in these callbacks uses.
            NavRoute.dispatch(
                arrayOf<Any?>(
                    NavRoute.dispatch(
                        arrayOf<Any?>(routeWithCard, (secondKey[0] as String).intern(), identifier),
                        334151375,
                        -334151374,
                        System.identityHashCode(routeWithCard),
                    ) as NavRoute?,
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt(),
            )
        }
    }

    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_MASK = 23
        private var charTable: CharArray? = charArrayOf()
        private var charKey = -1975575298
        private var useCharCodes = true
        private var useByteCodes = true

        // Rebuilds a string constant from its encoded form; helper methods are looked up by reflection and cached.
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Work runs in three stages: convert each char of charTable through a reflective
            // helper, turn charKey into keyValue through another, then decode one input array read
            // from its last element backwards. For the byte path with offset 127, bytes of [1, 2]
            // give result[0] from table[2 + 127] and result[1] from table[1 + 127], each minus
            // keyValue.
            val cursor = DecodeCursor()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                var position = 0
                while (position < length) {
                    val character = table[position]
                    val convertedChar: Char
                    try {
                        // Each helper is resolved once per id, its name built by decodeName, and
                        // cached in ReflectionCache.methods for later calls.
                        var charMethod = ReflectionCache.methods[678113782]
                        if (charMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            // The name arguments come from NAME_TABLE's length, so changing that
                            // table changes which method name is built.
                            val nameSeed = NAME_TABLE.size.toByte()
                            val nameStart = (nameSeed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nameStart, nameStart, name)
                            charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = charMethod
                        }
                        convertedChar = (charMethod as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        // Reflective failures are unwrapped to their cause when one exists,
                        // otherwise rethrown as caught.
                        throw e.cause ?: e
                    }
                    converted[position] = convertedChar
                    position++
                }
                decodedTable = converted
            } else {
                decodedTable = table
            }
            val keyValue: Int
            try {
                var keyMethod = ReflectionCache.methods[1899903855]
                if (keyMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // 23 and 0xb is 3, so nameSeed is 3 and nameStart is 0.
                    val nameSeed = (NAME_MASK and 0xb).toByte()
                    val nameStart = (nameSeed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toShort(), nameStart, nameStart, name)
                    keyMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = keyMethod
                }
                keyValue = (keyMethod as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte path is checked first and returns, then the char path, and the int path
            // runs only when both flags are false; the chosen array must be non-null because of
            // the !! on it.
            if (useByteCodes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    try {
                        // The cursor index advances only through this reflective step, with cursor
                        // passed as both arguments; if the step does not move it, the loop does
                        // not end.
                        var stepMethod = ReflectionCache.methods[-1584789702]
                        if (stepMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStart: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nameStart, nameStart, name)
                            stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharCodes) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    try {
                        var stepMethod = ReflectionCache.methods[-1584789702]
                        if (stepMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStart: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nameStart, nameStart, name)
                            stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (decodedTable!![codes[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                // The int path steps the index directly instead of through the reflective helper.
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * The result has 1 - 2 * count bytes: it starts at seed + 97 and subtracts successive
         * NAME_TABLE bytes from position 4 - 4 * start, and ISO_8859_1 maps each byte to one char.
         * With count 0 one byte is written and the table is never read.
         */
        private fun decodeName(seed: Short, start: Byte, count: Byte, out: Array<Any?>) {
            var position = 4 - start * 4
            val table: ByteArray? = NAME_TABLE
            val length = 1 - count * 2
            var value = seed + 97
            val result = ByteArray(length)
            var index = 0
            // When the table is null, the first value is shifted by -length, and table!! throws
            // only if more than one byte is needed.
            if (table == null) {
                value += -length
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The length check comes after each write, so the final byte is stored before the
                // string is built.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![position]
                position++
                index = next
            }
        }
    }
}
