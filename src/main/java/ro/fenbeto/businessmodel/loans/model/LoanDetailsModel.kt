/*
 * Holds a loan's name and two benefit models as a Parceler value class whose toString labels are
 * stored encoded and decoded at call time. toString calls decode for each label and for the
 * suffix, then appends the interned results around the three properties. decode turns character
 * pairs back through a grid built from cipherTable, then XORs every character. Its helpers are
 * resolved by reflection through invokeCached, which keeps each Method in the shared
 * StringCipherSupport.methodCache. The lookup functions build each helper's name with decodeName.
 */
package ro.fenbeto.businessmodel.loans.model

import java.lang.reflect.Method
import org.parceler.Parcel
import runtime.PairCipherState
import runtime.StringCipherSupport

/**
 * Parceler serializes this class through LoanDetailsModel$$Parcelable, which writes loanName,
 * insuranceBenefits and loanBenefits in that order.
 */
@Parcel
data class LoanDetailsModel(
    val loanName: String,
    val insuranceBenefits: InsuranceBenefitsModel,
    val loanBenefits: InsuranceBenefitsModel
) {
    /**
     * The labels are decoded again on every call, so each toString runs decode four times before
     * building the text.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(26.toByte(), 26, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(loanName)
        val insuranceLabel = arrayOfNulls<Any>(1)
        decode(80.toByte(), 20, charArrayOf(), insuranceLabel)
        builder.append((insuranceLabel[0] as String).intern()).append(insuranceBenefits)
        val loanLabel = arrayOfNulls<Any>(1)
        decode(112.toByte(), 15, charArrayOf(), loanLabel)
        builder.append((loanLabel[0] as String).intern()).append(loanBenefits)
        val suffix = arrayOfNulls<Any>(1)
        // With length 1, the odd-length step in decode fills result[0] and remaining drops to 0,
        // so the pair loop never runs.
        decode(61.toByte(), 1, charArrayOf('\u35f0'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val cipherTable = charArrayOf()
        /**
         * After the char helper this becomes n, the grid's row width: cell (row, column) sits at
         * row * n + column, so with n = 5, row 2 column 3 is index 13.
         */
        private val cipherWidth = '\u54b1'
        private val nameData = byteArrayOf()

        // Decodes an encrypted string pair by pair into out[0].
        private fun decode(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = PairCipherState()
            val table = CharArray(cipherTable.size)
            for (index in cipherTable.indices) {
                table[index] = invokeCached(592732776, ::charMethod, cipherTable[index].code) as Char
            }
            val width = invokeCached(592732776, ::charMethod, cipherWidth.code) as Char
            var remaining = length
            val result = CharArray(length)
            // An odd length leaves one trailing character outside the pairs: for length 15,
            // remaining becomes 14, result[14] is data[14] minus offset, and the loop covers
            // indices 0 to 13.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (data[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Equal characters are only shifted by offset and skip the grid.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val n = width.code
                        // The helper receives state and n; its result is compared with
                        // secondColumn, and the branches below read the row and column fields of
                        // state afterwards.
                        val column = invokeCached(
                            -40273166, ::locateMethod,
                            state, state, n, state, state, n, state, state, n, state, state, n, state
                        ) as Int
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, ::indexMethod,
                                state, state, n, n, state, state, n, n, state, n, state
                            ) as Int
                            val secondIndex = state.secondRow * n + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns shift back by one.
                            state.firstColumn = (state.firstColumn + n - 1) % n
                            // Adding n - 1 instead of subtracting 1 keeps the sum non-negative, so
                            // column 0 wraps to n - 1.
                            state.secondColumn = (state.secondColumn + n - 1) % n
                            result[state.index] = table[state.firstRow * n + state.firstColumn]
                            result[state.index + 1] = table[state.secondRow * n + state.secondColumn]
                        } else {
                            // Different row and column: each character takes the other's column in
                            // its own row.
                            result[state.index] = table[state.firstRow * n + state.secondColumn]
                            result[state.index + 1] = table[state.secondRow * n + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in result.indices) {
                // The XOR with 0x359a applies to every position, including the odd trailing one
                // and equal pairs.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Looks up a reflective helper once, caches it and invokes it; failures surface their cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by the int alone, so a key already present returns its stored
                // Method without calling lookup; each helper needs its own key.
                var method = StringCipherSupport.methodCache.get(key) as Method?
                if (method == null) {
                    method = lookup()
                    StringCipherSupport.methodCache.put(key, method)
                }
                // A null receiver invokes the helper as a static method.
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception, so the cause is rethrown to surface the
                // original; an exception without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        private fun charMethod(): Method {
            val type = StringCipherSupport.loadClass('\ud32b', 419, 37) as Class<*>
            val zero: Byte = 0
            val minusOne = (zero - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), name)
            // The helper takes one int, which matches decode passing character codes and casting
            // the result to Char.
            return type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        private fun locateMethod(): Method {
            val type = StringCipherSupport.loadClass('\ue776', 1352, 16) as Class<*>
            val zero: Byte = 0
            val minusOne = (zero - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toShort(), minusOne.toInt(), (minusOne.toInt() and 0x35).toByte(), name)
            val anyType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            return type.getMethod(
                name[0] as String,
                anyType, anyType, intType, anyType, anyType, intType, anyType,
                anyType, intType, anyType, anyType, intType, anyType
            )
        }

        private fun indexMethod(): Method {
            val type = StringCipherSupport.loadClass('\u0000', 147, 14) as Class<*>
            val zero: Byte = 0
            val minusOne = (zero - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toShort(), minusOne.toInt(), (minusOne.toInt() and 0x33).toByte(), name)
            val anyType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            return type.getMethod(
                name[0] as String,
                anyType, anyType, intType, intType, anyType, anyType,
                intType, intType, anyType, intType, anyType
            )
        }

        // Builds a method name from the seeds into out[0].
        private fun decodeName(lengthSeed: Short, offsetSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            var position = offsetSeed + 4
            var value = 118 - valueSeed
            // All three callers pass zero as lengthSeed, so length is 1 and the loop stores value
            // once and returns before reading nameData.
            val length = 1 - lengthSeed * 3
            val source = nameData
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index++
                value -= step
            }
        }
    }
}
