/*
 * Holds one travel-insurance cover as a title, a map from strings to optional string lists, an id
 * and a name, with value equality over all four fields. CoverModel$$Parcelable writes and rebuilds
 * instances of it. toString places the field values between labels that the companion's decode
 * deciphers from char arrays each time it is called. The companion's init block must run initKeys
 * before decode is used. decode relies on cipherRound and advance, which look up their working
 * methods through CipherRuntime and cache them under fixed int keys.
 */
package ro.fenbeto.businessmodel.travelinsurance.model

import java.lang.reflect.Method
import org.parceler.Parcel
import shared.CipherCursor
import shared.CipherRuntime
import shared.MapDefaults

@Parcel
data class CoverModel(
    val coverTitle: String = "",
    val coverSubtitle: Map<String, List<String>?> = MapDefaults.create(),
    val id: String = "",
    val name: String = ""
){
    /**
     * Every label is deciphered into the same one-slot out array, which the next decode
     * overwrites, so each label must be appended before the next call. The last call, the only one
     * with encoded chars, is appended after name.
     */
    override fun toString(): String = buildString {
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 22, out)
        append((out[0] as String).intern())
        append("$coverTitle")
        decode(charArrayOf(), 16, out)
        append((out[0] as String).intern())
        append("$coverSubtitle")
        decode(charArrayOf(), 5, out)
        append((out[0] as String).intern())
        append("$id")
        decode(charArrayOf(), 7, out)
        append((out[0] as String).intern())
        append("$name")
        decode(charArrayOf('\ucc60', '\u6cb8'), 1, out)
        append((out[0] as String).intern())
    }

    /**
     * Folds the same four fields that equals compares, in declaration order, using multiplier 31,
     * so equal models give equal hashes. For example, field hashes 1, 2, 3 and 4 give
     * ((1*31+2)*31+3)*31+4 = 31810. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        return ((((coverTitle.hashCode() * 31) + coverSubtitle.hashCode()) * 31 + id.hashCode()) * 31) + name.hashCode()
    }

    /**
     * Stops at the first field that differs. The map is compared through its own equals, so two
     * maps with the same entries match even when they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverModel) return false

        if (coverTitle != other.coverTitle) return false
        if (coverSubtitle != other.coverSubtitle) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    companion object {
        /** A cover with no title, lines, id or name: the details shown while no cover is picked. */
        @JvmStatic
        fun empty(): CoverModel = CoverModel()

        // 0xbe1ed7534af03308 as a signed long
        private const val CIPHER_MASK = -0x41e128acb50fccf8L

        // Keys of the string cipher, assigned in initKeys()
        private var keyOne = '\u0000'
        private var keyTwo = '\u0000'
        private var keyThree = '\u0000'
        private var keyFour = '\u0000'

        // Seed bytes for the name of the cursor-advancing method
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Kotlin runs property initializers and init blocks in textual order, so this block runs
         * after the keys get their zero values. If it were placed above them, those zero
         * assignments would overwrite the keys.
         */
        init {
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            keyThree = '\u646c'
            keyFour = '\ub625'
            keyOne = '\ua983'
            keyTwo = '\uaf76'
        }

        // Deciphers pairs of chars in 16 rounds each; the round and the cursor step run through methods resolved at runtime
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Each pass deciphers two chars in place. The loop ends only because advance moves
            // cursor.position forward, since nothing else in decode changes it.
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum restarts for every pair. After 16 rounds it has dropped by 16 × 40503 =
                // 648048, from 58224 to -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    // pair[1] is updated first from the current pair[0], and pair[0] is then
                    // updated from the new pair[1], so the two calls cannot be swapped. Only the
                    // low 16 bits of keyOne xor CIPHER_MASK survive toChar, which gives keyOne xor
                    // 0x3308.
                    pair[1] = cipherRound(
                        pair[1],
                        (pair[0].code + sum) xor ((pair[0].code shl 4) + (keyOne.code.toLong() xor CIPHER_MASK).toInt().toChar().code),
                        pair[0].code ushr 5,
                        keyTwo
                    )
                    pair[0] = cipherRound(
                        pair[0],
                        (pair[1].code + sum) xor ((pair[1].code shl 4) + (keyThree.code.toLong() xor CIPHER_MASK).toInt().toChar().code),
                        pair[1].code ushr 5,
                        keyFour
                    )
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                advance(cursor)
            }
            out[0] = String(decoded, 0, length)
        }

        /**
         * Looks up the round method under key 1430812162 and resolves and caches it on first use.
         * It then calls the method statically with the four ints and returns the resulting Char.
         * The catch rethrows the cause, so a failure inside the invoked method surfaces as its own
         * exception rather than as the reflective wrapper.
         */
        private fun cipherRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                var method = CipherRuntime.methodCache.get(1430812162)
                if (method == null) {
                    method = (CipherRuntime.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same lookup-and-cache pattern under key -1313859182. The method name comes from
         * decodeName, and the method is invoked statically with the cursor passed as both
         * arguments.
         */
        private fun advance(cursor: CipherCursor) {
            try {
                var method = CipherRuntime.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = CipherRuntime.resolveClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    CipherRuntime.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With the call (0, 0, 0) from advance, length is 1, value is 72 and index is 3. The loop
         * stores 72 as the only byte and returns when position equals last (0), so nameBytes is
         * never indexed. For longer lengths, each further byte adds nameBytes[index] to value,
         * starting at index 4.
         */
        private fun decodeName(seed: Byte, lengthSeed: Int, indexSeed: Int, out: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            var value = seed * 2 + 72
            val source = nameBytes
            var index = 3 - indexSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = last + index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes the low half of a char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source!![index]
                position = next
            }
        }
    }
}
