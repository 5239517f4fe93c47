/*
 * Wraps a nullable string so it can cross a Parcel as a single string entry, written by
 * writeToParcel and read back by the nested Creator. Equality and hashing depend only on the
 * wrapped value. toString decodes a fixed prefix and suffix from int arrays through a 16-round
 * block routine in the companion and puts the value between them. The round helpers and key-table
 * transform are static methods found by reflection, looked up first in ReflectionCache.methods
 * under fixed int keys and stored there after their first resolution.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

data class ParcelableString(private val value: String?) : Parcelable {
    companion object {
        // Parcelable helper
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableString> = Creator()

        private val dataBytes = byteArrayOf()
        private var table = intArrayOf()

        // Decodes an encrypted string into objects[0]
        private fun decodeString(values: IntArray, len: Int, objects: Array<Any?>) {
            // Each pass reads two ints as four 16-bit chars, runs 16 rounds, swaps the halves and
            // XORs them with key words 16 and 17, then writes the four chars to array3 starting at
            // index * 2.
            val dg = CipherBlock()
            val array2 = CharArray(4)
            val array3 = CharArray(values.size * 2)
            // The table is transformed twice; the first pass only sets the key length
            val transformed = IntArray(table.size) { transformEntry(table[it]) }
            val keyBuff = IntArray(transformed.size)
            val key = IntArray(table.size) { transformEntry(table[it]) }
            // reorderKey works on this copy, so key keeps the transformed table unchanged.
            System.arraycopy(key, 0, keyBuff, 0, keyBuff.size)
            dg.index = 0
            while (dg.index < values.size) {
                array2[0] = (values[dg.index] shr 16).toChar()
                array2[1] = values[dg.index].toChar()
                array2[2] = (values[dg.index + 1] shr 16).toChar()
                array2[3] = values[dg.index + 1].toChar()
                // Joins two 16-bit chars back into one 32-bit word, e.g. values[0] = 0x00010002
                // gives chars 0x0001 and 0x0002 and left 0x00010002.
                dg.left = (array2[0].code shl 16) + array2[1].code
                dg.right = (array2[2].code shl 16) + array2[3].code
                CipherBlock.reorderKey(keyBuff)

                // Each round XORs left with key word innerLoop and turns it into a new right
                // through roundFunction and applyRound, while the old right moves into left;
                // keyBuff needs at least 18 entries for these rounds and the final XORs.
                for (innerLoop in 0 until 16) {
                    dg.left = dg.left xor keyBuff[innerLoop]
                    val next = applyRound(dg, CipherBlock.roundFunction(dg.left))
                    dg.left = dg.right
                    dg.right = next
                }

                // Three XORs swap left and right without a temporary, reversing the swap made by
                // the last round.
                dg.right =
                    dg.left xor dg.right; dg.left =
                    dg.left xor dg.right; dg.right =
                    dg.left xor dg.right
                dg.right = dg.right xor keyBuff[16];
                dg.left = dg.left xor keyBuff[17]


                array2[0] = (dg.left ushr 16).toChar()
                array2[1] = dg.left.toChar()
                array2[2] = (dg.right ushr 16).toChar()
                array2[3] = dg.right.toChar()

                CipherBlock.reorderKey(keyBuff)

                array3[dg.index * 2] = array2[0]
                array3[dg.index * 2 + 1] = array2[1]
                array3[dg.index * 2 + 2] = array2[2]
                array3[dg.index * 2 + 3] = array2[3]

                advanceBlock(dg)
            }

            // Only the first len chars form the result, so len must not exceed values.size * 2.
            val innerString = String(array3, 0, len)
            objects[0] = innerString;

        }

        /**
         * Maps one table entry through a static int-to-int method whose name comes from
         * decodeBytes; the Method is resolved only when the cache yields null.
         */
        private fun transformEntry(entry: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, entry) as Int
            } catch (e: Throwable) {
                // Rethrows the invoked method's own exception when there is one, else the caught
                // one.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the block and the round-function output to a four-argument static method; its
         * result becomes the new right half.
         */
        private fun applyRound(dg: CipherBlock, value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, dg, value, dg, dg) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * decodeString's loop depends on this call to move dg.index forward, since nothing else in
         * that loop changes it.
         */
        private fun advanceBlock(dg: CipherBlock) {
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private
        /**
         * Builds 1 - offset * 4 bytes: the first is len * 4 + 103, and each later one is the
         * previous minus the next dataBytes entry, read from index 4 - loop * 4 on. With all three
         * arguments 0, size is 1 and it returns after the first byte without reading dataBytes.
         */
        fun decodeBytes(offset: Short, len: Byte, loop: Short, objects: Array<Any?>) {

            var counter = 3 - loop * 4
            val size = 1 - offset * 4
            var current = len * 4 + 103
            val decoded = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                counter++
                decoded[index] = current.toByte()
                if (next == size) {
                    // ISO-8859-1 turns each byte into exactly one char.
                    objects[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = dataBytes[counter]
                index = next
                current += -step
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable value is the only thing written, matching the single read in
        // createFromParcel.
        parcel.writeString(value)
    }

    override fun toString(): String {

        val prefix = arrayOfNulls<Any>(1)
        // Both pieces are decoded again on each call; a null value shows as "null" through string
        // concatenation.
        decodeString(intArrayOf(), 25, prefix)
        val decoded = (prefix[0] as String).intern()
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(967714062, -1774670227), 1, suffix)
        return decoded + value + (suffix[0] as String).intern()
    }


    override fun hashCode(): Int {

        // A null value hashes to 0, consistent with equals treating two nulls as equal.
        return value?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ParcelableString) {
            return false
        }

        // Identity is checked first, then structural equality, so two null values compare equal.
        if (value !== other.value && value != other.value)
            return false

        return true
    }

    override fun describeContents(): Int {

        return 0
    }

    fun read(): String? {

        return value
    }

    class Creator : Parcelable.Creator<ParcelableString> {
        override fun createFromParcel(parcel: Parcel): ParcelableString {
            // Reads one nullable string, the same single entry writeToParcel writes.
            return ParcelableString(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelableString?> {
            return arrayOfNulls(size)
        }
    }
}
