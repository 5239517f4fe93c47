/*
 * PagoOffersExperimentDetails is an immutable Parcelable value holding an id and a period, with
 * equality, hashing and parcel I/O all built from those two fields in the same order. Its toString
 * appends a suffix that the companion's decode produces at call time. The companion's init fills
 * the substitution table and key before CREATOR is assigned, and decode reads both. decode looks
 * up helper methods by reflection, caches them in ReflectionCache.methodCache under integer keys,
 * and calls decodeName only when a cached method is missing.
 */
package app.pago.rca.domain.models

import android.os.Parcel
import android.os.Parcelable
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

data class PagoOffersExperimentDetails constructor (
    val id: Long,
    val period: Int
) : Parcelable {

    /**
     * Writes the long first, then the int; createFromParcel reads them back in that same order, so
     * changing either side alone misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(period)
    }

    override fun toString(): String {
        // decode returns its result through a one-element array, so the caller reads slot 0 after
        // the call.
        val decoded = arrayOfNulls<Any>(1)
        // With length 1 the input has an odd count, so its single character takes only the shift
        // and the final XOR and never reaches the pair logic.
        decode(93, 1, charArrayOf('\u3610'), decoded)
        return "PagoOffersExperimentDetails(id=$id, period=$period" + (decoded[0] as String).intern()
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination of both fields, matching equals; for id = 1 and
        // period = 2 the result is 31 * 1 + 2 = 33.
        var result: Int = id.hashCode()
        result = (31 * result) + period
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Same reference short-circuits; after the type check the smart cast lets the fields
            // be compared directly.
            this === other -> true
            other !is PagoOffersExperimentDetails -> false
            else -> id == other.id && period == other.period
        }
    }

    override fun describeContents(): Int {
        // Zero because the parcel carries only primitives and no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<PagoOffersExperimentDetails> {

        /**
         * Slots start null; the Parcelable framework fills them.
         */
        override fun newArray(numElements: Int): Array<PagoOffersExperimentDetails?> = arrayOfNulls(numElements)

        override fun createFromParcel(parcel: Parcel): PagoOffersExperimentDetails =
            PagoOffersExperimentDetails(
                id = parcel.readLong(),
                period = parcel.readInt()
            )
    }

    companion object {
        /**
         * These property initializers run before the init block below because they are declared
         * above it; moving the init block higher would let these defaults overwrite what
         * initTables sets.
         */
        private var cipherKey: Char = '\u0000'
        private var substitutionTable: CharArray? = null
        private val byteTable: ByteArray = byteArrayOf()

        init {
            initTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PagoOffersExperimentDetails> = Creator()

        internal fun initTables() {
            substitutionTable = charArrayOf('\u6107')
            cipherKey = '\u54b5'
        }

        // Decodes a string protected with a two-character table cipher followed by an XOR mask
        private fun decode(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // count shrinks by one when length is odd, so the pair loop only sees an even prefix
            // of the input.
            var count = length
            val state = CipherState()
            val table = substitutionTable
            val alphabet: CharArray?
            if (table != null) {
                val size = table.size
                alphabet = CharArray(size)
                for (index in 0 until size) {
                    alphabet[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // The method is resolved once and stored under this key; later calls,
                        // including the key computation below, reuse the cached instance.
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                }
            } else {
                alphabet = table
            }

            // key.code acts as the row width of the alphabet grid: every position below is row *
            // key + column.
            val key: Char = try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Holds the output before XOR; its length is the original length, including any odd
            // trailing slot.
            val result = CharArray(count)
            // An odd trailing character is only shifted
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - shift).toChar()
            }

            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical characters in a pair are only shifted, like the odd trailing one.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives the shared state and the key; its result is compared
                        // with state.secondColumn to choose among the three cases below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0x35, -1, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (column == state.secondColumn) {
                            // Both characters share a column
                            val position: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0x33, -1, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with secondRow 2, secondColumn 3 and key 5, this
                            // indexes slot 2 * 5 + 3 = 13.
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = alphabet!![position]
                            result[state.index + 1] = alphabet[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: step one column back
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        } else {
                            // Rectangle case: swap the columns
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            // The first character takes its own row with the second's column and
                            // vice versa, so both positions stay inside the grid.
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        }
                    }
                    // Pairs are consumed two characters at a time; count is even here, so index +
                    // 1 never passes the pair range.
                    state.index += 2
                }
            }

            for (index in result.indices) {
                // The XOR runs after all substitution and shifting, over every slot including the
                // odd trailing one.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from the byte table
        private fun decodeName(first: Short, second: Short, offset: Int, out: Array<Any?>) {
            // position starts at offset + 4 and is incremented before each read of byteTable.
            var position = offset + 4
            val bytes = byteTable
            var index = -1
            var current = 118 - second
            // first controls the output length: with first = 0, size is 1, so last is 0 and the
            // loop stores one byte and returns before any read of byteTable.
            val size = 1 - first * 2
            val decoded = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                current = position + -last
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                if (index == last) {
                    // Each byte is masked to 0..255 before becoming a char, so negative byte
                    // values map to the upper half of that range rather than to sign-extended
                    // codes.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current += -bytes[position]
            }
        }
    }
}
