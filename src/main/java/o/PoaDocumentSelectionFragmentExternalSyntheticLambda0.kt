/*
 * A value holder with three nullable fields, of which only externalIbanBicValidation is set by the
 * constructor. Equality and hashing compare all three fields, and the text form places their
 * values between labels built at run time. The companion's decodeString builds each label. It
 * converts a character table entry by entry through a method found by reflection, subtracts an
 * integer from a second reflective call, and reads key arrays in reverse. The reflected methods
 * are cached in ReflectCache.methodCache, and decodeBytes builds their names from decodeTable.
 * Shared companion flags and cursors choose which key array is read.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation

class PoaDocumentSelectionFragmentExternalSyntheticLambda0 {
    /**
     * external and trxProcessSchedUrl start as null and are never assigned again in this class, so
     * among instances only externalIbanBicValidation varies.
     */
    val external : kotlin.Boolean? = null
    val externalIbanBicValidation : ExternalIbanBicValidation?
    val trxProcessSchedUrl : kotlin.String? = null

    constructor(externalIbanBicValidation : ExternalIbanBicValidation?) {
        this.externalIbanBicValidation = externalIbanBicValidation
    }

    override fun toString() : kotlin.String {
        val external = this.external
        val externalIbanBicValidation = this.externalIbanBicValidation
        val trxProcessSchedUrl = this.trxProcessSchedUrl
        // Each label is decoded into a one-slot array and interned before it is appended; a null
        // field value is appended as the text null.
        return buildString {
            val prefix = arrayOfNulls<Any>(1)
            // flagB is true, so decodeString takes its byte-key branch; the null int and char key
            // arguments are never read on that branch.
            decodeString(null, 127, null, byteArrayOf(), prefix)
            append((prefix[0] as String).intern())
            append(external)
            val ibanLabel = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), ibanLabel)
            append((ibanLabel[0] as String).intern())
            append(externalIbanBicValidation)
            val urlLabel = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), urlLabel)
            append((urlLabel[0] as String).intern())
            append(trxProcessSchedUrl)
            val suffix = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-97), suffix)
            append((suffix[0] as String).intern())
        }
    }

    /**
     * Each null field contributes 0. For example, with both other fields null and a validation
     * hash h, the result is (0*31+h)*31+0 = 31h; hashing the same fields as equals keeps the two
     * consistent.
     */
    override fun hashCode() : kotlin.Int {
        var result = this.external?.hashCode() ?: 0
        result = result * 31 + (externalIbanBicValidation?.hashCode() ?: 0)
        result = result * 31 + (this.trxProcessSchedUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other : kotlin.Any?) : kotlin.Boolean {
        if (this === other) return true
        // A value of any other class is never equal, even one holding the same three values.
        if (other !is o.PoaDocumentSelectionFragmentExternalSyntheticLambda0) return false
        if (this.external != other.external) {
            return false
        }

        if (this.externalIbanBicValidation != other.externalIbanBicValidation) {
            return false
        }

        if (this.trxProcessSchedUrl != other.trxProcessSchedUrl) {
            return false
        }

        return true
    }

    companion object {
        // Decodes an obfuscated string from the given keys into out[0].
        private fun decodeString(intKeys : kotlin.IntArray?, v : kotlin.Int, charKeys : kotlin.CharArray?, byteKeys : kotlin.ByteArray?, out : kotlin.Array<kotlin.Any?>) {
            val decodeState = DecodeCursor()
            val localCharTable = charTable
            val charTable2 : kotlin.CharArray?
            if (localCharTable != null) {
                charTable2 = CharArray(localCharTable.size)
                var decoded_index = 0
                while (decoded_index < localCharTable.size) {
                    // cursorB is never changed in the shown code, so this always sets cursorA to
                    // (0+25)%128 = 25.
                    cursorA = (cursorB + 25) % 128
                    val méthodeA = localCharTable[decoded_index]
                    val decoded_code_second = arrayOf<Any?>(méthodeA.code)
                    val cacheKeyToInvoke = 678113782
                    val char : kotlin.Char = try {
                        var decoded_motherCLasse = ReflectCache.methodCache[cacheKeyToInvoke]
                        if (decoded_motherCLasse == null) {
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, methodName)
                            decoded_motherCLasse = (ReflectCache.lookupClass('\u0000', 0x1c8, 37) as java.lang.Class<*>)
                                .getMethod(methodName[0] as String, Int::class.javaPrimitiveType as java.lang.Class<*>)
                            ReflectCache.methodCache[cacheKeyToInvoke] = decoded_motherCLasse
                        }
                        (decoded_motherCLasse as Method).invoke(null, *decoded_code_second) as kotlin.Char
                    } catch (e : Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause gives callers the original exception.
                        throw e.cause ?: e
                    }
                    charTable2[decoded_index] = char
                    decoded_index = decoded_index + 1
                }
            } else {
                charTable2 = localCharTable
            }
            val objectFirst = seedInt
            val `object` = arrayOf<Any?>(Integer.valueOf(objectFirst))
            // The Int returned here is subtracted from every decoded character, so each label
            // depends on seedInt through this reflected call.
            val intValue : Int = try {
                var kindaSeed = ReflectCache.methodCache[1899903855]
                if (kindaSeed == null) {
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, methodName)
                    kindaSeed = (ReflectCache.lookupClass(
                        '\u0000',
                        1410,
                        37
                    ) as java.lang.Class<*>)
                        .getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType as java.lang.Class<*>
                        )
                    ReflectCache.methodCache[1899903855] = kindaSeed
                }
                (kindaSeed as Method).invoke(null, *`object`) as Int
            } catch (e : Throwable) {
                throw e.cause ?: e
            }

            // Branches are tried in the order flagB, flagA, then int keys; the chosen key array is
            // asserted non-null with !!, so a null array for that branch throws
            // NullPointerException.
            if (flagB) {
                val step = cursorB + 11
                cursorA = step % 128
                decodeState.length = byteKeys!!.size
                val array = CharArray(decodeState.length)
                // With cursorB 0, step is 11, which is odd, so decoding starts at index 0.
                decodeState.index = if (step % 2 == 0) 1 else 0
                while (decodeState.index < decodeState.length) {
                    val loopStep = cursorB + 87
                    cursorA = loopStep % 128
                    // loopStep is 87, which is odd, so each key is read from the mirrored position
                    // length-1-index and the keys are consumed back to front.
                    val key = if (loopStep % 2 == 0) {
                        byteKeys[(decodeState.length shl 1) * decodeState.index]
                    } else {
                        byteKeys[decodeState.length - 1 - decodeState.index]
                    }
                    // key+v must fall inside the converted table; subtracting an Int from a Char
                    // yields a Char, so no cast is needed.
                    array[decodeState.index] = charTable2!![key + v] - intValue
                    // The index is moved on only through the reflected method, so the loop ends
                    // only if that call advances decodeState.index.
                    advanceState(decodeState)
                }
                out[0] = String(array)
                return
            }
            if (flagA) {
                cursorA = (cursorB + 99) % 128
                decodeState.length = charKeys!!.size
                val array2 = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    // Here the table index is the key's char code minus v, the opposite sign to
                    // the byte branch.
                    array2[decodeState.index] =
                        charTable2!![charKeys[decodeState.length - 1 - decodeState.index].code - v] - intValue
                    advanceState(decodeState)
                }
                out[0] = String(array2)
                return
            }
            decodeState.length = intKeys!!.size
            val array3 = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                array3[decodeState.index] =
                    charTable2!![intKeys[decodeState.length - 1 - decodeState.index] - v] - intValue
                // Unlike the other branches, this loop advances its index directly.
                decodeState.index = decodeState.index + 1
            }
            out[0] = String(array3)
        }

        // Moves the decode state on through a reflectively resolved method.
        private fun advanceState(decodeState : DecodeCursor) {
            // The same cursor is passed as both arguments, and the method is looked up with two
            // Object parameters to match.
            val args = arrayOf<Any?>(decodeState, decodeState)
            try {
                var advanceMethod = ReflectCache.methodCache[-1584789702]
                if (advanceMethod == null) {
                    val methodName = arrayOfNulls<Any>(1)
                    // decodeTable.size, narrowed to a Byte, sets the starting value that
                    // decodeBytes uses for this name.
                    decodeBytes(0, 0, decodeTable.size.toByte(), methodName)
                    advanceMethod = (ReflectCache.lookupClass('\u0000', 1597, 19) as java.lang.Class<*>)
                        .getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methodCache[-1584789702] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, *args)
            } catch (e : Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of 1-4*i bytes. The first byte is 101-b1, and each later byte is the
         * previous one minus the next decodeTable entry, starting at index 4-2b. With i=0 the loop
         * stores one byte and returns before reading the table.
         */
        @kotlin.jvm.JvmStatic private fun decodeBytes(b : kotlin.Byte, i : kotlin.Int, b1 : kotlin.Byte, os : kotlin.Array<kotlin.Any?>) {
            var index = 4 - b*2
            var i1 = 101 - b1
            val m = 1 - i*4
            val k = m - 1
            var n: Int = 0
            val bArr = ByteArray(m)
            val bytes : kotlin.ByteArray? = decodeTable
            // When no table is present, the start index and first byte are shifted, and k is
            // subtracted from i1 instead of the table being read.
            if (bytes == null) {
                index++
                i1 += -k
            }
            do {
                bArr[n] = i1.toByte()
                val j = n + 1
                if (n == k) {
                    // The String(bytes, hibyte) constructor gives each byte the high byte 0, so
                    // every character falls in the range 0 to 255.
                    os[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                val b2 = bytes!![index]
                index++
                i1 += -b2
                n = j
            } while (true)
        }

        /**
         * Companion state is shared by every call and every instance; the flags and cursors choose
         * decode branches and starting indices.
         */
        private val decodeSeed = 118
        private var flagA = true
        private var flagB = true
        private var cursorA = 1
        private var cursorB = 0
        /**
         * The table that decodeString converts on each call before indexing into it.
         */
        private val charTable: CharArray? = CharArray(0)
        /**
         * Passed to the second reflected method, whose result is subtracted from each output
         * character.
         */
        private val seedInt = -1975575282
        /**
         * Supplies the successive differences that decodeBytes subtracts; its size also feeds the
         * name lookup in advanceState.
         */
        private val decodeTable = byteArrayOf()
    }
}
