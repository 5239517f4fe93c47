/*
 * ValidationSummary carries an InputValidator and a list of ExperimentalFeature objects across
 * Android Parcels, and the parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Its toString places the validator and features between three text pieces built by
 * decodeString. decodeString takes a slice of the shared charTable and passes it through
 * per-character methods found by reflection, whose names come from decodeMethodName and keyBytes.
 * Each resolved Method is stored in MethodCache under a fixed key, so only the first call for that
 * key resolves a class and name.
 */
package validation

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Parcelable pairing an input validator with its list of experimental features.
 */
data class ValidationSummary(val validator: InputValidator, val features: List<ExperimentalFeature>) :
    Parcelable {

    /**
     * Reads the validator with this class's loader, then an int count, then that many features
     * through ExperimentalFeature.CREATOR. The !! throws NullPointerException if the parcel holds
     * a null validator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ValidationSummary::class.java.classLoader)!!,
        parcel.readInt().let { count ->
            ArrayList<ExperimentalFeature>(count).apply {
                repeat(count) {
                    add(ExperimentalFeature.CREATOR.createFromParcel(parcel))
                }
            }
        }) {
    }

    /**
     * Each feature is written inline, with no class name, so a reader must rebuild it through
     * ExperimentalFeature.CREATOR as the constructor does; reordering these writes breaks the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(validator, flags)
        features.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Each decodeString call leaves its text in slot 0 of a one-element array, which is then
     * interned; the reverse flag and mask passed in choose which transforms apply.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), prefix)
        return StringBuilder((prefix[0] as String).intern()).apply {
            append(validator)
            val separator = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(), intArrayOf(), separator)
            append((separator[0] as String).intern())
            append(features)
            val suffix = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
            append((suffix[0] as String).intern())
        }.toString()
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator through this companion named CREATOR, and its private
     * fields are also shared state for the two decoding helpers.
     */
    companion object CREATOR : Parcelable.Creator<ValidationSummary> {
        const val ICON_COMPAT = 8
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 24
        /**
         * When charTable is non-null, decodeString maps every char through a one-argument
         * reflective method before slicing it.
         */
        private var charTable: CharArray? = CharArray(0)

        /**
         * Decodes an obfuscated string from the shared character table and stores it in
         * [requestedElements]; the character transforms are resolved by reflection and cached.
         */
        private fun decodeString(
            reverse: Boolean, mask: ByteArray?, setIndices: IntArray, requestedElements: Array<Any?>
        ) {
            val holder = IndexHolder()
            // setIndices holds the start offset in the table, the slice length, a value subtracted
            // from each char, and a left-rotation amount, in that order.
            val decryptIndex = setIndices[0]
            val indexForLoop = setIndices[1]
            val setIndex = setIndices[2]
            val flag = setIndices[3]
            val table = charTable
            var requiredKeys: CharArray? = table
            if (table != null) {
                val translated = CharArray(table.size)
                for (index in table.indices) {
                    translated[index] = try {
                        // On a cache miss the class and method name are resolved once and stored
                        // under this key, and later calls reuse the cached Method.
                        var method: Any? = MethodCache.methods[26989468]
                        if (method == null) {
                            val type = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val valueSeed = (keyBytes[3] - 1).toByte()
                            val lengthSeed = keyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(valueSeed.toInt(), lengthSeed, (lengthSeed - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                }
                requiredKeys = translated
            }
            val charArr = CharArray(indexForLoop)
            System.arraycopy(requiredKeys, decryptIndex, charArr, 0, indexForLoop)
            val clonedKeyArray = if (mask != null) {
                val decoded = CharArray(indexForLoop)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < indexForLoop) {
                    val position = holder.index
                    val current = charArr[holder.index]
                    decoded[position] = try {
                        if (mask[holder.index] == 1.toByte()) {
                            var method: Any? = MethodCache.methods[1317125068]
                            if (method == null) {
                                val type = MethodCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val valueSeed = (keyBytes[3] - 1).toByte()
                                val lengthSeed = valueSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(valueSeed.toInt(), lengthSeed, lengthSeed, name)
                                method = type.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method: Any? = MethodCache.methods[253592377]
                            if (method == null) {
                                val type = MethodCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val valueSeed = (keyBytes[3] - 1).toByte()
                                val lengthSeed = keyBytes[3]
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(valueSeed.toInt(), lengthSeed, (lengthSeed - 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The chain feeds each decoded output, not the raw input char, into the next
                    // step.
                    previous = decoded[holder.index]
                    // Advances holder.index
                    try {
                        var method: Any? = MethodCache.methods[-1571968791]
                        if (method == null) {
                            method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded
            } else {
                charArr
            }

            // This rotates left by flag. For length 5 and flag 2, "abcde" becomes "cdeab": the
            // first copy puts "ab" at positions 3 and 4, and the second puts "cde" at 0 to 2.
            if (flag > 0) {
                val cyclicShiftArr = CharArray(indexForLoop)
                System.arraycopy(clonedKeyArray, 0, cyclicShiftArr, 0, indexForLoop)
                System.arraycopy(cyclicShiftArr, 0, clonedKeyArray, indexForLoop - flag, flag)
                System.arraycopy(cyclicShiftArr, flag, clonedKeyArray, 0, indexForLoop - flag)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". Without reversal, str is
            // the same array that was rotated.
            val str = if (reverse) {
                val pivotedKeyChars = CharArray(indexForLoop)
                for (index in 0 until indexForLoop) {
                    pivotedKeyChars[index] = clonedKeyArray[indexForLoop - index - 1]
                }
                pivotedKeyChars
            } else {
                clonedKeyArray
            }
            if (setIndex > 0) {
                for (index in 0 until indexForLoop) {
                    // Kotlin's Char minus Int yields a Char, so with a value of 3, 'd' becomes
                    // 'a'.
                    str[index] = str[index] - setIndices[2]
                }
            }
            requestedElements[0] = String(str)
        }

        /** Decodes a reflective method name from [keyBytes] and stores it in [strArr]. */
        private fun decodeMethodName(offsetSeed: Int, valueSeed: Byte, lengthSeed: Byte, strArr: Array<Any?>) {
            // The name length is 1 - 2 * lengthSeed, so a lengthSeed of -3 gives 7 bytes. Reading
            // starts at keyBytes index 4 - 4 * offsetSeed, and the first byte is valueSeed + 107.
            val length = 1 - lengthSeed * 2
            var position = 4 - offsetSeed * 4
            var value = valueSeed + 107
            val bytes = keyBytes
            val decoded = ByteArray(length)
            val lim = length - 1
            var index = 0
            if (bytes == null) {
                value = position + -lim
                position++
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                decoded[index] = value.toByte()
                val next = index + 1
                if (index == lim) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly
                    // length characters.
                    strArr[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[position]
                index = next
                // Each following byte is the previous value minus the next key byte. For example,
                // a start of 107 and a key byte of 2 give 105 as the second byte.
                value += -step
                position++
            }
        }

        /**
         * Delegates to the parcel constructor, so the read order lives in one place.
         */
        override fun createFromParcel(parcel: Parcel): ValidationSummary {
            return ValidationSummary(parcel)
        }

        override fun newArray(size: Int): Array<ValidationSummary?> {
            return arrayOfNulls(size)
        }
    }
}
