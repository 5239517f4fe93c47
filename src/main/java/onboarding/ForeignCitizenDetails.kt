/*
 * Holds twelve onboarding values as an immutable object, with getters, value equality over all
 * twelve fields, and a text form. The value text is built from label segments that are decoded at
 * call time. Two paths go through the companion's dispatch: residenceAddress() and
 * withDefaultValues. Dispatch chooses its branch from the sum of selector and offset.
 * withDefaultValues makes a copy in which a bitmask decides which fields keep the source's values,
 * and the copy is finished by withValues. The two decoders share mutable companion state and a
 * reflective method cache keyed by integer ids. That state is the same for every instance.
 */
package onboarding

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel
import ro.fenbeto.businessmodel.onboarding.model.PlaceOfBirthModel

/**
 * All twelve constructor values are private vals, so an instance never changes after construction.
 * Any variation needs a new object from withValues or withDefaultValues.
 */
class ForeignCitizenDetails(private val documentElectronicType: Boolean = false, private val legalAddressExtractionFailed: Boolean = false, private val mailingAddress: OnboardingForeignCountryAddressModel? = OnboardingForeignCountryAddressModel(city = ""), private val nationality: String = "", private val placeOfBirth: PlaceOfBirthModel? = PlaceOfBirthModel(""), private val placeOfBirthFromCi: Boolean = false, private val residenceAddress: OnboardingForeignCountryAddressModel? = OnboardingForeignCountryAddressModel(city = ""), private val residenceAddressEditable: Boolean = false, private val secondNationality: String = "", private val isSameAddressForMailingAsDeliveryAddress: Boolean = false, private val mailingAddressProvinceValue: String = "", private val residenceAddressProvinceValue: String = "") {
    fun residenceAddressEditable(): Boolean = residenceAddressEditable

    /**
     * The selector and offset passed here sum to 1, so dispatch routes to writeResidence. That
     * method returns the stored field and also writes stateIndexNext. The identity hash passed as
     * salt has no effect on which branch runs.
     */
    fun residenceAddress(): OnboardingForeignCountryAddressModel? {
        return dispatch(arrayOf<Any?>(this), -1729295071, 1729295072, System.identityHashCode(this)) as OnboardingForeignCountryAddressModel?
    }

    fun mailingAddressProvinceValue(): String = mailingAddressProvinceValue

