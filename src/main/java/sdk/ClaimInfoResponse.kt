/*
 * Holds the three nullable JSON-mapped fields of a claim response and turns them into a ClaimInfo
 * model through snapshot, filling in defaults for missing values. equals and hashCode both work
 * from the same three fields. toString puts separator strings between the fields, and Builder
 * makes those strings at run time through decryptString. That routine calls helper methods
 * reflectively through lookupMethod, which caches each Method in ReflectionSupport.methodCache
 * under an integer key, so only the first call for a key loads the class and builds the name.
 */
package sdk

import java.lang.reflect.Method

class ClaimInfoResponse {
    @field:JsonKey(name = "infoPointText")
    private var infoPointText: String? = null

    @field:JsonKey(name = "fundContributions")
    private var fundContributions: FundContributionsResponse? = null

    @field:JsonKey(name = "claimRequested")
    private var claimRequested: Boolean? = null

    /**
     * Missing fields become defaults: the text becomes an empty string, the contributions a new
     * FundContributions, and the flag false, so the returned ClaimInfo never carries these nulls.
     */
    fun snapshot(): ClaimInfo {
        val text = infoPointText ?: ""

        val device = if (fundContributions != null) {
            fundContributions!!.toModel()
        } else {
            FundContributions()
        }

        val claim = claimRequested ?: false
        return ClaimInfo(text, device, claim)
    }

    override fun toString(): String {
        return StringBuilder(Builder(byteArrayOf())).append(infoPointText).append(Builder(byteArrayOf())).append(fundContributions).append(Builder(byteArrayOf())).append(claimRequested).append(Builder(byteArrayOf(155.toByte()))).toString()
    }

    /**
     * A null field adds 0 in place of its hash, and each earlier total is multiplied by 31. For
     * example, all three null gives 0.
     */
    override fun hashCode(): Int {
        var result = infoPointText?.hashCode() ?: 0
        result = 31 * result + (fundContributions?.hashCode() ?: 0)
        result = 31 * result + (claimRequested?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Kotlin classes are final by default, so this check only accepts other ClaimInfoResponse
        // instances.
        if (other !is ClaimInfoResponse) {
            return false
        }
        return infoPointText == other.infoPointText &&
            fundContributions == other.fundContributions &&
            claimRequested == other.claimRequested
    }

    /**
     * Only the byte input is given, with key 127, so the result comes from processBytes when
     * decodeFromBytes is set. Interning makes equal results share one String instance.
     */
    private fun Builder(decryptedText: ByteArray): String {
        val result = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, decryptedText, result)
        return (result[0] as String).intern()
    }

    // Decodes an obfuscated string from one of the three encoded inputs and stores it in result[0].
    private fun decryptString(
        indices: IntArray?,
        key: Int,
        encodedText: CharArray?,
        encodedBytes: ByteArray,
        result: Array<Any?>
    ) {
        // state is shared by the nested loops and the reflective step call, so position and length
        // must live in this object and not in locals.
        val state = DecodeState()
        val encodedCharsOriginal = alphabet
        val encodedChars = encodedCharsOriginal?.let {
            CharArray(it.size) { i -> mapChar(it[i].code) }
        } ?: encodedCharsOriginal
        // encodedOffset is taken from each alphabet character before it is written out.
        val encodedOffset = readOffset(offsetSeed)

        // The reflective step call advances state.position.
        fun processBytes() {
            state.length = encodedBytes.size
            val out = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // Input is read from the end: with 3 bytes, output positions 0, 1 and 2 take input
                // indices 2, 1 and 0.
                val index = state.length - 1 - state.position
                val b = encodedBytes[index]
                // The signed byte plus key is the alphabet index, so the alphabet must cover b +
                // key for every input byte.
                val char = encodedChars!![b + key]
                out[state.position] = (char.code - encodedOffset).toChar()
                step(state, state)
            }
            result[0] = String(out)
        }

