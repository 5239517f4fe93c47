/*
 * Holds the details of an authentication request and gives it value equality and a labelled text
 * form. The fields come in through the constructor; timestamp and expiration start at zero and are
 * set nowhere in this class. toString joins the field values with label strings that are rebuilt
 * from encoded char or int arrays on every call. Two decoders in the companion produce those
 * labels, each calling static methods it finds by reflection through callCached. The companion's
 * init block must run before any decoding, because it fills the key fields that both decoders
 * read.
 */
package core

import java.lang.reflect.Method

/**
 * Equality and hashing use all eleven stored values, including the private timestamp and
 * expiration, while only displayMessage, requestId and enforceLocalAuth can be read from outside.
 */
class AuthenticationRequest(
    private val title: String,
    val displayMessage: String,
    private val account: String,
    private val imageId: String,
    private val operation: String,
    private val nonce: String,
    val requestId: String,
    private val rpUrl: String,
    val enforceLocalAuth: Boolean?
) {

    /**
     * Both start at 0 and are compared, hashed and printed along with the constructor values.
     */
    private var timestamp = 0L
    private var expiration = 0L

    companion object {
        private val encodedBytes = byteArrayOf()
        private var charKeyA = '\u0000'
        private var charKeyB = '\u0000'
        private var charKeyC = '\u0000'
        private var charKeyD = '\u0000'
        private var intTable = intArrayOf()

        /**
         * Companion initializers run in the order they are written, so this block sets the keys
         * after encodedBytes exists and before EMPTY is built.
         */
        init {
            initChars()
        }

        /**
         * One shared instance with every string empty and enforceLocalAuth set to true; the getter
         * below returns this same object each time.
         */
        private val EMPTY = AuthenticationRequest("", "", "", "", "", "", "", "", true)

        @JvmStatic
        val empty: AuthenticationRequest
            get() {
                return EMPTY
            }

        // Resolves a cached reflective method on first use and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun callCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // Keys are per call site, so each reflective target is resolved at most once while
                // its entry stays in the cache.
                var method = DynamicMethods.cache.get(key)
                if (method == null) {
                    method = resolve()
                    DynamicMethods.cache.put(key, method)
                }
                // The null receiver means every cached target must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a failure from the invoked method in InvocationTargetException,
                // so its cause is rethrown to show the real error; if there is no cause, the
                // caught throwable itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Decodes character pairs over 16 rounds whose round function is resolved reflectively.
        private fun decodeChars(input: CharArray, length: Int, output: Array<Any?>) {
            val bufferHolder = CharDecodeState()
            val result = CharArray(input.size)
            bufferHolder.index = 0
            val pair = CharArray(2)
            val resolveRound = {
                (DynamicMethods.resolveClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            }

            // Input is read two chars at a time, so each pass reads the current position and the
            // one after it.
            while (bufferHolder.index < input.size) {
                pair[0] = input[bufferHolder.index]
                pair[1] = input[bufferHolder.index + 1]

                // The round value goes down by 40503 after each of the 16 rounds, so it takes the
                // values 58224, 17721 and -22782 in the first three rounds.
                var mask = 58224

                for (i in 0..15) {
                    val outerData = pair[1]
                    // The XOR is done on Long, then toInt and toChar keep only its low 16 bits, so
                    // shift always lies between 0 and 65535.
                    val shift = (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
                    val shiftInner = (pair[0].code + mask) xor ((pair[0].code shl 4) + shift)
                    val high3 = pair[0].code ushr 5
                    pair[1] = callCached(1430812162, resolveRound, outerData.code, shiftInner, high3, charKeyD.code) as Char

                    val innerData = pair[0]
                    val innerShift = (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
                    val innerMixed = (pair[1].code + mask) xor ((pair[1].code shl 4) + innerShift)
                    val innerHigh3 = pair[1].code ushr 5
                    pair[0] = callCached(1430812162, resolveRound, innerData.code, innerMixed, innerHigh3, charKeyB.code) as Char

                    mask -= 40503
                }

                result[bufferHolder.index] = pair[0]
                result[bufferHolder.index + 1] = pair[1]

                // Advances the cursor
                callCached(-1313859182, {
                    val cls = DynamicMethods.resolveClass('\u0000', 456, 37) as Class<*>
                    val first = (encodedBytes[3] - 1).toByte()
                    val second = encodedBytes[3]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first.toShort(), second.toShort(), name)
                    cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }, bufferHolder, bufferHolder)
            }

            // The buffer can be longer than the wanted text, so only the first length chars become
            // the string.
            output[0] = String(result, 0, length)
        }

        private fun decodeKeyTable(keyTable: IntArray): IntArray {
            val decodedKey = IntArray(keyTable.size)
            for (i in decodedKey.indices) {
                // Every entry uses the same cache key, so the method is looked up once, on the
                // first entry, and then reused for the rest.
                decodedKey[i] = callCached(-1907295932, {
                    val cls = DynamicMethods.resolveClass('\u7705', 867, 40) as Class<*>
                    val first = (encodedBytes[3] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first.toShort(), first.toShort(), name)
                    cls.getMethod(name[0] as String, Int::class.java)
                }, keyTable[i]) as Int
            }
            return decodedKey
        }

        // Decodes 32-bit blocks through a 16-round Feistel network keyed by the decoded key table.
        private fun decodeInts(input: IntArray, length: Int, output: Array<Any?>) {
            val bufferHolder = BlockDecodeState()

            val blockPair = CharArray(4)
            val result = CharArray(input.size * 2)

            val decodedKey = decodeKeyTable(intTable)

            val keySchedule = IntArray(decodedKey.size)
            // Each round reads keySchedule[round] for rounds 0 to 15, and the final steps read
            // indices 16 and 17, so the decoded table needs at least 18 entries.
            System.arraycopy(decodeKeyTable(intTable), 0, keySchedule, 0, keySchedule.size)
            bufferHolder.index = 0

            while (bufferHolder.index < input.size) {
                // Each int is split into its high and low 16-bit halves, and each input pair gives
                // four output chars, which is why result is twice as long as input.
                blockPair[0] = (input[bufferHolder.index] shr 16).toChar()
                blockPair[1] = input[bufferHolder.index].toChar()
                blockPair[2] = (input[bufferHolder.index + 1] shr 16).toChar()
                blockPair[3] = input[bufferHolder.index + 1].toChar()

                // The halves are joined back into two 32-bit words; for example, the chars 0x0001
                // and 0x0002 make 0x00010002.
                bufferHolder.left = (blockPair[0].code shl 16) + blockPair[1].code
                bufferHolder.right = (blockPair[2].code shl 16) + blockPair[3].code

                BlockDecodeState.applyKeys(keySchedule)

                for (round in 0..15) {
                    bufferHolder.left = bufferHolder.left xor keySchedule[round]
                    val roundInput = BlockDecodeState.transform(bufferHolder.left)
                    val mixed = callCached(-1961624268, {
                        (DynamicMethods.resolveClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    }, bufferHolder, roundInput, bufferHolder, bufferHolder) as Int
                    // Feistel swap: the old right half moves to the left, and the mixed value
                    // becomes the new right half.
                    bufferHolder.left = bufferHolder.right
                    bufferHolder.right = mixed
                }

                // This undoes the swap from the last round before the two final key words are
                // XORed in.
                val swapTemp = bufferHolder.left
                bufferHolder.left = bufferHolder.right
                bufferHolder.right = swapTemp

                bufferHolder.right = bufferHolder.right xor keySchedule[16]
                bufferHolder.left = bufferHolder.left xor keySchedule[17]

                blockPair[0] = (bufferHolder.left ushr 16).toChar()
                blockPair[1] = bufferHolder.left.toChar()
                blockPair[2] = (bufferHolder.right ushr 16).toChar()
                blockPair[3] = bufferHolder.right.toChar()

                BlockDecodeState.applyKeys(keySchedule)

                // The output position is index * 2, matching two input ints to four chars.
                result[bufferHolder.index * 2] = blockPair[0]
                result[bufferHolder.index * 2 + 1] = blockPair[1]
                result[bufferHolder.index * 2 + 2] = blockPair[2]
                result[bufferHolder.index * 2 + 3] = blockPair[3]

                // Advances the cursor
                callCached(1839068945, {
                    (DynamicMethods.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, bufferHolder, bufferHolder)
            }

            output[0] = String(result, 0, length)
        }

        // Builds a method name from running sums over the encoded byte table.
        private fun decodeName(count: Byte, offset: Short, seed: Short, output: Array<Any?>) {
            // Worked example: count 1 gives length 5, so five bytes are written, starting from 103
            // - seed * 31 and then adding table entries at index, index + 1 and so on.
            val length = count * 4 + 1
            val table = encodedBytes
            var value = 103 - seed * 31
            var index = 4 - offset * 2
            val decoded = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                // Only the low 8 bits of the running sum are kept, and ISO-8859-1 turns each byte
                // into exactly one char.
                decoded[position] = value.toByte()
                if (next == length) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
                index++
                position = next
            }
        }

        private fun charText(input: CharArray, length: Int): String {
            val output = arrayOfNulls<Any>(1)
            decodeChars(input, length, output)
            // Interning lets repeated decodes of the same text share a single String instance.
            return (output[0] as String).intern()
        }

        private fun intText(input: IntArray, length: Int): String {
            val output = arrayOfNulls<Any>(1)
            decodeInts(input, length, output)
            return (output[0] as String).intern()
        }

        private fun initChars() {
            // These values must be set before decodeChars runs, since it reads all four keys on
            // every round.
            charKeyA = '\u06e5'
            charKeyB = '\ufc42'
            charKeyC = '\ub537'
            charKeyD = '\u6dcd'
            intTable = intArrayOf()
        }

    }

    override fun toString(): String {
        // Every label is decoded again on each call and nothing is cached here, so toString costs
        // a reflective decode for each segment.
        return StringBuilder(charText(charArrayOf(), 25)).append(title)
            .append(intText(intArrayOf(), 17)).append(displayMessage)
            .append(charText(charArrayOf(), 10)).append(account)
            .append(charText(charArrayOf(), 10)).append(imageId)
            .append(charText(charArrayOf(), 12)).append(operation)
            .append(intText(intArrayOf(-1894442323, -1368214297, 81749449, 1798152792), 8)).append(nonce)
            .append(intText(intArrayOf(), 12)).append(requestId)
            .append(intText(intArrayOf(), 8)).append(rpUrl)
            .append(intText(intArrayOf(), 12)).append(timestamp)
            .append(charText(charArrayOf(), 13)).append(expiration)
            .append(intText(intArrayOf(), 19)).append(enforceLocalAuth)
            .append(charText(charArrayOf('\u3889', '\ub25e'), 1)).toString()
    }

    override fun hashCode(): Int {
        // The usual 31-based fold over the same eleven values that equals compares; a null
        // enforceLocalAuth adds 0, so for example null and a title with hash 1 end with 1 × 31^10
        // + other terms.
        return (((((((((title.hashCode() * 31 + displayMessage.hashCode()) * 31 + account.hashCode()) * 31 + imageId.hashCode()) * 31 + operation.hashCode()) * 31 + nonce.hashCode()) * 31 + requestId.hashCode()) * 31 + rpUrl.hashCode()) * 31 + java.lang.Long.hashCode(timestamp)) * 31 + java.lang.Long.hashCode(expiration)) * 31 + (if (enforceLocalAuth == null) 0 else enforceLocalAuth.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early and skips all the field comparisons when an object is
        // compared with itself.
        if (this === other) {
            return true
        }

        if (other !is AuthenticationRequest) {
            return false
        }

        if (title != other.title) return false
        if (displayMessage != other.displayMessage) return false
        if (account != other.account) return false
        if (imageId != other.imageId) return false
        if (operation != other.operation) return false
        if (nonce != other.nonce) return false
        if (requestId != other.requestId) return false
        if (rpUrl != other.rpUrl) return false
        if (timestamp != other.timestamp) return false
        if (expiration != other.expiration) return false
        // Two null flags count as equal, but null never equals true or false.
        if (enforceLocalAuth != other.enforceLocalAuth) return false

        return true
    }
}
