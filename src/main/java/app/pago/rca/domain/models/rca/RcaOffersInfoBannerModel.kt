/*
 * Holds an optional start date, period and email and moves them through an Android Parcel.
 * writeToParcel writes an int presence flag before each nullable number, and Creator reads the
 * fields back in the same order. toString lists the fields, then appends a suffix built by
 * decryptChars. decryptChars uses the key characters set in initKeys and static methods found by
 * reflection and stored in ReflectionCache. Those lookups in turn take their method names from
 * decryptBytes.
 */
package app.pago.rca.domain.models.rca

import android.os.Parcel
import android.os.Parcelable
import o.DecryptState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Data class, so equals, hashCode and copy come from the three nullable properties; only toString
 * is overridden here.
 */
data class RcaOffersInfoBannerModel(
    val startDate: Long?,
    val period: Int?,
    val email: String?
) : Parcelable {
    companion object {
        /**
         * Only read masked with 0xb: 166 and 0xb gives 2, so the third lookup below passes seed 2,
         * nameLength 0 and offset -1.
         */
        private const val encodedSeed: Int = 166
        private var keyChar: Char = 0.toChar()
        private var keyChars: CharArray? = null
        private val encodedBytes = byteArrayOf()

        /**
         * Runs once when the companion is initialised, so keyChars and keyChar are set before any
         * decryptChars call reads them.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RcaOffersInfoBannerModel> = Creator()

        @JvmStatic
        internal fun initKeys() {
            keyChars = charArrayOf('\u6107')
            keyChar = '\u54b5'
        }

        // Returns the method stored under the given key, resolving and caching it on first use.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.cache[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.cache[key] = method
            }
            return method as Method
        }

        /**
         * Maps one character through a static method found reflectively and cached under a fixed
         * key; the char is passed as its Int code and the result is cast back to Char.
         */
        private fun translateKeyChar(value: Char): Char {
            return try {
                val method = cachedMethod(592732776) {
                    val clazz = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(53, 0, -1, name)
                    clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }
                method.invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown errors, so the cause is rethrown to surface the
                // underlying exception; if there is no cause, the caught throwable itself is
                // rethrown.
                throw e.cause ?: e
            }
        }

        // Decodes the encoded characters pairwise against the key table; an odd trailing character is only shifted.
        private fun decryptChars(
            shift: Byte,
            length: Int,
            encoded: CharArray,
            result: Array<Any?>
        ) {
            // The state object is both the loop cursor and an argument to the reflective calls;
            // rowB, colA and colB are read later without being set in this method.
            val state = DecryptState()
            val keyArray = keyChars
            // Every key character is translated on each call; if keyChars is null the table stays
            // null, and the !! lookups below fail only if a table index is reached.
            val decryptedKeys: CharArray? = if (keyArray != null) {
                CharArray(keyArray.size) { i ->
                    translateKeyChar(keyArray[i])
                }
            } else {
                null
            }
            val keyCharDecoded = translateKeyChar(keyChar)
            val keyCode = keyCharDecoded.code

            val decrypted = CharArray(length)
            var count = length
            // With an odd length the last character is handled alone, so the pair loop only sees
            // full pairs; for length 1, count drops to 0 and the loop is skipped.
            if (count % 2 != 0) {
                count--
                decrypted[count] = (encoded[count].code - shift).toChar()
            }

            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.charA = encoded[state.index]
                    state.charB = encoded[state.index + 1]

                    // Identical pairs bypass the table and are simply shifted down by shift.
                    if (state.charA == state.charB) {
                        decrypted[state.index] = (state.charA.code - shift).toChar()
                        decrypted[state.index + 1] = (state.charB.code - shift).toChar()
                    } else {
                        val rowA = try {
                            val method = cachedMethod(-40273166) {
                                val clazz = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptBytes(0, 0, -1, name)
                                clazz.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                            }
                            method.invoke(
                                null,
                                state, state, keyCode,
                                state, state, keyCode,
                                state, state, keyCode,
                                state, state, keyCode,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Each branch reads two cells of a table keyCode wide, at flat index col +
                        // row * keyCode.
                        if (rowA == state.rowB) {
                            val colA = try {
                                val method = cachedMethod(2034981593) {
                                    val clazz = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val seed = (encodedSeed and 0xb).toByte()
                                    val nameLength = (seed - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decryptBytes(seed, nameLength.toShort(), (nameLength - 1).toByte(), name)
                                    clazz.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                }
                                method.invoke(
                                    null,
                                    state, state, keyCode,
                                    keyCode, state, state,
                                    keyCode, keyCode, state,
                                    keyCode, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val colIndex = state.rowB + state.colA * keyCode
                            decrypted[state.index] = decryptedKeys!![colA]
                            decrypted[state.index + 1] = decryptedKeys[colIndex]
                        } else if (state.rowA == state.colA) {
                            // Steps back one place with wrap-around: adding keyCode - 1 before the
                            // modulo keeps the value non-negative, e.g. for keyCode 5, 0 becomes
                            // 4.
                            state.colB = (state.colB + keyCode - 1) % keyCode
                            state.rowB = (state.rowB + keyCode - 1) % keyCode
                            val rowAIndex = state.colB + state.rowA * keyCode
                            val colAIndex = state.rowB + state.colA * keyCode
                            decrypted[state.index] = decryptedKeys!![rowAIndex]
                            decrypted[state.index + 1] = decryptedKeys[colAIndex]
                        } else {
                            val rowAIndex = state.rowB + state.rowA * keyCode
                            val colAIndex = state.colB + state.colA * keyCode
                            decrypted[state.index] = decryptedKeys!![rowAIndex]
                            decrypted[state.index + 1] = decryptedKeys[colAIndex]
                        }
                    }
                    state.index += 2
                }
            }

            // XOR is applied to every position, including characters that were only shifted.
            for (i in decrypted.indices) {
                decrypted[i] = (decrypted[i].code xor 0x359a).toChar()
            }

            result[0] = String(decrypted)
        }

        /**
         * Builds a string as a running sum: each byte is the previous one plus the next
         * encodedBytes entry, starting from seed + 65.
         */
        private fun decryptBytes(
            seed: Byte,
            length: Short,
            offset: Byte,
            result: Array<Any?>
        ) {
            // With length 0 the size is 1, so the loop stores seed + 65 once and returns a
            // one-character string without reading encodedBytes.
            val size = 1 - length * 3
            var accumulator = seed + 65
            // index is incremented before each read, so the first byte read is at offset + 5.
            var index = offset + 4
            val temp = ByteArray(size)

            var tempIndex = 0
            while (true) {
                temp[tempIndex] = accumulator.toByte()
                if (tempIndex == size - 1) {
                    // ISO-8859-1 maps each byte to the char of the same unsigned value.
                    result[0] = String(temp, 0, temp.size, Charsets.ISO_8859_1)
                    return
                }
                index++
                accumulator += encodedBytes[index]
                tempIndex++
            }
        }
    }

    class Creator : Parcelable.Creator<RcaOffersInfoBannerModel> {
        override fun createFromParcel(parcelable: Parcel): RcaOffersInfoBannerModel {
            return RcaOffersInfoBannerModel(
                startDate = if (parcelable.readInt() == 0) null else parcelable.readLong(),
                period = if (parcelable.readInt() == 0) null else parcelable.readInt(),
                email = parcelable.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<RcaOffersInfoBannerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder("RcaOffersInfoBannerModel(startDate=").append(startDate)
            .append(", period=").append(period).append(", email=").append(email)
        val suffix = arrayOfNulls<Any>(1)
        // Length 1 makes this the odd-length path: the single char is shifted down by 118, then
        // XORed with 0x359a.
        decryptChars(118, 1, charArrayOf('\u3629'), suffix)
        // intern returns the pooled instance of the suffix string.
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Zero means the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number gets an int flag first, so the reader can tell null from a real
        // value, including 0.
        if (startDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startDate!!)
        }

        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(period!!)
        }

        // Parcel.writeString accepts null, and readString in Creator returns null for it, so email
        // needs no flag.
        parcel.writeString(email)
    }
}
