/*
 * ObjectStoreData builds a fixed two-entry string map once in its init block, producing each key
 * and value with the companion's decodeString and interning the result. decodeValue casts its
 * argument to String and passes it to lookup, which normalizes the key and substitutes another
 * decoded string on a miss, while decodeKey returns whatever readEmpty gives. stream wraps the
 * repository's current value in a single DataState. decodeString depends on keyTable and a
 * reflectively loaded key transform, and it calls decodeName, which reads encodedData, to get that
 * method's name.
 */
package o

import domain.DataState

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class ObjectStoreData @Injectable constructor(
    private val digest: ValueRepository
) : ValueProvider() {

    /**
     * Assigned only in init and never changed afterwards; lookup normalizes the query key before
     * reading it, so an entry matches only if its stored key equals the normalized form.
     */
    private val values: Map<String, String>

    init {
        val firstKey = arrayOfNulls<Any>(1)
        // Each decode writes its result into a one-slot array, which is then cast to String and
        // interned so equal strings share one instance.
        decodeString(intArrayOf(1812113225, -157285122), 2, firstKey)
        val first = (firstKey[0] as String).intern()
        val firstValue = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 5, firstValue)
        val firstPair = PairFactory.create(first, (firstValue[0] as String).intern())
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(1738975450, -586529188), 2, secondKey)
        val second = (secondKey[0] as String).intern()
        val secondValue = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 5, secondValue)
        val secondPair = PairFactory.create(second, (secondValue[0] as String).intern())
        values = MapFactory.create(firstPair, secondPair)
    }

    /**
     * A null or non-String argument makes the cast throw before any lookup happens.
     */
    override fun decodeValue(o: Any?): Any? {
        return lookup(o as String)
    }

    override fun decodeKey(): Any? {
        return readEmpty()
    }

    protected fun lookup(s: String): String {
        // With KeyNormalizer applied first, two inputs that normalize to the same key always
        // return the same value.
        var value = values[KeyNormalizer.normalize(s)]
        if (value == null) {
            // Fallback for keys that are not in the map
            val out = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 5, out)
            value = (out[0] as String).intern()
        }
        return value
    }

    /**
     * The repository is read when stream is called, not when the flow is collected, so the single
     * emitted element is a snapshot of that moment.
     */
    override fun stream(): Flow<DataState<String>> {
        return FlowFactory.of(
            DataState(digest.currentValue())
        )
    }

    protected fun readEmpty(): String? {
        return ""
    }

    companion object {
        private val encodedData: ByteArray? =
            byteArrayOf()
        private var keyTable: IntArray? =
            intArrayOf()

        // Decodes packed 32-bit words with a 16-round Feistel-style cipher keyed by keyTable;
        // the first `length` chars are stored in out[0].
        private fun decodeString(ints: IntArray, length: Int, out: Array<Any?>) {
            val block = CipherState()
            val chars = CharArray(4)
            val chars2 = CharArray(ints.size * 2)
            // Each keyTable word goes through a static int-taking method, which is found by
            // reflection once and then cached in ReflectionCache.methods under a fixed id.
            var ints2: IntArray? = keyTable
            if (ints2 != null) {
                val mapped = IntArray(ints2.size)
                for (i in ints2.indices) {
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        mapped[i] = (method as Method).invoke(null, ints2[i]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so its cause is
                        // rethrown to surface the underlying exception.
                        throw e.cause ?: e
                    }
                }
                ints2 = mapped
            }
            // ints3 takes its size from the mapped table, so keyTable must be non-null here.
            val ints3 = IntArray(ints2!!.size)
            var ints4: IntArray? = keyTable
            if (ints4 != null) {
                val mapped = IntArray(ints4.size)
                for (i in ints4.indices) {
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        mapped[i] = (method as Method).invoke(null, ints4[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                ints4 = mapped
            }
            // The round keys are the mapped table copied into ints3; the rounds use indices 0 to
            // 15 and whitening uses 16 and 17, so at least 18 entries are required.
            System.arraycopy(ints4, 0, ints3, 0, ints3.size)
            block.position = 0
            // Each pass consumes two ints as one 64-bit block, so ints must have an even length.
            while (block.position < ints.size) {
                chars[0] = (ints[block.position] shr 16).toChar()
                chars[1] = ints[block.position].toChar()
                chars[2] = (ints[block.position + 1] shr 16).toChar()
                chars[3] = ints[block.position + 1].toChar()
                // Splitting into 16-bit chars and recombining leaves the word unchanged, for
                // example 0x00010002 becomes chars 0x0001 and 0x0002, then 0x10002 again.
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherState.updateKeys(ints3)
                // Each round XORs left with its subkey, mixes it, combines the result through a
                // reflectively cached call to form the new right half, and moves the old right
                // half into left.
                for (i in 0 until 16) {
                    block.left = block.left xor ints3[i]
                    val mixed = CipherState.roundFunction(block.left)
                    val result: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = result
                }
                // The last round's swap is undone before the two whitening keys are XORed in.
                val i: Int = block.left
                block.left = block.right
                block.right = i
                block.right = block.right xor ints3[16]
                block.left = block.left xor ints3[17]
                val halves = intArrayOf(block.left, block.right)
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherState.updateKeys(ints3)
                // Output chars land at position*2 in chars2, which holds two chars per input int.
                chars2[block.position * 2] = chars[0]
                chars2[block.position * 2 + 1] = chars[1]
                chars2[block.position * 2 + 2] = chars[2]
                chars2[block.position * 2 + 3] = chars[3]
                // Advances block.position to the next pair of words
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars2's size, or the String constructor throws.
            out[0] = String(chars2, 0, length)
        }

        // Builds a string from running byte sums over encodedData; each byte becomes one Latin-1 char
        private fun decodeName(count: Short, offset: Short, index: Int, out: Array<Any?>) {
            var value = 103 - offset * 2
            var position = 4 - index * 4
            val source = encodedData
            // With count 0 the size is 1, so the loop stores the initial value and returns without
            // reading encodedData.
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            var i = 0
            // When encodedData is null, the starting value becomes position + size and position
            // moves forward one.
            if (source == null) {
                value = position + size
                position++
            }
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == size) {
                    // Masking with 0xFF turns negative bytes into chars 128 to 255 rather than
                    // sign-extended values.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val b = source!![position]
                i = next
                // Each stored byte is the running sum of the start value and every source byte
                // read so far, cut to its low 8 bits when stored.
                value += b
                position++
            }
        }
    }
}
