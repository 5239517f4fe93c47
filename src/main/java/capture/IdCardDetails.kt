/*
 * Holds the values read from an identity card: series, number, a personal code, names,
 * nationality, gender, birthplace both as text and as a BirthPlaceDetails object, address both as
 * text and as an AddressDetails object, issuer, validity, issue and expiry dates, the
 * machine-readable zone and a face image string. equals and hashCode both walk all seventeen
 * fields in the same order, so equal instances hash alike. toString builds its labels at run time
 * through two decoding routines in the companion; each routine writes its result into a one-slot
 * array, and the helpers it needs are found by reflection and cached in ReflectionCache. Most
 * getters read the field directly, while series and number go through dispatch. Nearly every
 * method also steps the static counters modulo 128, so all instances and threads write the same
 * shared values.
 */
package capture

import app.BirthPlace as BirthPlaceDetails
import java.lang.reflect.Method
import protection.AddressDetails

/**
 * Every field is private and nullable and starts as null; the shown members only read the fields.
 */
public class IdCardDetails() {
    private var series: String? = null
    private var number: String? = null
    private var cnp: String? = null
    private var lastName: String? = null
    private var firstName: String? = null
    private var nationality: String? = null
    private var gender: String? = null
    private var birthPlace: String? = null
    /**
     * Compared and hashed through BirthPlaceDetails' own equals and hashCode, so its value
     * semantics decide whether two cards match.
     */
    private var dbBirthPlace: BirthPlaceDetails? = null
    private var fullAddress: String? = null
    /**
     * Compared and hashed through AddressDetails' own equals and hashCode, separately from the
     * free-text fullAddress.
     */
    private var address: AddressDetails? = null
    private var issuedBy: String? = null
    private var validity: String? = null
    private var issuedDate: String? = null
    private var expirationDate: String? = null
    private var mrz: String? = null
    private var faceImage: String? = null

