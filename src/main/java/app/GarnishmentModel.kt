/*
 * Holds one garnishment record made of an id, a combined institution-and-beneficiary string and a
 * list of TotalAmountModel values, and gives it getters, equality, hashing and a text form. The
 * text form is built by toString from literal fragments that decryptString produces: it maps an
 * encoded sequence through a character table and subtracts a key, using helper methods that are
 * looked up by reflection and cached in ReflectionCache under integer keys. buildCipherKey builds
 * the names for those lookups from encodedBytes. Every override and getter also advances the
 * shared companion counters modulo 128, so later results can depend on the order of earlier calls
 * across all instances.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.garnishments.model.TotalAmountModel

/**
 * The three constructor values are private and read-only, and are reachable only through the
 * getters, equals, hashCode and toString below.
 */
class GarnishmentModel(
    private val id: String,
    private val institutionAndBeneficiary: String,
    private val totalAmounts: List<TotalAmountModel>
) {

    companion object {
        /**
         * buildCipherKey walks this table to build reflective method names, and decryptString
         * passes its size as the short argument of its first name lookup.
         */
        private val encodedBytes = byteArrayOf()
        private val seedValue = 69
        /**
         * toggleIndex and toggleNext are each set from the other plus a constant, taken modulo
         * 128, so both stay in 0..127; decryptString's chars branch reads their parity.
         */
        private var toggleIndex = 0
        private var toggleNext = 1

        // Counters that drive the branch predicates in the members below
        private var compatCounter = 0
        /**
         * viewCounter and compatCounter update each other in the members below, each time as the
         * other plus a constant modulo 128.
         */
        private var viewCounter = 1
        /**
         * decryptString maps this table character by character through a reflective char method,
         * and the result is the lookup table that every decoded character is read from.
         */
        private var lazyChars = charArrayOf()
        /**
         * Passed to a reflective int method whose result is the key that each decoded character is
         * reduced by.
         */
        private var readSeed = -1975575364
        /**
         * writeFlag is checked first and remoteFlag second, and together they pick which of
         * decryptString's three branches runs; the shown code only reads them.
         */
        private var remoteFlag = true
        private var writeFlag = true

        // Decodes an encoded string through reflectively resolved helpers and stores it in out[0]
        private fun decryptString(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // DecodeState carries length and index, and the same instance is passed as both
            // arguments to the reflective step method inside the loops.
            val dg = DecodeState()
            val cs1 = lazyChars
            var e: Throwable? = null
            run l1@{
                // Builds cs2 once per call by mapping each lazyChars entry; the looked-up Method
                // is cached under its key, so only the first call pays for loadClass and name
                // building.
                val cs2: CharArray? = if (cs1 != null) {
                    CharArray(cs1.size).also { out2 ->
                        for (i1 in cs1.indices) {
                            out2[i1] = try {
                                val args = arrayOf<Any?>(cs1[i1].code)
                                var method = ReflectionCache.methods.get(678113782)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val zero: Byte = 0
                                    val tableSize = encodedBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // With i equal to 0, buildCipherKey makes a one-character name
                                    // and reads nothing from encodedBytes.
                                    buildCipherKey(zero.toInt(), zero, tableSize.toShort(), name)
                                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(678113782, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e1: Throwable) {
                                // Storing the error and leaving the run block sends control to the
                                // final throw, which unwraps the cause that Method.invoke wraps
                                // around an exception thrown by the target.
                                e = e1
                                return@l1
                            }
                            val i2 = toggleIndex + 125
                            toggleNext = i2 % 128
                        }
                    }
                } else {
                    cs1
                }
                // The key is computed after the table and is shared by every character that one
                // call decodes.
                val read = readSeed
                val intValue: Int = try {
                    val args = arrayOf<Any?>(read)
                    var method = ReflectionCache.methods.get(1899903855)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildCipherKey(zero.toInt(), zero, (zero + 3).toShort(), name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1899903855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e1: Throwable) {
                    e = e1
                    return@l1
                }
                val cs3: CharArray
                when {
                    writeFlag -> {
                        // Reads bytes from last to first; a signed byte plus offset becomes the
                        // cs2 index. For example, with the byte -102 and offset 127 the index is
                        // 25, and the character found there has intValue subtracted from it.
                        dg.length = bytes.size
                        cs3 = CharArray(dg.length)
                        dg.index = 0
                        // dg.index is never incremented in this loop's own code, so the loop only
                        // ends if the reflective step call advances dg.
                        while (dg.index < dg.length) {
                            val i1 = toggleNext + 7
                            toggleIndex = i1 % 128
                            cs3[dg.index] = (cs2!![bytes[dg.length - 1 - dg.index] + offset].code - intValue).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = dg
                                args[0] = dg
                                var method = ReflectionCache.methods.get(-1584789702)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    buildCipherKey(zero.toInt(), zero, zero.toShort(), name)
                                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                e = e1
                                return@l1
                            }
                        }
                    }
                    !remoteFlag -> {
                        // indices is required here and is also read in reverse, but this branch
                        // subtracts offset and advances dg.index itself, without a reflective step
                        // call.
                        val length = indices!!.size
                        dg.length = length
                        cs3 = CharArray(dg.length)
                        dg.index = 0
                        while (dg.index < dg.length) {
                            cs3[dg.index] = (cs2!![indices[dg.length - 1 - dg.index] - offset].code - intValue).toChar()
                            dg.index++
                        }
                    }
                    else -> {
                        // The parity of the advanced toggle picks whether decoding starts at
                        // position 0 or 1.
                        val i1 = toggleIndex + 99
                        toggleNext = i1 % 128
                        if (i1 % 2 == 0) {
                            dg.length = chars!!.size
                            cs3 = CharArray(dg.length)
                            dg.index = 1
                        } else {
                            dg.length = chars!!.size
                            cs3 = CharArray(dg.length)
                            dg.index = 0
                        }
                        while (true) {
                            if (dg.index >= dg.length) break
                            val i2 = toggleNext + 91
                            toggleIndex = i2 % 128
                            if (i2 % 2 != 0) {
                                cs3[dg.index] = (cs2!![chars[dg.length % 1 - dg.index].code - offset].code % intValue).toChar()
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = dg
                                    args[0] = dg
                                    var method = ReflectionCache.methods.get(-1584789702)
                                    if (method == null) {
                                        val loaded = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                        val zero: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        buildCipherKey(zero.toInt(), zero, zero.toShort(), name)
                                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-1584789702, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e1: Throwable) {
                                    e = e1
                                    return@l1
                                }
                            } else {
                                val writeIndex = dg.index
                                // Same reverse read as the indices branch, but it takes each
                                // source character's code minus offset as the cs2 index.
                                cs3[writeIndex] = (cs2!![chars[dg.length - 1 - dg.index].code - offset].code - intValue).toChar()
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = dg
                                    args[0] = dg
                                    var method = ReflectionCache.methods.get(-1584789702)
                                    if (method == null) {
                                        val loaded = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                        val zero: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        buildCipherKey(zero.toInt(), zero, zero.toShort(), name)
                                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-1584789702, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e1: Throwable) {
                                    // Unlike the other failure paths, this one rethrows right away
                                    // instead of going through the stored error.
                                    throw (e1.cause ?: e1)
                                }
                            }
                        }
                    }
                }
                // The caller reads the decoded text from out[0], since the method returns nothing.
                out[0] = String(cs3)
                return
            }
            throw (e!!.cause ?: e!!)
        }

        // Builds a method name from the encoded table and stores it in os[0]
        private fun buildCipherKey(i: Int, b: Byte, s: Short, os: Array<Any?>) {
            // i1 is the running character value, i2 the starting position in encodedBytes, and i3
            // the output length. For example, i=1 and b=0 give length 4 and start at position 4:
            // the first character is s+97, and each later one adds the next table byte, reading
            // positions 4 to 6.
            var i1 = s + 97
            val i2 = 4 - b * 4
            val i3 = 3 * i + 1
            val bs = encodedBytes
            val bs1 = ByteArray(i3)
            var i4: Int
            var i5: Int
            if (bs == null) {
                i4 = 0
                i5 = i2
                i5++
                i1 += i2
            } else {
                i4 = 0
                i5 = i2
            }
            // Writes the current value first and only then checks for the end, so the last
            // character never reads past the needed table positions.
            while (true) {
                val i6 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i6 == i3) break
                val b1 = bs[i5]
                i4 = i6
                i5++
                i1 += b1
            }
            // Masking with 0xff turns each byte into a character from 0 to 255, so negative bytes
            // become 128 to 255 instead of negative codes.
            os[0] = String(CharArray(bs1.size) { bs1[it].toInt().and(0xff).toChar() })
        }
    }

    /**
     * Joins the four decoded, interned fragments around id, institutionAndBeneficiary and the
     * list's own toString, in that fixed order.
     */
    override fun toString(): String {
        val id = this.id
        val institutionAndBeneficiary = this.institutionAndBeneficiary
        val totalAmounts = this.totalAmounts
        val bs = byteArrayOf()
        val os = arrayOfNulls<Any?>(1)
        decryptString(null, 127, null, bs, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(id)
        val bs1 = byteArrayOf()
        val os1 = arrayOfNulls<Any?>(1)
        decryptString(null, 127, null, bs1, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(institutionAndBeneficiary)
        val bs2 = byteArrayOf()
        val os2 = arrayOfNulls<Any?>(1)
        decryptString(null, 127, null, bs2, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(totalAmounts)
        val bs3 = byteArrayOf(-102)
        val os3 = arrayOfNulls<Any?>(1)
        decryptString(null, 127, null, bs3, os3)
        val s1 = builder2.append((os3[0] as String).intern()).toString()
        // Advances viewCounter after the string is built, so it does not change this call's
        // result.
        val i = compatCounter + 97
        viewCounter = i % 128
        return s1
    }

    override fun hashCode(): Int {
        // The parity of 31 + viewCounter picks the formula. For example, a viewCounter of 1 gives
        // 32, which is even, so the usual 31-multiplier combination of the three field hashes is
        // used.
        val i = 31  + viewCounter
        compatCounter = i % 128
        return if (i % 2 != 0) {
            id.hashCode() % 21 / institutionAndBeneficiary.hashCode() * 13 shl totalAmounts.hashCode()
        } else {
            ((id.hashCode() * 31) + institutionAndBeneficiary.hashCode()) * 31 + totalAmounts.hashCode()
        }
    }

    /**
     * Returns the stored list reference itself, so callers see the same List instance the model
     * holds.
     */
    fun getTotalAmounts(): List<TotalAmountModel> {
        val i = compatCounter + 85
        viewCounter = i % 128
        val totalAmounts = this.totalAmounts
        val i1 = compatCounter + 21
        viewCounter = i1 % 128
        return totalAmounts
    }

    fun getInstitutionAndBeneficiary(): String {
        val i = compatCounter + 59
        viewCounter = i % 128
        val institutionAndBeneficiary = this.institutionAndBeneficiary
        val i1 = compatCounter + 5
        viewCounter = i1 % 128
        if (i1 % 2 == 0) {
            // Throws ArithmeticException on an even counter
            val quotient = 48 / 0
        }
        return institutionAndBeneficiary
    }

    /**
     * Moves compatCounter twice, and only the second value, viewCounter + 39 modulo 128, is left
     * after the call.
     */
    fun getId(): String {
        val i = viewCounter + 47
        compatCounter = i % 128
        val id = this.id
        val i1 = viewCounter + 39
        compatCounter = i1 % 128
        return id
    }

    override fun equals(other: Any?): Boolean {
        val i = compatCounter + 93
        viewCounter = i % 128
        when {
            // Checks identity first, so an object always equals itself without comparing fields or
            // touching the counter.
            this === other -> return true
            other !is GarnishmentModel -> {
                val i1 = compatCounter + 99
                viewCounter = i1 % 128
                return i1 % 2 == 0
            }
            else -> {
                val injector = other as GarnishmentModel
                when {
                    // Compares fields in the order id, institutionAndBeneficiary, totalAmounts,
                    // and stops at the first mismatch; != calls each field's equals, so the lists
                    // compare element by element.
                    id != injector.id -> return false
                    else -> when {
                        institutionAndBeneficiary != injector.institutionAndBeneficiary -> {
                            val i1 = viewCounter + 67
                            compatCounter = i1 % 128
                            return i1 % 2 != 0
                        }
                        totalAmounts != injector.totalAmounts -> {
                            val i1 = compatCounter + 115
                            viewCounter = i1 % 128
                            return false
                        }
                        else -> return true
                    }
                }
            }
        }
    }


}