        // The reflective step call advances state.position.
        fun processChars() {
            val chars = encodedText!!
            state.length = chars.size
            val out = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                val char = chars[state.length - 1 - state.position]
                // Here the index is the character code minus key, the reverse of the byte path.
                val mappedKey = encodedChars!![char.code - key]
                out[state.position] = (mappedKey.code - encodedOffset).toChar()
                step(state, state)
            }
            result[0] = String(out)
        }

        fun processInts() {
            val values = indices!!
            state.length = values.size
            val out = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                val mappedKey = encodedChars!![values[state.length - 1 - state.position] - key]
                out[state.position] = (mappedKey.code - encodedOffset).toChar()
                // This loop advances position itself, with no reflective step call.
                state.position++
            }
            result[0] = String(out)
        }

        // decodeFromBytes wins when both flags are set. The int path runs only when both are
        // false.
        if (decodeFromBytes) {
            processBytes()
        } else if (decodeFromChars) {
            processChars()
        } else {
            processInts()
        }
    }

    // Failures of the reflective calls are rethrown as their cause when there is one.
    private fun mapChar(value: Int): Char {
        try {
            // Looks up a static method that takes one int, cached under key 678113782.
            val method = lookupMethod(678113782, 456, 37, 0, 0, 0, Int::class.javaPrimitiveType!!)
            return method.invoke(null, value) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun readOffset(value: Int): Int {
        try {
            val method = lookupMethod(1899903855, 1410, 37, 0, 0, 1, Int::class.javaPrimitiveType!!)
            return method.invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Both arguments are the same DecodeState, so the invoked method reads and updates one object.
     */
    private fun step(param1: Any, param2: Any) {
        try {
            val method = lookupMethod(-1584789702, 1597, 19, 0, 0, nameBytes.size.toByte(), Any::class.java, Any::class.java)
            method.invoke(null, param1, param2)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun lookupMethod(
        key: Int,
        classId: Int,
        classIdLength: Int,
        nameStart: Byte,
        nameSize: Byte,
        nameBase: Byte,
        vararg parameterTypes: Class<*>
    ): Method {
        // On a cache miss, the method loads the class, builds the method name, finds a public
        // method with the given parameter types, and stores it, so later calls with this key skip
        // all three steps.
        var method = ReflectionSupport.methodCache.get(key)
        if (method == null) {
            val cls = ReflectionSupport.loadClass('\u0000', classId, classIdLength) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(nameStart.toShort(), nameSize.toShort(), nameBase.toInt(), name)
            method = cls.getMethod(name[0] as String, *parameterTypes)
            ReflectionSupport.methodCache.put(key, method)
        }
        return method as Method
    }

    // Builds a method name from nameBytes and stores it in result[0].
    private fun decodeName(start: Short, size: Short, base: Int, result: Array<Any?>) {
        val source = nameBytes
        // The first output byte is 101 - base, and each later byte adds the next source byte to
        // the running value.
        var value = 101 - base
        // With start 0, sourceIndex begins at 3 and is incremented before each read, so size 1
        // (length 4) reads source indices 4, 5 and 6. Size 0 gives length 1 and returns without
        // reading source.
        var sourceIndex = 3 - start * 2
        val length = size * 3 + 1
        val out = ByteArray(length)
        val last = length - 1
        var outIndex = 0
        if (source == null) {
            value += last
        }
        while (true) {
            out[outIndex] = value.toByte()
            val next = outIndex + 1
            if (outIndex == last) {
                // ISO-8859-1 turns each byte into one character, so the name has exactly length
                // characters.
                result[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            sourceIndex++
            value += source[sourceIndex]
            outIndex = next
        }
    }

    companion object {
        /**
         * These settings are shared by all instances and choose the decode path, the alphabet and
         * the offset seed.
         */
        private var decodeFromBytes: Boolean = true
        private var alphabet: CharArray? = CharArray(0)
        private var offsetSeed: Int = -1975575437
        private var decodeFromChars: Boolean = true
        private val nameBytes: ByteArray = byteArrayOf()
    }
}
