/*
 * Holds ten nullable fields, nine strings and one address object, and exposes them through
 * getters. Eight getters return their field directly, while addressValue and serialNoValue go
 * through the static dispatch, which picks a reader from the sum of two ints. toString joins each
 * field's value to a label built at runtime by decodeString or decryptString; both decoders find
 * helper methods by reflection and cache them in ReflectionCache.methodCache under fixed int keys.
 * equals compares all ten fields and hashCode combines them in the same order.
 */
package o

import o.CipherState
import o.CipherState as MRTDData
import java.lang.reflect.Method

class PoaHostFragmentPoaResultOnDocumentSubmittedResult {
    /**
     * The only non-String field; hashCode requires it to be non-null, although equals and toString
     * accept null.
     */
    private var address: PoaHostFragmentPoaResultCanceled? = null;

    private var birthPlace: String? = null;

    private var ciExpireDate: String? = null;

    private var ciIssueDate: String? = null;

    private var ciIssuer: String? = null;

    private var ciSerialNumber: String? = null;

    private var cnp: String? = null;

    private var name: String? = null;

    /**
     * Kept apart from ciSerialNumber and read through dispatch rather than returned directly.
     */
    private var serialNo: String? = null;

    private var surname: String? = null;

    companion object {
        /**
         * Supplies the per-step deltas that decodeKeyName adds; it is empty, so decodeKeyName
         * reads nothing from it when counter is 0.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * Goes to prepare after an xor with a second constant, and unchanged to every per-char
         * decode call in decodeString.
         */
        private var keyMask: Long = -3129519534655761597L
        /**
         * Grid source for decryptString; each char is mapped through a reflective call before use,
         * and null leaves the grid null.
         */
        private var fallbackChars: CharArray? = charArrayOf()
        /**
         * Mapped by the same reflective method as the grid chars; the result is the grid width.
         */
        private var pivot: Char = '\u54b1'

        /**
         * Only a selector of 1 reads serialNo; every other value reads address. The hash argument
         * cancels out of the sum, so identityHashCode never changes the choice, and Int overflow
         * wraps without changing the result.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, flags: Int, flags2: Int, hash: Int): Any? {
            // the selector works out to flags + flags2
            val selector: Int = flags * 784 + flags2 * -782 + flags2.inv() * -783 +
                (flags.inv() or hash.inv() or flags2).inv() * -783 +
                (flags.inv() or (hash.inv() or flags2).inv()) * 783
            // addressValue passes -840208425 and 840208425, summing to 0, so it gets address;
            // serialNoValue passes 109467542 and -109467541, summing to 1, so it gets serialNo.
            return if (selector == 1) {
                serialNoOf(args)
            } else {
                addressOf(args)
            }
        }

        // decodes the chars after the first four, which serve as key
        private fun decodeString(cs: CharArray, mode: Int, out: Array<Any?>) {
            val state: MRTDData = MRTDData()
            val arrayOfChars: CharArray = MRTDData.prepare(keyMask xor -0x3D9CC8E7288DA91CL, cs, mode)
            // Positions 0 to 3 are never overwritten, so index % 4 always reads the original key
            // chars.
            state.index = 4
            // The loop body never assigns state.index, so progress depends on the second
            // reflective call, which receives state twice.
            while (state.index < arrayOfChars.size) {
                state.offset = state.index - 4
                val b: Int = state.index
                // At index 6, the char is xor'd with the char at 2, and offset is 2.
                val mixed: Long = (arrayOfChars[state.index].code xor arrayOfChars[state.index % 4].code).toLong()
                val offset: Long = state.offset.toLong()
                val mask: Long = keyMask
                val decoded: Char = try {
                    // The lookup runs once per process; later calls reuse the Method stored under
                    // the same key.
                    var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, mask) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the invoked method's own
                    // exception.
                    throw e.cause ?: e
                }
                arrayOfChars[b] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(arrayOfChars, 4, arrayOfChars.size - 4)
        }

        // pair-wise grid cipher over the mapped fallback chars; the grid width is derived from pivot
        private fun decryptString(length: Int, cs: CharArray, cipherKey: Byte, out: Array<Any?>) {
            // Output length; it drops by one when odd, so that the pair loop covers only an even
            // prefix.
            var count: Int = length
            val state: CipherState = CipherState()
            val keyChars: CharArray? = fallbackChars
            val key: CharArray?
            if (keyChars != null) {
                val mapped: CharArray = CharArray(keyChars.size)
                for (i in keyChars.indices) {
                    val c: Char = keyChars[i]
                    mapped[i] = try {
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type: Class<*> = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val names: Array<Any?> = arrayOfNulls(1)
                            decodeKeyName(0, 0, 0, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                key = mapped
            } else {
                // key stays null here, and any later key!! lookup then throws
                // NullPointerException; the odd-tail and equal-pair paths do not touch key.
                key = keyChars
            }
            val pivotChar: Char = pivot
            val gridWidth: Char = try {
                // Shares cache key 592732776 with the grid mapping above, so whichever of the two
                // runs first loads the Method for both.
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type: Class<*> = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val names: Array<Any?> = arrayOfNulls(1)
                    decodeKeyName(0, 0, 0, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, pivotChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result: CharArray = CharArray(count)
            // With length 5, result[4] becomes cs[4] minus cipherKey and pairs cover indices 0 to
            // 3. A negative difference wraps into the upper 16-bit range when turned into a Char.
            if (count % 2 != 0) {
                count--
                result[count] = (cs[count].code - cipherKey).toChar()
            }
            if (count > 1) {
                state.index = 0
                // Each pass reads cs[index] and cs[index + 1] and then advances by 2.
                while (state.index < count) {
                    state.firstChar = cs[state.index]
                    state.secondChar = cs[state.index + 1]
                    // An equal pair skips the grid and only shifts both chars down by cipherKey.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - cipherKey).toChar()
                        result[state.index + 1] = (state.secondChar.code - cipherKey).toChar()
                    } else {
                        val width: Int = gridWidth.code
                        // The branches below read firstRow, firstColumn, secondRow and
                        // secondColumn from state, and this call is the only step before them that
                        // receives state, so they are expected to be set once it returns.
                        val column: Int = try {
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type: Class<*> = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val names: Array<Any?> = arrayOfNulls(1)
                                decodeKeyName(0, 0x35, 0, names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state,
                                width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result matches secondColumn, the first index comes from another
                        // reflective call, while the second keeps secondRow and secondColumn
                        // unchanged.
                        if (column == state.secondColumn) {
                            val first: Int = try {
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type: Class<*> = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val names: Array<Any?> = arrayOfNulls(1)
                                    decodeKeyName(0, 0x33, 0, names)
                                    method = type.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width,
                                    width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 5, row 2 and column 3 give 13.
                            val second: Int = state.secondRow * width + state.secondColumn
                            result[state.index] = key!![first]
                            result[state.index + 1] = key[second]
                        } else if (state.firstRow == state.secondRow) {
                            // same row: both columns move one step to the left
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // Adding width before the modulo keeps the result non-negative: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, the last column.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first: Int = state.firstRow * width + state.firstColumn
                            val second: Int = state.secondRow * width + state.secondColumn
                            result[state.index] = key!![first]
                            result[state.index + 1] = key[second]
                        } else {
                            // different rows: the columns are swapped
                            val first: Int = state.firstRow * width + state.secondColumn
                            // Takes the other corners of the rectangle: with width 5, (row 0, col
                            // 1) and (row 2, col 4) become indices 4 and 11.
                            val second: Int = state.secondRow * width + state.firstColumn
                            result[state.index] = key!![first]
                            result[state.index + 1] = key[second]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // The xor runs on every position, including the odd tail and equal pairs, so the
                // values written earlier are all pre-xor.
                result[i] = (result[i].code xor 0x359A).toChar()
            }
            out[0] = String(result)
        }

        // builds a method name by accumulating the deltas in keyBytes
        private fun decodeKeyName(baseIndex: Short, offset: Int, counter: Int, out: Array<Any?>) {
            // baseIndex 0 gives a start index of 4 into keyBytes.
            val startIndex: Int = 4 - baseIndex * 2
            val bytes: ByteArray? = keyBytes
            var value: Int = 118 - offset
            // The output holds counter * 4 + 1 bytes. With counter 0 that is one byte, so the loop
            // writes value once and returns before reading keyBytes.
            val arrayOfBytes: ByteArray = ByteArray(counter * 4 + 1)
            val last: Int = arrayOfBytes.size - 1
            var j: Int = 0
            var idx: Int = startIndex
            // Taken only when keyBytes is null: the start index moves one further, and value also
            // grows by the start index.
            if (bytes == null) {
                idx++
                value += startIndex
            }
            while (true) {
                // toByte keeps the low 8 bits, so a value of 300 is stored as 44, and the & 0xFF
                // below turns it back into 44 rather than a negative code.
                arrayOfBytes[j] = value.toByte()
                if (j == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(arrayOfBytes.size) { (arrayOfBytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each delta is read from the next position of keyBytes; both the running value
                // and the index advance once per output byte.
                val step: Byte = bytes!![idx]
                j++
                idx++
                value += step
            }
        }

        @JvmStatic
        private fun serialNoOf(args: Array<Any?>): Any? {
            // args[0] must be an instance of this class, or the cast throws ClassCastException.
            val self = args[0] as PoaHostFragmentPoaResultOnDocumentSubmittedResult
            return self.serialNo
        }

        @JvmStatic
        private fun addressOf(args: Array<Any?>): Any? {
            // Same contract as serialNoOf: args[0] is cast to this class and its field is returned
            // as is.
            val self = args[0] as PoaHostFragmentPoaResultOnDocumentSubmittedResult
            return self.address
        }
    }

    fun surnameValue() = surname

    /**
     * Takes the dispatch path with a selector of 0, which returns address.
     */
    fun addressValue(): PoaHostFragmentPoaResultCanceled? =
        dispatch(arrayOf<Any?>(this), -840208425, 840208425, System.identityHashCode(this)) as PoaHostFragmentPoaResultCanceled?

    override fun toString(): String {
        // A single slot reused by every decoder call, so each label is read and interned before
        // the next call overwrites it.
        val local: Array<Any?> = arrayOfNulls(1)
        decodeString(charArrayOf(), 1, local)
        val strRef: String = (local[0] as String).intern()
        // A null field is written as the text "null" by StringBuilder.append.
        var sb: StringBuilder = StringBuilder(strRef).append(address)
        decryptString(0xD, charArrayOf(), 0x3C, local)
        val strRef0: String = (local[0] as String).intern()
        sb = sb.append(strRef0).append(birthPlace)
        decryptString(0xF, charArrayOf(), 0x0F, local)
        val strRef1: String = (local[0] as String).intern()
        sb = sb.append(strRef1).append(ciExpireDate)
        decryptString(0xE, charArrayOf(), 0x71, local)
        val strRef2: String = (local[0] as String).intern()
        sb = sb.append(strRef2).append(ciIssueDate)
        decryptString(0xB, charArrayOf(), 0x5D, local)
        val strRef3: String = (local[0] as String).intern()
        sb = sb.append(strRef3).append(ciIssuer)
        decryptString(0x11, charArrayOf(), 0x0E, local)
        val strRef4: String = (local[0] as String).intern()
        sb = sb.append(strRef4).append(ciSerialNumber)
        decodeString(charArrayOf(), 1, local)
        val strRef5: String = (local[0] as String).intern()
        sb = sb.append(strRef5).append(cnp)
        decodeString(charArrayOf(), 1, local)
        val strRef6: String = (local[0] as String).intern()
        sb = sb.append(strRef6).append(name)
        decodeString(charArrayOf(), 1, local)
        val strRef7: String = (local[0] as String).intern()
        sb = sb.append(strRef7).append(serialNo)
        decodeString(charArrayOf(), 1, local)
        val strRef8: String = (local[0] as String).intern()
        sb = sb.append(strRef8).append(surname)
        decodeString(charArrayOf(), 1, local)
        val strRef9: String = (local[0] as String).intern()
        // A final decoded piece closes the text after surname.
        val str: String = sb.append(strRef9)
            .toString()
        return str
    }

    fun cnpValue() = cnp

    fun ciSerialNumberValue() = ciSerialNumber

    fun ciIssuerValue() = ciIssuer

    fun ciIssueDateValue() = ciIssueDate

    /**
     * Returns ciExpireDate.
     */
    fun expireDate() = ciExpireDate

    fun birthPlaceValue() = birthPlace

    /**
     * Takes the dispatch path with a selector of 1, which returns serialNo.
     */
    fun serialNoValue(): String? =
        dispatch(arrayOf<Any?>(this), 109467542, -109467541, System.identityHashCode(this)) as String?

    fun nameValue() = name

    override fun hashCode(): Int {
        // Throws NullPointerException when address is null; every other null field counts as 0.
        val h: Int = address!!.hashCode()
        // Multiplies by 31 before adding each field, so field order changes the result; overflow
        // wraps silently.
        var h1: Int = h * 0x1F + (birthPlace?.hashCode() ?: 0)
        h1 = h1 * 0x1F + (ciExpireDate?.hashCode() ?: 0)
        h1 = h1 * 0x1F + (ciIssueDate?.hashCode() ?: 0)
        h1 = h1 * 0x1F + (ciIssuer?.hashCode() ?: 0)
        h1 = h1 * 0x1F + (ciSerialNumber?.hashCode() ?: 0)
        h1 = h1 * 0x1F + (cnp?.hashCode() ?: 0)
        h1 = h1 * 0x1F + (name?.hashCode() ?: 0)
        h1 = h1 * 0x1F + (serialNo?.hashCode() ?: 0)
        h1 = h1 * 0x1F + (surname?.hashCode() ?: 0)
        return h1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoaHostFragmentPoaResultOnDocumentSubmittedResult) return false
        val that: PoaHostFragmentPoaResultOnDocumentSubmittedResult = other
        // Uses and rather than &&, so all ten fields are compared even after a mismatch; == on
        // nullable values is null-safe.
        var equal: Boolean = address == that.address
        equal = equal and (birthPlace == that.birthPlace)
        equal = equal and (ciExpireDate == that.ciExpireDate)
        equal = equal and (ciIssueDate == that.ciIssueDate)
        equal = equal and (ciIssuer == that.ciIssuer)
        equal = equal and (ciSerialNumber == that.ciSerialNumber)
        equal = equal and (cnp == that.cnp)
        equal = equal and (name == that.name)
        equal = equal and (serialNo == that.serialNo)
        equal = equal and (surname == that.surname)

        return equal
    }
}
