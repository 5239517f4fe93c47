package o

import java.lang.reflect.Method
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

// Holds the string-decoding helper that rebuilds text from a character table, and the
// code that resolves a delivery address into a pair of address and message.
// Members used here and declared elsewhere in this class:
//   private fun decodeString(s: Short, i: Int, i1: Int, os: Array<Any?>)
class DocumentTypeDeliveryScreen : BiometricTokenEncryptionResponse<FinalScreenPresenter, DocumentTypeUIModel.Action, DocumentTypeUIModel.State, DocumentTypeUIModel.State.Change>() {

    /**
     * Returns a pair where exactly one side is built here. Off the home entry point the first side
     * is null and the second is the presenter's message. On the home entry point the second side
     * is null and the first is a rebuilt DeliveryAddress.
     */
    private fun resolveFeature(feature: DeliveryAddress?): kotlin.Pair<DeliveryAddress?, String?> {
        val s: String?
        val feature1: DeliveryAddress?
        if ((BiometricTokenEncryptionResponse.callHidden(arrayOf<Any?>(this),
                    -1157186570, 1157186579, System.identityHashCode(this)) as FinalScreenPresenter).viewModels().write()
            != EntryPoint.HOME
        ) {
            // The message may be null, so a caller cannot treat a null address as a sign that a
            // message is present.
            s = ((BiometricTokenEncryptionResponse.callHidden(arrayOf<Any?>(this),
                -1157186570, 1157186579, System.identityHashCode(this)) as FinalScreenPresenter).read().write() as MessageHolder)
                .message()
            feature1 = null
            val i = accessCounter + 39
            writeCounter = i % 128
        } else {
            val i = writeCounter + 3
            accessCounter = i % 128
            // A null feature still yields an address: every text field becomes "" and county and
            // city stay null.
            val s1 = feature?.viewModels() ?: ""
            val county: CardDeliveryCounty?
            if (feature != null) {
                county = DeliveryAddress.callStatic(arrayOf<Any?>(feature),
                    1110405291, -1110405290, System.identityHashCode(feature)) as CardDeliveryCounty?
            } else {
                county = null
                val i1 = accessCounter + 75
                writeCounter = i1 % 128
            }
            val city: CardDeliveryCity? = feature?.deliveryCity()
            var s2: String? = null
            if (feature != null) {
                s2 = DeliveryAddress.callStatic(arrayOf<Any?>(feature),
                    -518153231, 518153231, System.identityHashCode(feature)) as String?
            }
            // The static lookup may return null, and it is normalised to "" like the other text
            // fields.
            if (s2 == null) {
                s2 = ""
            }
            val s3 = feature?.streetName() ?: ""
            val s4 = feature?.invoke() ?: ""
            val s5 = feature?.streetNumber() ?: ""
            val s6 = feature?.countryName() ?: ""
            val s7 = feature?.building() ?: ""
            val s8 = feature?.postalCode() ?: ""
            val s9 = feature?.floor() ?: ""
            var s10: String? = null
            if (feature != null) {
                val i1 = writeCounter + 61
                accessCounter = i1 % 128
                s10 = feature.apartment()
                if (i1 % 2 == 0) {
                    val i2 = 98 / 0
                }
            }
            if (s10 == null) {
                s10 = ""
                val i1 = writeCounter + 117
                accessCounter = i1 % 128
            }
            // The arguments are positional, so s6 (country name) goes first and s4 goes last.
            // Reordering the fields swaps their values silently.
            feature1 = DeliveryAddress(s6, s1, county, city, s8, s7, s10, s5, s9, s3, s2, s4)
            s = null
        }
        return kotlin.Pair(feature1, s)
    }