    /**
     * Interleaves eighteen labels with the seventeen fields, label first and label last. Each
     * label comes from decryptChars or decryptCharsAlt, which store a String in slot 0 of the
     * array passed to it; the cast to String below depends on that slot having been filled.
     */
    override fun toString(): String {
        val label0 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1999071029, charArrayOf(), '\u0000', charArrayOf(), label0)
        val label1 = arrayOfNulls<Any>(1)
        decryptCharsAlt(9, charArrayOf(), 125, label1)
        val label2 = arrayOfNulls<Any>(1)
        decryptCharsAlt(6, charArrayOf(), 4, label2)
        val label3 = arrayOfNulls<Any>(1)
        decryptCharsAlt(11, charArrayOf(), 63, label3)
        val label4 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), label4)
        val label5 = arrayOfNulls<Any>(1)
        decryptCharsAlt(14, charArrayOf(), 7, label5)
        val label6 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1566345313, charArrayOf(), '\u0000', charArrayOf(), label6)
        val label7 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), -2015744944, charArrayOf(), '\ub860', charArrayOf(), label7)
        val label8 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), -671087396, charArrayOf(), '\u28f3', charArrayOf(), label8)
        val label9 = arrayOfNulls<Any>(1)
        decryptCharsAlt(14, charArrayOf(), 83, label9)
        val label10 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), label10)
        val label11 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1895315123, charArrayOf(), '\u0000', charArrayOf(), label11)
        val label12 = arrayOfNulls<Any>(1)
        decryptCharsAlt(11, charArrayOf(), 56, label12)
        val label13 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1873202301, charArrayOf(), '\ua146', charArrayOf(), label13)
        val label14 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1962181458, charArrayOf(), '\udca6', charArrayOf(), label14)
        val label15 = arrayOfNulls<Any>(1)
        decryptCharsAlt(6, charArrayOf(), 112, label15)
        val label16 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), label16)
        val label17 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1816088748, charArrayOf('\ue924'), '\u722a', charArrayOf(), label17)
        // String templates print a null field as the text null, so an empty card still renders
        // without throwing; intern makes repeated equal labels share one String instance.
        val result = "${(label0[0] as String).intern()}$series${(label1[0] as String).intern()}$number" +
               "${(label2[0] as String).intern()}$cnp${(label3[0] as String).intern()}$lastName" +
               "${(label4[0] as String).intern()}$firstName${(label5[0] as String).intern()}$nationality" +
               "${(label6[0] as String).intern()}$gender${(label7[0] as String).intern()}$birthPlace" +
               "${(label8[0] as String).intern()}$dbBirthPlace${(label9[0] as String).intern()}$fullAddress" +
               "${(label10[0] as String).intern()}$address${(label11[0] as String).intern()}$issuedBy" +
               "${(label12[0] as String).intern()}$validity${(label13[0] as String).intern()}$issuedDate" +
               "${(label14[0] as String).intern()}$expirationDate${(label15[0] as String).intern()}$mrz" +
               "${(label16[0] as String).intern()}$faceImage${(label17[0] as String).intern()}"
        // Stepped after the string is built, so it has no effect on the returned text.
        stateGuard = (stateSlot + 23) % 128
        return result
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 fold, in the same field order that
     * equals uses, and a null field counts as 0. If every field is null the result is 0. If only
     * faceImage is set, the result is that field's hash. A hash on series is multiplied by 31
     * sixteen times, wrapping around Int overflow.
     */
    override fun hashCode(): Int {
        val seriesHash = this.series?.hashCode() ?: 0
        val numberHash = this.number?.hashCode() ?: 0
        val cnp = this.cnp
        val cnpHash = if (cnp == null) {
            // Counter updates happen only on the null branches and never feed into the hash.
            stateSlot = (stateGuard + 59) % 128
            0
        } else {
            cnp.hashCode()
        }
        val lastName = this.lastName
        val lastNameHash = if (lastName == null) {
            stateSlot = (stateGuard + 89) % 128
            0
        } else {
            lastName.hashCode()
        }
        val firstName = this.firstName
        val firstNameHash = if (firstName == null) {
            stateGuard = (stateSlot + 121) % 128
            0
        } else {
            firstName.hashCode()
        }
        val nationalityHash = this.nationality?.hashCode() ?: 0
        val genderHash = this.gender?.hashCode() ?: 0
        val birthPlace = this.birthPlace
        val birthPlaceHash = if (birthPlace == null) {
            stateSlot = (stateGuard + 3) % 128
            0
        } else {
            birthPlace.hashCode()
        }
        val dbBirthPlaceHash = this.dbBirthPlace?.hashCode() ?: 0
        val fullAddress = this.fullAddress
        val fullAddressHash = if (fullAddress == null) {
            stateGuard = (stateSlot + 119) % 128
            0
        } else {
            fullAddress.hashCode()
        }
        val addressHash = this.address?.hashCode() ?: 0
        val issuedByHash = this.issuedBy?.hashCode() ?: 0
        val validity = this.validity
        val validityHash = if (validity == null) {
            stateSlot = (stateGuard + 75) % 128
            0
        } else {
            validity.hashCode()
        }
        val issuedDateHash = this.issuedDate?.hashCode() ?: 0
        val expirationDate = this.expirationDate
        val expirationDateHash = if (expirationDate == null) {
            stateGuard = (stateSlot + 35) % 128
            0
        } else {
            expirationDate.hashCode()
        }
        val mrzHash = this.mrz?.hashCode() ?: 0
        val faceImageHash = this.faceImage?.hashCode() ?: 0
        // Fold order matters: reordering these lines changes every hash value but still keeps
        // equal objects equal-hashed.
        var result = seriesHash
        result = result * 31 + numberHash
        result = result * 31 + cnpHash
        result = result * 31 + lastNameHash
        result = result * 31 + firstNameHash
        result = result * 31 + nationalityHash
        result = result * 31 + genderHash
        result = result * 31 + birthPlaceHash
        result = result * 31 + dbBirthPlaceHash
        result = result * 31 + fullAddressHash
        result = result * 31 + addressHash
        result = result * 31 + issuedByHash
        result = result * 31 + validityHash
        result = result * 31 + issuedDateHash
        result = result * 31 + expirationDateHash
        result = result * 31 + mrzHash
        result = result * 31 + faceImageHash
        return result
    }

    /**
     * Routes through dispatch with this as the single argument. The first two selector inputs sum
     * to 1 (1766726797 + -1766726796), and the identity hash is mixed in as the third input.
     */
    fun getSeries(): String? {
        return dispatch(arrayOf<Any?>(this), 1766726797, -1766726796, System.identityHashCode(this)) as String?
    }

    /**
     * Same route as getSeries, but the first two selector inputs sum to 0 here, so dispatch must
     * pick its else branch for the number to come back.
     */
    fun getNumber(): String? {
        return dispatch(arrayOf<Any?>(this), 1602546490, -1602546490, System.identityHashCode(this)) as String?
    }

    /**
     * The counter steps around the read do not change the returned value; the same holds for each
     * of the plain getters that follow.
     */
    fun getLastName(): String? {
        stateGuard = (stateSlot + 75) % 128
        val lastName = this.lastName
        stateSlot = (stateGuard + 81) % 128
        return lastName
    }

    fun getIssuedDate(): String? {
        stateGuard = (stateSlot + 101) % 128
        val issuedDate = this.issuedDate
        stateGuard = (stateSlot + 105) % 128
        return issuedDate
    }

    fun getIssuedBy(): String? {
        // Only one counter step here, before the read.
        stateGuard = (stateSlot + 25) % 128
        return this.issuedBy
    }

    fun getFullAddress(): String? {
        stateSlot = (stateGuard + 87) % 128
        val fullAddress = this.fullAddress
        stateGuard = (stateSlot + 109) % 128
        return fullAddress
    }

    fun getFirstName(): String? {
        stateGuard = (stateSlot + 75) % 128
        val firstName = this.firstName
        stateSlot = (stateGuard + 25) % 128
        return firstName
    }

    fun getExpirationDate(): String? {
        stateGuard = (stateSlot + 21) % 128
        val expirationDate = this.expirationDate
        stateSlot = (stateGuard + 53) % 128
        return expirationDate
    }

    fun getCnp(): String? {
        stateSlot = (stateGuard + 57) % 128
        val cnp = this.cnp
        stateGuard = (stateSlot + 111) % 128
        return cnp
    }

    fun getBirthPlace(): String? {
        stateSlot = (stateGuard + 85) % 128
        val birthPlace = this.birthPlace
        stateGuard = (stateSlot + 47) % 128
        return birthPlace
    }

    /**
     * An identity check gives a quick true. Then `is` admits subclasses, and each field is
     * compared with `==`, which is null-safe, so two nulls are equal. The method returns false at
     * the first field that differs. Counter steps happen only on some of the mismatch branches, so
     * they depend on which field differed first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdCardDetails) return false
        if (series != other.series) return false
        if (number != other.number) return false
        if (cnp != other.cnp) return false
        if (lastName != other.lastName) return false
        if (firstName != other.firstName) return false
        // Mismatches from nationality onward, except birthPlace, dbBirthPlace, fullAddress, mrz
        // and faceImage, also step a counter before returning.
        if (nationality != other.nationality) {
            stateSlot = (stateGuard + 107) % 128
            return false
        }
        if (gender != other.gender) {
            stateSlot = (stateGuard + 21) % 128
            return false
        }
        if (birthPlace != other.birthPlace) return false
        if (dbBirthPlace != other.dbBirthPlace) return false
        if (fullAddress != other.fullAddress) return false
        if (address != other.address) {
            stateGuard = (stateSlot + 3) % 128
            return false
        }
        if (issuedBy != other.issuedBy) {
            stateSlot = (stateGuard + 39) % 128
            return false
        }
        if (validity != other.validity) {
            stateSlot = (stateGuard + 125) % 128
            return false
        }
        if (issuedDate != other.issuedDate) {
            stateGuard = (stateSlot + 47) % 128
            return false
        }
        if (expirationDate != other.expirationDate) {
            stateGuard = (stateSlot + 31) % 128
            return false
        }
        if (mrz != other.mrz) return false
        if (faceImage != other.faceImage) return false
        return true
    }

    public companion object {
        /**
         * Source of the running byte deltas that decodeChunk adds to its start value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val keyOffset: Int = 65

        // Counters stepped alongside the decoding routines.
        private var stateIndexA: Int = 1

        private var stateIndexB: Int = 0

        // Counters stepped alongside the field accessors.
        private var stateSlot: Int = 0

        private var stateGuard: Int = 1

        /**
         * maskLong, saltInt and saltChar are each XORed with the same 64-bit constant inside
         * decryptChars before they reach the output char.
         */
        private var maskLong: Long = 9091969481185780490L

        private var saltInt: Int = 1657103114

        private var saltChar: Char = '\u47a0'

        /**
         * Raw alphabet for decryptCharsAlt; each char is remapped through a reflective helper
         * before use.
         */
        private var lookupChars: CharArray = charArrayOf()

        /**
         * Remapped through the same helper as lookupChars to give the grid width in
         * decryptCharsAlt.
         */
        private var tailChar: Char = '\u54b1'

        // Returns the series when the selector computes to 1, the number otherwise.
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // The selector mixes all three inputs with bitwise NOT, OR and multiplications, using
            // Int arithmetic that wraps on overflow. Only the result 1 returns series; any other
            // result returns number.
            return when (i * -167 + i1 * -167 + ((i.inv() or i1.inv()).inv() or (i1.inv() or i2).inv()) * 336
                    + ((i or i1).inv() or (i or i2).inv()) * -168 + (i1.inv() or (i2.inv() or i).inv()) * 168) {
                1 -> {
                    // os[0] must hold an IdCardDetails, otherwise the cast throws
                    // ClassCastException.
                    val arg = os[0] as IdCardDetails
                    stateSlot = (stateGuard + 11) % 128
                    val series = arg.series
                    stateGuard = (stateSlot + 17) % 128
                    series
                }
                else -> {
                    val arg = os[0] as IdCardDetails
                    stateGuard = (stateSlot + 55) % 128
                    val number = arg.number
                    stateSlot = (stateGuard + 29) % 128
                    number
                }
            }
        }

        // Decodes a string through a keyed char stream whose steps are resolved reflectively.
        private fun decryptChars(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
            // One CipherState is shared by all helper calls in the loop; its index drives the
            // loop, and its value is read back after the helpers run.
            val state = CipherState()
            // work starts as a copy of cs2 and rotating as a copy of cs, so the caller's arrays
            // are not modified. Before the loop, work[0] and rotating[2] are written, so cs2 needs
            // at least one char and cs at least three.
            val work = CharArray(cs2.size)
            val rotating = CharArray(cs.size)
            System.arraycopy(cs2, 0, work, 0, work.size)
            System.arraycopy(cs, 0, rotating, 0, rotating.size)
            work[0] = (work[0].code xor c.code).toChar()
            rotating[2] = rotating[2] + i
            val out = CharArray(cs1.size)
            state.index = 0
            // Each pass produces one output char per char of cs1, so the output length equals the
            // length of cs1.
            while (state.index < out.size) {
                stateIndexB = (stateIndexA + 101) % 128
                val primary = try {
                    // The Method is cached under a fixed integer key, so the class load, name
                    // decoding and getMethod run only the first time; later calls reuse the cached
                    // Method. Passing null as the receiver requires the target to be static.
                    var method: Any? = ReflectionCache.methodCache[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, 7, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so the cause is rethrown,
                    // letting callers see the original error; a failure with no cause is rethrown
                    // as it is.
                    throw e.cause ?: e
                }
                val derived = try {
                    var method: Any? = ReflectionCache.methodCache[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The row key cycles through the first four chars of work, so work is read at
                // positions 0 to 3 only.
                val rowKey = work[state.index % 4].code * 32718
                val keyed = rotating[primary]
                try {
                    var method: Any? = ReflectionCache.methodCache[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, rowKey, keyed.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val columnKey = work[derived].code * 32718
                val rotated = rotating[primary]
                val next = try {
                    var method: Any? = ReflectionCache.methodCache[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, columnKey, rotated.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // rotating and work are rewritten at the derived position on every pass, so later
                // chars depend on earlier ones and the output cannot be produced out of order.
                rotating[derived] = next
                work[derived] = state.value
                // Each salt is narrowed after its XOR: saltInt to 32 bits and saltChar to 16. The
                // whole XOR is then cut to a 16-bit Char, so the high bits of maskLong cannot
                // affect the result.
                out[state.index] = (cs1[state.index].code.toLong()
                        xor work[derived].code.toLong()
                        xor (maskLong xor 0x7e2d2a1262c5630aL)
                        xor (saltInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (saltChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val decoded = String(out)
            stateIndexA = (stateIndexB + 23) % 128
            // The result is handed back through os[0] rather than as a return value.
            os[0] = decoded
        }

        // Decodes a string by digraph substitution over the lookup table.
        private fun decryptCharsAlt(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            val state = PairCipherState()
            var working = cs
            val table: CharArray? = lookupChars
            // alphabet is null only when table is; the pair branches use alphabet!!, so they need
            // a non-null table.
            val alphabet: CharArray? = if (table != null) {
                val decoded = CharArray(table.size)
                var idx = 0
                while (idx < table.size) {
                    stateIndexB = (stateIndexA + 97) % 128
                    decoded[idx] = try {
                        var method: Any? = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(0, 3, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, table[idx].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    idx++
                }
                decoded
            } else {
                table
            }
            // The width comes from the same cached helper as the alphabet, applied to tailChar,
            // and it sets how flat grid indices map to rows and columns.
            val width = try {
                var method: Any? = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(0, 3, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, tailChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            var n = i

            // tmp has length i, so cs must hold at least i chars.
            val tmp = CharArray(i)
            // For an odd length, `tmp[--n]` decrements n before the right side reads working[n].
            // For i = 9, n becomes 8 and tmp[8] is set from working[8], leaving pairs 0 to 7.
            if (i % 2 != 0) {
                stateIndexA = (stateIndexB + 19) % 128
                tmp[--n] = (working[n].code - b).toChar()
            }
            // At least one pair must remain after any odd char is split off; for i = 1 only the
            // trailing char is produced.
            if (n > 1) {
                state.position = 0
                while (state.position < n) {
                    state.first = working[state.position]
                    state.second = working[state.position + 1]
                    // Equal pair members cannot be placed as two distinct grid cells, so they are
                    // only shifted by b.
                    if (state.first == state.second) {
                        stateIndexA = (stateIndexB + 17) % 128
                        tmp[state.position] = (state.first.code - b).toChar()
                        tmp[state.position + 1] = (state.second.code - b).toChar()
                    } else {
                        val lookup = try {
                            var method: Any? = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeChunk(0, 0x38, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The first rule applies when the helper's result equals the second char's
                        // column.
                        val flag = lookup == state.secondColumn

                        when {
                            flag -> {
                                stateIndexA = (stateIndexB + 41) % 128
                                val firstIndex = try {
                                    var method: Any? = ReflectionCache.methodCache[2034981593]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeChunk(0, 0x36, 0, name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methodCache[2034981593] = method
                                    }
                                    (method as Method).invoke(null, state, state, width.code, width.code, state,
                                            state, width.code, width.code, state, width.code, state) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Flattens row and column into one index: with width 5, row 2 and
                                // column 3 give 2 * 5 + 3 = 13.
                                val index = state.secondRow * width.code + state.secondColumn
                                tmp[state.position] = alphabet!![firstIndex]
                                tmp[state.position + 1] = alphabet[index]
                            }

                            state.firstRow == state.secondRow -> {
                                // Adding width - 1 before the modulo moves one column left and
                                // wraps: with width 5, column 0 becomes (0 + 4) % 5 = 4 and column
                                // 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val index2 = state.firstRow * width.code + state.firstColumn
                                val index2b = state.secondRow * width.code + state.secondColumn
                                tmp[state.position] = alphabet!![index2]
                                tmp[state.position + 1] = alphabet[index2b]
                            }

                            else -> {
                                // Each char keeps its own row and takes the other char's column.
                                val index3 = state.firstRow * width.code + state.secondColumn
                                val i10 = state.secondRow * width.code + state.firstColumn
                                tmp[state.position] = alphabet!![index3]
                                tmp[state.position + 1] = alphabet[i10]
                            }
                        }
                    }
                    // Moving by two stays in bounds because n is even at this point, so position +
                    // 1 < n.
                    state.position += 2
                }
            }


            val tmp2 = CharArray(tmp.size)
            var i11 = 0
            while (i11 < tmp2.size) {
                // The XOR mask also covers the odd trailing char and the doubled pairs, so every
                // output char passes through it exactly once.
                tmp2[i11] = (tmp[i11].code xor 0x359a).toChar()
                i11++
            }
            val str = String(tmp2)
            stateIndexB = (stateIndexA + 27) % 128
            os[0] = str
        }

        // Rebuilds a method name from running byte deltas.
        private fun decodeChunk(b: Byte, i: Int, s: Short, os: Array<Any?>) {
            var idx = 121 - i
            val len = s * 2 + 1
            var read = 4 - b * 3
            val src = encodedBytes
            val buf = ByteArray(len)
            if (src == null) {
                idx = len + idx
                read++
            }
            var written = 0
            while (true) {
                // Byte conversion keeps only the low 8 bits, so the running sum wraps freely
                // between steps.
                buf[written++] = idx.toByte()
                if (written == len) break
                idx += src[read++]
            }
            // Masking with 0xff maps negative bytes to 128..255 instead of sign-extending them
            // into high char codes.
            val raw = CharArray(buf.size) { i -> (buf[i].toInt() and 0xff).toChar() }
            os[0] = String(raw)
        }

    }
}