    /**
     * Each call decodes every label segment again and interns it. The segments go between the
     * field values in constructor order, and a final decoded segment closes the text.
     */
    override fun toString(): String {
        return StringBuilder().append(decodeText(charArrayOf(), 67)).append(documentElectronicType).append(decodeBytesText(127)).append(legalAddressExtractionFailed).append(decodeText(charArrayOf(), 17)).append(mailingAddress).append(decodeText(charArrayOf(), 14)).append(nationality).append(decodeText(charArrayOf(), 15)).append(placeOfBirth).append(decodeText(charArrayOf(), 21)).append(placeOfBirthFromCi).append(decodeText(charArrayOf(), 19)).append(residenceAddress).append(decodeBytesText(127)).append(residenceAddressEditable).append(decodeBytesText(127)).append(secondNationality).append(decodeBytesText(127)).append(isSameAddressForMailingAsDeliveryAddress).append(decodeText(charArrayOf(), 30)).append(mailingAddressProvinceValue).append(decodeText(charArrayOf(), 32)).append(residenceAddressProvinceValue).append(decodeText(charArrayOf('\u6ce0', '\u2d2c'), 1)).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Kotlin classes are final unless declared open, so this check admits only instances of
        // this exact class.
        if (other !is ForeignCitizenDetails) {
            return false
        }
        // Every one of the twelve fields must match. Nullable address and place-of-birth fields
        // count as equal when both are null, and otherwise they are compared with their own
        // equals.
        return documentElectronicType == other.documentElectronicType &&
            legalAddressExtractionFailed == other.legalAddressExtractionFailed &&
            mailingAddress == other.mailingAddress &&
            nationality == other.nationality &&
            placeOfBirth == other.placeOfBirth &&
            placeOfBirthFromCi == other.placeOfBirthFromCi &&
            residenceAddress == other.residenceAddress &&
            residenceAddressEditable == other.residenceAddressEditable &&
            secondNationality == other.secondNationality &&
            isSameAddressForMailingAsDeliveryAddress == other.isSameAddressForMailingAsDeliveryAddress &&
            mailingAddressProvinceValue == other.mailingAddressProvinceValue &&
            residenceAddressProvinceValue == other.residenceAddressProvinceValue
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals compares them, so equal objects
     * give equal hashes. A null field adds 0. For example, if the first two flags are false,
     * Boolean.hashCode gives 1237 for each, so after two steps result is 1237*31+1237 = 39584.
     */
    override fun hashCode(): Int {
        var result = documentElectronicType.hashCode()
        result = result * 31 + legalAddressExtractionFailed.hashCode()
        result = result * 31 + (mailingAddress?.hashCode() ?: 0)
        result = result * 31 + nationality.hashCode()
        result = result * 31 + (placeOfBirth?.hashCode() ?: 0)
        result = result * 31 + placeOfBirthFromCi.hashCode()
        result = result * 31 + (residenceAddress?.hashCode() ?: 0)
        result = result * 31 + residenceAddressEditable.hashCode()
        result = result * 31 + secondNationality.hashCode()
        result = result * 31 + isSameAddressForMailingAsDeliveryAddress.hashCode()
        result = result * 31 + mailingAddressProvinceValue.hashCode()
        result = result * 31 + residenceAddressProvinceValue.hashCode()
        return result
    }

    /**
     * Shared by all instances. Holds the decoder parameters and the entry points used by
     * residenceAddress() and withDefaultValues.
     */
    companion object Data {
        /**
         * Read by decodeKeyString while it builds a method name, and at index 3 by
         * decryptStringWithKey.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyOffset: Int = 227
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1
        /**
         * Read by writeResidence to compute stateIndexNext.
         */
        private var stateIndex: Int = 0
        private var stateIndexNext: Int = 1
        /**
         * The four round parameters: the salts feed the mixing terms and the keys are passed to
         * the reflective round function in decryptString.
         */
        private var secondRoundSalt: Char = '\ucc2f'
        private var secondRoundKey: Char = '\uf0be'
        private var firstRoundSalt: Char = '\u5cda'
        private var firstRoundKey: Char = '\u3cfb'
        /**
         * Each character is mapped through a reflectively resolved function before it is used as a
         * lookup table in decryptStringWithKey.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflectively resolved function whose result is subtracted from every table
         * character in decryptStringWithKey.
         */
        private var magicInt: Int = -1975575519
        /**
         * Together with useByteSource, this flag decides which input array decryptStringWithKey
         * reads.
         */
        private var useCharSource: Boolean = true
        private var useByteSource: Boolean = true

        @kotlin.jvm.JvmStatic
        private fun writeResidence(os: Array<out Any?>): Any? {
            val self = os[0] as ForeignCitizenDetails
            // With stateIndex still at 0, this sets stateIndexNext to 59. For a non-negative
            // stateIndex the result stays within 0..127.
            stateIndexNext = (stateIndex + 59) % 128
            return self.residenceAddress
        }

        // Decodes character pairs in place over 16 rounds each; the round function is looked up reflectively.
        private fun decryptString(cs: CharArray, i: Int, os: Array<Any?>) {
            // Reads cs two characters at a time, so cs needs an even length for index + 1 to stay
            // in range. Only the first i decoded characters become the result.
            val dg = DecodeStateA()

            val cs1 = CharArray(cs.size)
            dg.index = 0

            var cs2 = CharArray(2)

            while (true) {

                if (dg.index < cs.size) {
                } else {
                    break
                }

                cs2[0] = cs[dg.index]

                cs2[1] = cs[dg.index + 1]

                // Round constant: it starts at 58224 and each of the 16 rounds subtracts 40503, so
                // the second round uses 17721.
                var i1 = 58224

                var i2 = 0

                while (true) {

                    if (i2 < 16) {
                    } else {
                        break
                    }

                    var c = cs2[1]

                    var i3 = cs2[0].code

                    // The mixing term for the first half is cs2[0] shifted left by 4 plus the low
                    // 16 bits of the salted firstRoundSalt. It is combined with cs2[0] plus the
                    // round constant.
                    var i4 = (i3 shl 4) + (firstRoundSalt.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code

                    var i5 = i3 ushr 5

                    var i6 = (i3 + i1) xor i4

                    var c1 = firstRoundKey

                    cs2[1] = try {
                        // The Method is resolved once under id 1430812162 and reused from the
                        // cache on later rounds and calls.
                        var method: Any? = DecodeCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DecodeCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecodeCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c.code, i6, i5, c1.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps a thrown exception in InvocationTargetException,
                        // so the underlying cause is rethrown to keep the original exception type
                        // for callers.
                        throw e.cause ?: e
                    }

                    var c2 = cs2[0]

                    // Uses the cs2[1] just produced above, so the second half must run after the
                    // first. Swapping the two updates would change every decoded character.
                    val i7 = (cs2[1].code + i1) xor ((cs2[1].code shl 4) + (secondRoundSalt.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)

                    val i8 = cs2[1].code ushr 5

                    cs2[0] = try {
                        var method: Any? = DecodeCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DecodeCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecodeCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c2.code, i7, i8, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The constant changes only after both halves have run, so both halves of a
                    // round use the same value.
                    i1 += -40503

                    i2++
                }

                // The pair is written to the output only after all 16 rounds, at the same
                // positions it was read from.
                cs1[dg.index] = cs2[0]

                cs1[dg.index + 1] = cs2[1]

                // Advances the decode position
                try {
                    // The outer loop ends only once this call has moved dg.index to cs.size or
                    // beyond. It also has to leave the index even, so that each pair read stays
                    // aligned.
                    var method: Any? = DecodeCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val type = DecodeCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecodeCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Cuts off any characters decoded past length i.
            var s = String(cs1, 0, i)

            os[0] = s
        }

        private fun decodeKeyString(s: Short, i: Int, i1: Int, os: Array<Any?>) {
            // Builds s*3+1 bytes. The first byte is i1+72 truncated, and each later byte subtracts
            // the next keyBytes entry starting at index i*3+4.
            var i2 = i1 + 72
            var i3 = s * 3 + 1
            val bs = keyBytes

            var i4 = i * 3 + 4
            var bs1 = ByteArray(i3)

            var i5 = i3 - 1
            var i6 = 0

            // When keyBytes is null, the start value is lowered by the last index and the read
            // position moves up by one.
            if (bs == null) {
                i2 += -i5
                i4 += 1
            }

            while (true) {

                bs1[i6] = i2.toByte()

                // Every caller shown passes s = 0, so i5 is 0. The loop stores one byte and stops
                // before it reads keyBytes.
                if (i6 == i5) {
                    break
                }

                i6++

                i2 += -(bs!![i4].toInt())

                i4++
            }

            // High byte 0: every byte becomes one char
            os[0] = java.lang.String(bs1, 0).toString()
        }

        /**
         * Slot 0 is the source, slots 1 to 12 are the new field values in constructor order, and
         * slot 13 is the mask. Bit 1 shl k replaces field k with the source's value. For example,
         * mask 5 (1|4) keeps documentElectronicType and mailingAddress from the source and takes
         * everything else from the arguments.
         */
        private fun constructorDispatch(os: Array<Any?>): Any? {
            val self = os[0] as ForeignCitizenDetails
            var documentElectronicType = os[1] as Boolean
            var legalAddressExtractionFailed = os[2] as Boolean
            var mailingAddress = os[3] as OnboardingForeignCountryAddressModel?
            var nationality = os[4] as String?
            var placeOfBirth = os[5] as PlaceOfBirthModel?
            var placeOfBirthFromCi = os[6] as Boolean
            var residenceAddress = os[7] as OnboardingForeignCountryAddressModel?
            var residenceAddressEditable = os[8] as Boolean
            var secondNationality = os[9] as String?
            var isSameAddressForMailingAsDeliveryAddress = os[10] as Boolean
            var mailingAddressProvinceValue = os[11] as String?
            var residenceAddressProvinceValue = os[12] as String?
            var intValue = (os[13] as Number).toInt()
            if ((intValue and 1) != 0) {
                documentElectronicType = self.documentElectronicType
            }
            if ((intValue and 2) != 0) {
                legalAddressExtractionFailed = self.legalAddressExtractionFailed
            }
            if ((intValue and 4) != 0) {
                mailingAddress = self.mailingAddress
            }
            if ((intValue and 8) != 0) {
                nationality = self.nationality
            }
            if ((intValue and 16) != 0) {
                placeOfBirth = self.placeOfBirth
            }
            if ((intValue and 32) != 0) {
                placeOfBirthFromCi = self.placeOfBirthFromCi
            }
            if ((intValue and 64) != 0) {
                residenceAddress = self.residenceAddress
            }
            if ((intValue and 128) != 0) {
                residenceAddressEditable = self.residenceAddressEditable
            }
            if ((intValue and 256) != 0) {
                secondNationality = self.secondNationality
            }
            if ((intValue and 512) != 0) {
                isSameAddressForMailingAsDeliveryAddress = self.isSameAddressForMailingAsDeliveryAddress
            }
            if ((intValue and 1024) != 0) {
                mailingAddressProvinceValue = self.mailingAddressProvinceValue
            }
            if ((intValue and 2048) != 0) {
                residenceAddressProvinceValue = self.residenceAddressProvinceValue
            }
            // The four String fields are asserted non-null. A null nationality, secondNationality
            // or province value whose mask bit (8, 256, 1024 or 2048) is clear throws
            // NullPointerException.
            return self.withValues(documentElectronicType, legalAddressExtractionFailed, mailingAddress, nationality!!, placeOfBirth, placeOfBirthFromCi, residenceAddress, residenceAddressEditable, secondNationality!!, isSameAddressForMailingAsDeliveryAddress, mailingAddressProvinceValue!!, residenceAddressProvinceValue!!)
        }

        // The selector expression reduces to selector + offset: 1 reads the residence address, anything else copies with defaults.
        @kotlin.jvm.JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, salt: Int): Any? {
            // Checked bit by bit, the salt terms cancel for every combination of bits, so the salt
            // never changes the branch; only selector plus offset does.
            return when (selector * 371 + offset * 371 + ((offset.inv() or salt.inv()).inv() or (selector.inv() or salt).inv()) * -370 + ((selector.inv() or salt.inv()).inv() or (offset.inv() or salt).inv() or (selector or offset).inv()) * -370 + (selector or offset).inv() * 370) {
                1 -> writeResidence(args)
                else -> constructorDispatch(args)
            }
        }

        /**
         * Selector and offset sum to 0, so dispatch takes the else branch into
         * constructorDispatch. The mask is passed twice: in slot 13, where it is used, and as the
         * salt, where it has no effect.
         */
        @kotlin.jvm.JvmStatic
        fun withDefaultValues(source: ForeignCitizenDetails, documentElectronicType: Boolean, legalAddressExtractionFailed: Boolean, mailingAddress: OnboardingForeignCountryAddressModel?, nationality: String?, placeOfBirth: PlaceOfBirthModel?, placeOfBirthFromCi: Boolean, residenceAddress: OnboardingForeignCountryAddressModel?, residenceAddressEditable: Boolean, secondNationality: String?, isSameAddressForMailingAsDeliveryAddress: Boolean, mailingAddressProvinceValue: String?, residenceAddressProvinceValue: String?, mask: Int): ForeignCitizenDetails {
            return dispatch(arrayOf<Any?>(source, documentElectronicType, legalAddressExtractionFailed, mailingAddress, nationality, placeOfBirth, placeOfBirthFromCi, residenceAddress, residenceAddressEditable, secondNationality, isSameAddressForMailingAsDeliveryAddress, mailingAddressProvinceValue, residenceAddressProvinceValue, mask), 599405032, -599405032, mask) as ForeignCitizenDetails
        }

        /**
         * Produces a string from one of three input arrays. It reads the input in reverse, uses
         * each value as an index into the mapped charTable, and subtracts intValue. The output is
         * stored in os[0].
         */
        private fun decryptStringWithKey(`is`: IntArray?, cs: CharArray?, i: Int, bs: ByteArray?, os: Array<Any?>) {
            val dg = DecodeStateB()

            val cs1 = charTable

            // The mapped copy is built fresh on each call, and the same cached Method maps every
            // character.
            val cs2: CharArray? = if (cs1 != null) {
                val table = CharArray(cs1.size)

                var i1 = 0
                for (obj in cs1) {
                    table[i1] = try {
                        var method: Any? = DecodeCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = DecodeCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyString(0, 0, 0x1d, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecodeCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, obj.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i1++
                }
                table
            } else {
                cs1
            }

            val intValue = try {
                var method: Any? = DecodeCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = DecodeCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyString(0, 0, keyBytes!![3].toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecodeCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, magicInt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The byte array is used when useByteSource is set. Otherwise the char array is used
            // when useCharSource is set, and the int array in the remaining case. With both flags
            // at their initial true, the byte path runs.
            if (!useByteSource) {
                if (useCharSource) {
                    dg.length = cs!!.size

                    val cs3 = CharArray(dg.length)
                    dg.index = 0

                    while (dg.index < dg.length) {
                        // Reversal example for length 3: cs3[0] comes from cs[2] and cs3[2] from
                        // cs[0]. The char and int sources subtract i before indexing the table.
                        cs3[dg.index] = (cs2!![cs[dg.length - 1 - dg.index].code - i].code - intValue).toChar()

                        advanceIndex(dg)
                    }

                    os[0] = String(cs3)
                } else {
                    dg.length = `is`!!.size

                    val cs4 = CharArray(dg.length)
                    dg.index = 0

                    while (dg.index < dg.length) {
                        cs4[dg.index] = (cs2!![`is`[dg.length - 1 - dg.index] - i].code - intValue).toChar()

                        // This path advances the index directly instead of calling advanceIndex.
                        dg.index += 1
                    }

                    os[0] = String(cs4)
                }

            } else {
                dg.length = bs!!.size

                val cs5 = CharArray(dg.length)
                dg.index = 0

                while (dg.index < dg.length) {
                    // The byte source adds i to the signed byte value before indexing, where the
                    // other two sources subtract it.
                    cs5[dg.index] = (cs2!![bs[dg.length - 1 - dg.index] + i].code - intValue).toChar()

                    advanceIndex(dg)
                }

                val s2 = String(cs5)

                os[0] = s2
            }
        }

        /**
         * Stands in for an index increment in two loops of decryptStringWithKey. Those loops end
         * only once this call has moved dg.index up to dg.length.
         */
        private fun advanceIndex(dg: DecodeStateB) {
            try {
                var method: Any? = DecodeCache.methodCache.get(-1584789702)
                if (method == null) {
                    val type = DecodeCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyString(0, 0, 0x19, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecodeCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Builds a new instance from all twelve values, with no masking. constructorDispatch ends here
     * once the mask has been applied.
     */
    fun withValues(documentElectronicType: Boolean, legalAddressExtractionFailed: Boolean, mailingAddress: OnboardingForeignCountryAddressModel?, nationality: String, placeOfBirth: PlaceOfBirthModel?, placeOfBirthFromCi: Boolean, residenceAddress: OnboardingForeignCountryAddressModel?, residenceAddressEditable: Boolean, secondNationality: String, isSameAddressForMailingAsDeliveryAddress: Boolean, mailingAddressProvinceValue: String, residenceAddressProvinceValue: String): ForeignCitizenDetails {
        return ForeignCitizenDetails(documentElectronicType, legalAddressExtractionFailed, mailingAddress, nationality, placeOfBirth, placeOfBirthFromCi, residenceAddress, residenceAddressEditable, secondNationality, isSameAddressForMailingAsDeliveryAddress, mailingAddressProvinceValue, residenceAddressProvinceValue)
    }

    /**
     * Interning makes repeated decodes of the same text share one String instance.
     */
    private fun decodeText(cs: CharArray, i: Int): String {
        val os = arrayOfNulls<Any>(1)
        decryptString(cs, i, os)
        return (os[0] as String).intern()
    }

    /**
     * Supplies only a byte source, with null int and char arrays. That works only while
     * useByteSource selects the byte path.
     */
    private fun decodeBytesText(i: Int): String {
        val os = arrayOfNulls<Any>(1)
        decryptStringWithKey(null, null, i, byteArrayOf(), os)
        return (os[0] as String).intern()
    }

    /**
     * Reads the field directly, unlike residenceAddress(), which goes through dispatch.
     */
    fun hasSameAddressForMailingAsDeliveryAddress(): Boolean = isSameAddressForMailingAsDeliveryAddress

    fun isPlaceOfBirthFromCi(): Boolean = placeOfBirthFromCi

    fun residenceAddressProvinceValue(): String = residenceAddressProvinceValue

    fun placeOfBirth(): PlaceOfBirthModel? = placeOfBirth

    fun nationality(): String = nationality

    /**
     * Returned straight from the field. A null mailing address is possible when one was passed to
     * the constructor or a copy.
     */
    fun mailingAddress(): OnboardingForeignCountryAddressModel? = mailingAddress
}