    companion object {
        private lateinit var encryptedBytes: ByteArray
        private var flagA: Int = 0
        private var flagB: Int = 0
        private var writeCounter: Int = 0
        private var accessCounter: Int = 0
        private var cachedChars: CharArray? = null
        private var ActivityViewModelLazyKt: CharArray? = null

        // Rebuilds a string from the cached character table: each character is mapped through
        // reflective helpers, then the result is optionally masked, rotated, reversed and shifted.
        private fun decodeChars(z: Boolean, bs: ByteArray?, iss: IntArray, os: Array<Any?>) {
            // This is the shared loop index, read by position both here and by the reflective
            // helper below.
            val errorHandler = DecodeCursor()
            // iss holds the offset, length, shift and rotation. offset + length must not exceed
            // the table size.
            val i = iss[0]
            val i1 = iss[1]
            val i2 = iss[2]
            val i3 = iss[3]
            var table = cachedChars
            if (table != null) {
                val i4 = flagA + 113
                flagB = i4 % 128
                val length = table.size
                val cs = CharArray(length)
                var i5 = if (i4 % 2 == 0) 1 else 0
                while (i5 < length) {
                    val c = table[i5]
                    val charValue: Char
                    try {
                        val os1 = arrayOf<Any?>(c.code)
                        // Each resolved Method is cached under a fixed key, so the class lookup
                        // and name decoding run only once per key.
                        var o1 = ReflectionCache.methods.get(26989468)
                        if (o1 == null) {
                            val c1 = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = (encryptedBytes[1] + 1).toByte()
                            val b1 = (b.toInt() and 5).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                            o1 = c1.getMethod(os2[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(26989468, o1)
                        }
                        charValue = (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause surfaces the helper's own exception instead of the
                        // reflective wrapper.
                        throw e.cause ?: e
                    }
                    cs[i5] = charValue
                    i5++
                }
                table = cs
            }
            val cs = CharArray(i1)
            System.arraycopy(table, i, cs, 0, i1)
            val cs1: CharArray
            if (bs != null) {
                val i4 = flagB + 9
                flagA = i4 % 128
                cs1 = CharArray(i1)
                // c always holds the previously produced character, seeded with 1 or 0. Each
                // output character depends on the one before it, so positions must be processed in
                // order.
                var c = if (i4 % 2 != 0) '\u0001' else '\u0000'
                errorHandler.read = 0
                while (errorHandler.read < i1) {
                    // bs needs at least i1 entries. A value of 1 picks the second helper for that
                    // position.
                    val isMasked = bs[errorHandler.read].toInt() == 1
                    val read2 = errorHandler.read
                    val c1 = cs[errorHandler.read]
                    val charValue: Char
                    if (!isMasked) {
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = c.code
                            os1[0] = c1.code
                            var o1 = ReflectionCache.methods.get(253592377)
                            if (o1 == null) {
                                val c2 = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b = (encryptedBytes[1] + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b.toInt() and 8, 0, os2)
                                o1 = c2.getMethod(os2[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(253592377, o1)
                            }
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = c.code
                            os1[0] = c1.code
                            var o1 = ReflectionCache.methods.get(1317125068)
                            if (o1 == null) {
                                val c2 = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = (encryptedBytes[1] + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b.toInt() and 9, 0, os2)
                                o1 = c2.getMethod(os2[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(1317125068, o1)
                            }
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    cs1[read2] = charValue
                    c = cs1[errorHandler.read]
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        // The body never increments read itself, so this call must advance it or
                        // the loop does not end.
                        os1[1] = errorHandler
                        os1[0] = errorHandler
                        var o1 = ReflectionCache.methods.get(-1571968791)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("m", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                cs1 = cs
            }
            // Rotates left by i3, which must not exceed i1. For example, "abcde" with i3 = 2
            // becomes "cdeab".
            if (i3 > 0) {
                val cs2 = CharArray(i1)
                System.arraycopy(cs1, 0, cs2, 0, i1)
                System.arraycopy(cs2, 0, cs1, i1 - i3, i3)
                System.arraycopy(cs2, i3, cs1, 0, i1 - i3)
                val i4 = flagB + 55
                flagA = i4 % 128
            }
            val cs2: CharArray
            // When z is true the characters are reversed after rotation, so the reversal sees the
            // rotated text.
            if (!z) {
                cs2 = cs1
            } else {
                val i4 = flagB + 27
                flagA = i4 % 128
                cs2 = CharArray(i1)
                errorHandler.read = 0
                while (errorHandler.read < i1) {
                    val i5 = flagB + 115
                    flagA = i5 % 128
                    cs2[errorHandler.read] = cs1[i1 - errorHandler.read - 1]
                    errorHandler.read++
                    val i7 = flagB + 45
                    flagA = i7 % 128
                }
            }
            // When i2 is positive, i2 (read back as iss[2]) is subtracted from every code. For
            // example, a code of 100 with a shift of 3 becomes 97.
            if (i2 > 0) {
                errorHandler.read = 0
                while (errorHandler.read < i1) {
                    cs2[errorHandler.read] = (cs2[errorHandler.read].code - iss[2]).toChar()
                    errorHandler.read++
                }
            }
            val s = String(cs2)
            val i4 = flagB + 45
            flagA = i4 % 128
            // The result is returned through os, which must have at least one slot.
            os[0] = s
        }
    }
}
