/*
 * UserConsentApi holds a label, a value and an optional WelcomeFragmentpresenter2 child, and gives
 * them value-based equality, hashing and a text form. The literal pieces of that text are rebuilt
 * on each toString call by decryptString, not stored as plain literals. decryptString runs pairs
 * of ints through a 16-round Feistel scheme whose round keys are the companion's keys, each passed
 * through transformKey. transformKey and the per-round steps resolve their methods by reflection
 * and keep them in ReflectionCache.methodCache under fixed int ids. decodeName builds the method
 * name that transformKey looks up.
 */
package o

import java.lang.reflect.Method

class UserConsentApi(
    private val label: String,
    private val value: String,
    private val child: WelcomeFragmentpresenter2?
) {

    /**
     * Both strings default to empty and a new WelcomeFragmentpresenter2 is built, so child is
     * non-null here even though the property type allows null.
     */
    constructor() : this("", "", WelcomeFragmentpresenter2())

    /**
     * The label, value and child are joined with four decoded separators, and each separator is
     * interned after it is decoded.
     */
    override fun toString(): String {
        val label = label
        val value = value
        val child = child
        val text = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 26, text)
        val builder = StringBuilder((text[0] as String).intern()).append(label)
        val text1 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 8, text1)
        val builder1 = builder.append((text1[0] as String).intern()).append(value)
        val text2 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 8, text2)
        val builder2 = builder1.append((text2[0] as String).intern()).append(child)
        val text3 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(1777299663, 276945520), 1, text3)
        return builder2.append((text3[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val child = child
        // This is the usual 31-multiplier fold over the same three fields that equals compares,
        // and a null child adds 0; with a label hash of 1, a value hash of 2 and a null child, the
        // result is (2 + 31) * 31 = 1023.
        return (value.hashCode() + label.hashCode() * 31) * 31 + (child?.hashCode() ?: 0)
    }

    fun writeLabel(): String = label

    fun readValue(): String = value

    fun activityChild(): WelcomeFragmentpresenter2? = child

    override fun equals(obj: Any?): Boolean {
        if (obj === this) return true
        if (obj !is UserConsentApi) return false
        // After the is-check, the cast cannot fail, so that!! never throws, and == on child counts
        // two null children as equal.
        val that = obj as UserConsentApi?
        return this.label == that!!.label
                && this.value == that.value
                && this.child == that.child
    }

    companion object {

        /**
         * nameBytes supplies the byte deltas that decodeName adds to its running value, and keys
         * is the raw key list that decryptString transforms.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private var keys: IntArray? = intArrayOf()

        // Runs a key through the reflectively resolved key transform.
        private fun transformKey(key: Int): Int {
            try {
                // On a cache miss, the method is resolved and stored, so later calls that hit the
                // cache skip the name decoding.
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // With seed 0 the length is 0 and the offset is -1, so decodeName returns a
                    // one-character name without reading nameBytes.
                    decodeName(seed, seed.toInt(), (seed - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // The exception from the reflective call is unwrapped so callers see the real
                // failure, and the exception itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
        }

        // Decodes 32-bit block pairs with a 16-round Feistel network into the first [length] chars.
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var schedule = keys
            if (schedule != null) {
                val transformed = IntArray(schedule.size)
                for (index in schedule.indices) {
                    transformed[index] = transformKey(schedule[index])
                }
                schedule = transformed
            }
            // keys must be non-null here or !! throws, and the rounds index up to roundKeys[17],
            // so at least 18 keys are needed.
            val roundKeys = IntArray(schedule!!.size)
            val source = keys
            val copied: IntArray?
            if (source == null) {
                copied = null
            } else {
                copied = IntArray(source.size)
                for (index in source.indices) {
                    copied[index] = transformKey(source[index])
                }
            }
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            // The loop ends only once state.index reaches data.size, and this body changes state
            // only through the reflective calls that receive it.
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit chars and then joined again, so
                // for 0x00410042 block[0] is 0x0041, block[1] is 0x0042 and left equals the
                // original int.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are transformed before and after each block, so each pair of ints
                // is decrypted under a different key state.
                CipherState.transformKeys(roundKeys)
                for (round in 0 until 16) {
                    // In each round, left is XORed with the round key and mixed, the reflective
                    // step combines the result with state, and the halves then move one place
                    // over.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The last exchange undoes the swap from round 16, and round keys 16 and 17 are
                // then XORed in as the final whitening.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed twice data.size.
            out[0] = String(chars, 0, length)
        }

        private fun decodeName(seed: Byte, length: Int, offset: Byte, out: Array<Any?>) {
            val source = nameBytes
            // The output has length * 3 + 1 bytes, and the running value starts at 103 - seed * 4
            // before each delta is added.
            val size = length * 3 + 1
            var position = offset + 4
            var current = 103 - seed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                current = position + current
            }
            while (true) {
                bytes[index] = current.toByte()
                // position is incremented before the next delta is read, so the first byte used is
                // nameBytes[offset + 5].
                position++
                if (index == last) {
                    // High byte 0: every byte becomes the char of its unsigned value
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![position]
                index++
                current += step
            }
        }
    }
}
