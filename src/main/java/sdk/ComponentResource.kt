/*
 * Holds a component type and a resource type, compares and hashes by both, and builds its text
 * form from decrypted pieces placed around the two fields. toString asks decryptString for each
 * piece; decryptString turns the companion table into round keys through a reflectively found
 * method cached in ReflectionCache, then runs sixteen rounds over each pair of ints. decodeKey
 * rebuilds that method's name on first lookup only. The companion's counters are shared, and every
 * call overwrites them as a side effect.
 */
package sdk

import java.lang.reflect.Method

class ComponentResource(
    val componentType: String,
    val resourceType: ResourceType
) {

    // Rebuilds a reflective method name from the key table.
    private fun decodeKey(offsetSeed: Byte, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
        // The output length is always odd: lengthSeed 0 gives one byte, and lengthSeed 3 gives
        // seven.
        val source: ByteArray? = ComponentResource.keyTable
        val size = (lengthSeed * 2) + 1
        var value = 103 - (valueSeed * 2)
        var offset = 3 - (offsetSeed * 4)
        val bytes = ByteArray(size)
        var index = 0
        val last = size - 1
        // Without a table, the start value becomes last minus the seed value, and writing starts
        // again from index zero.
        if (source == null) {
            index = 0
            value = last + (-value)
        }
        // Each pass stores the current value, then subtracts the next table byte from it, one
        // position past the previous one, to get the following byte.
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            offset++
            index++
            value += -source!![offset]
        }
    }

    // Decrypts a string stored as pairs of 32-bit blocks.
    private fun decryptString(encrypted: IntArray, length: Int, result: Array<Any?>) {
        val cipherState = CipherState()
        val block = CharArray(4)
        val chars = CharArray(encrypted.size * 2)
        // Every table entry goes through the cached one-int reflective method before it is used as
        // a key.
        var keys = ComponentResource.table
        if (keys != null) {
            val decodedKeys = IntArray(keys.size)
            for (index in 0 until keys.size) {
                ComponentResource.lastIndex = (ComponentResource.nextSeed + 89) % 128
                decodedKeys[index] = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    // The method is looked up once and stored under a fixed key, so later entries
                    // and later calls reuse it.
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKey(0.toByte(), 0.toByte(), 0, methodName)
                        method = targetClass.getMethod(methodName[0] as String, Integer.TYPE)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    // This rethrows the cause of an invocation failure, so callers see the
                    // underlying exception rather than the reflective wrapper.
                    throw e.cause ?: e
                }
            }
            ComponentResource.lastIndex = (ComponentResource.nextSeed + 111) % 128
            keys = decodedKeys
        }
        val roundKeys = IntArray(keys!!.size)
        // The table is decoded a second time, and that copy is what fills roundKeys.
        var copySource = ComponentResource.table
        if (copySource != null) {
            val decodedCopy = IntArray(copySource.size)
            for (index in 0 until copySource.size) {
                ComponentResource.lastIndex = (ComponentResource.nextSeed + 113) % 128
                decodedCopy[index] = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKey(0.toByte(), 0.toByte(), 0, methodName)
                        method = targetClass.getMethod(methodName[0] as String, Integer.TYPE)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, copySource[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            copySource = decodedCopy
        }
        // Only roundKeys.size entries are copied, which equals the table length.
        System.arraycopy(copySource, 0, roundKeys, 0, roundKeys.size)
        cipherState.position = 0
        ComponentResource.lastIndex = (ComponentResource.nextSeed + 91) % 128
        // Nothing here assigns position directly. The reflective call at the end of each pass,
        // which receives cipherState, is the only step that can move it.
        while (cipherState.position < encrypted.size) {
            // Each int splits into its high and low 16 bits, so 0x00410042 gives the chars 0x0041
            // and 0x0042.
            block[0] = (encrypted[cipherState.position] shr 16).toChar()
            block[1] = encrypted[cipherState.position].toChar()
            block[2] = (encrypted[cipherState.position + 1] shr 16).toChar()
            block[3] = encrypted[cipherState.position + 1].toChar()
            // The four chars are rejoined into two 32-bit halves, state on the left and name on
            // the right.
            cipherState.state = (block[0].code shl 16) + block[1].code
            cipherState.name = (block[2].code shl 16) + block[3].code
            // The keys are transformed both before and after each block, so each pair of ints is
            // processed with the keys in a changed state.
            CipherState.transformKeys(roundKeys)
            var round = 0
            // In each of the 16 rounds, the left half is xored with roundKeys[round] and passed
            // through roundFunction. The reflective call combines the result into the new right
            // half, and the two halves trade places.
            while (round < 16) {
                cipherState.state = cipherState.state xor roundKeys[round]
                val mixed = CipherState.roundFunction(cipherState.state)
                val next = try {
                    var method = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, cipherState, mixed, cipherState, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipherState.state = cipherState.name
                cipherState.name = next
                round++
            }
            // This swap cancels the last round's exchange. Whitening then uses roundKeys[16] and
            // [17], so the key array needs at least 18 entries.
            val swapped = cipherState.state
            cipherState.state = cipherState.name
            cipherState.name = swapped
            cipherState.name = cipherState.name xor roundKeys[16]
            cipherState.state = cipherState.state xor roundKeys[17]
            block[0] = (cipherState.state ushr 16).toChar()
            block[1] = cipherState.state.toChar()
            block[2] = (cipherState.name ushr 16).toChar()
            block[3] = cipherState.name.toChar()
            CipherState.transformKeys(roundKeys)
            // Each input int fills two output chars, which is why chars is twice encrypted.size.
            chars[cipherState.position * 2] = block[0]
            chars[(cipherState.position * 2) + 1] = block[1]
            chars[(cipherState.position * 2) + 2] = block[2]
            chars[(cipherState.position * 2) + 3] = block[3]
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, cipherState, cipherState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must be no more than twice encrypted.size, or the String constructor throws.
        val text = String(chars, 0, length)
        ComponentResource.lastIndex = (ComponentResource.nextSeed + 73) % 128
        result[0] = text
    }

    /**
     * Two instances are equal only when both componentType and resourceType are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ComponentResource) {
            return false
        }
        val resource = obj
        if (this.componentType != resource.componentType) {
            return false
        }
        return this.resourceType == resource.resourceType
    }

    /**
     * This agrees with equals. For example, field hashes of 2 and 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        return (this.componentType.hashCode() * 31) + this.resourceType.hashCode()
    }

    override fun toString(): String {
        // The text is built in order: decrypted prefix, componentType, decrypted separator,
        // resourceType, decrypted suffix. Each piece is interned.
        val decryptedString = java.lang.StringBuilder(
            (arrayOfNulls<Any>(1).also {
                decryptString(IntArray(0), 38, it)
            }[0] as String).intern()
        )
            .append(this.componentType)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decryptString(IntArray(0), 6, it)
                }[0] as String).intern()
            )
            .append(this.resourceType)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decryptString(intArrayOf(-1506599792, -1567111205), 1, it)
                }[0] as String).intern()
            )
            .toString()
        // This writes the shared state counter as a side effect of formatting.
        ComponentResource.state = (ComponentResource.position + 65) % 128
        return decryptedString
    }

    companion object {
        /**
         * initTable fills this when the class loads, before any decryption can read it.
         */
        private var table: IntArray? = null
        private val keyTable = byteArrayOf()
        private val keyLength = 151

        /**
         * These counters are rewritten by decryptString and toString, and no result here depends
         * on their values.
         */
        private var nextSeed: Int = 1
        private var position: Int = 0
        private var state: Int = 1
        private var lastIndex: Int = 0

        /**
         * With position at 0, seed is 111, so state becomes 111 and the odd seed skips the throw.
         */
        init {
            ComponentResource.initTable()
            val seed = ComponentResource.position + 111
            ComponentResource.state = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initTable() {
            ComponentResource.table = intArrayOf()
        }
    }
}
