/*
 * Holds a banner's description, id, title and show flag as a value type with field-wise equality
 * and hashing, and builds its text form from labels produced at runtime. toString calls decrypt
 * once per label. decrypt looks up its per-character helpers through reflection and caches each
 * Method in ReflectionCache.methodCache under a fixed integer key, so later calls can skip the
 * lookup. The names for two of those lookups come from decodeName, which reads nameTable. This
 * state lives in the companion object and is shared by every instance.
 */
package o

import java.lang.reflect.Method

class BannerInfo(
    val description: String,
    private val id: String,
    val title: String,
    private val shouldShowBanner: Boolean
) {
    companion object {
        /**
         * The three key constants below are never used raw: decrypt xors each with KEY_MASK before
         * folding it into an output char.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private val longKey = 3012236635461479112L
        private val intKey = 1657103114
        private val charKey = '\u630a'
        /**
         * decodeName reads this table only after its first byte, so with a one-byte name the empty
         * table is never indexed.
         */
        private val nameTable = byteArrayOf()

        /**
         * Returns an instance whose three strings are empty and whose flag is false.
         */
        fun create(): BannerInfo {
            return BannerInfo(description = "", id = "", title = "", shouldShowBanner = false)
        }

        // Decrypts a protected string into out[0]; the per-character steps are resolved reflectively and cached.
        private fun decrypt(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            // Works on copies so the caller's key and state arrays stay unchanged; before the
            // loop, the seed is folded into the first state char and the offset is added to the
            // third key char.
            val cursor = DecryptState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            // The same cursor object is passed to every reflective helper, so its index and value
            // fields are shared between this loop and those helpers.
            cursor.index = 0
            while (cursor.index < length) {
                val keyIndex: Int
                val stateIndex: Int
                try {
                    // On a cache miss the class is loaded, the method is found by a name from
                    // decodeName, and it is stored so later characters and calls reuse it.
                    var indexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = 0
                        // below is -1 as a byte, so the call passes lengthSeed 0 and valueSeed 0,
                        // and decodeName builds a name of length 0*4+1 = 1.
                        val below = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base, below, (below + 1).toByte(), name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, indexMethod)
                    }
                    keyIndex = (indexMethod as Method).invoke(null, cursor) as Int
                    var stateMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (stateMethod == null) {
                        stateMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, stateMethod)
                    }
                    stateIndex = (stateMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException, so rethrowing its cause surfaces the helper's own
                    // exception.
                    throw e.cause ?: e
                }
                // The state array must hold at least four chars, because index % 4 picks one of
                // the first four; the product stays an Int and is not narrowed to a char.
                val stepValue = stateCopy[cursor.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var stepMethod = ReflectionCache.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        // The result of this call is ignored; the loop later reads cursor.value
                        // and stores it into the state.
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, stepValue, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixValue = stateCopy[stateIndex].code * 32718
                val sourceChar = keyCopy[keyIndex]
                val mixed: Char
                try {
                    var mixMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = 0
                        val below = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here valueSeed is -below, which is 1, so the name starts from a
                        // different value than the index lookup while its length stays 1.
                        decodeName(base, below, (-below).toByte(), name)
                        mixMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, mixValue, sourceChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated at stateIndex before the output char is formed, so the
                // xor below uses the new state char taken from cursor.value.
                keyCopy[stateIndex] = mixed
                stateCopy[stateIndex] = cursor.value
                // The data char is xored with that state char and with each key constant after its
                // KEY_MASK xor and its narrowing to Int or Char width, and the whole is cut back
                // to a char.
                result[cursor.index] = ((data[cursor.index].code xor stateCopy[stateIndex].code).toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            // The string is returned through the one-slot array, which callers read as out[0].
            out[0] = String(result)
        }

        /**
         * Builds lengthSeed*4+1 bytes. The first byte is valueSeed*7+114, and each later byte
         * subtracts the next nameTable entry, reading from index tableStart+5 onward. With
         * lengthSeed 0, as both callers pass, one byte is written and the method returns before
         * the table is read.
         */
        private fun decodeName(lengthSeed: Byte, tableStart: Byte, valueSeed: Byte, out: Array<Any?>) {
            val length = lengthSeed * 4 + 1
            var value = valueSeed * 7 + 114
            val table: ByteArray? = nameTable
            var position = tableStart + 4
            val bytes = ByteArray(length)
            val last = length - 1
            // When the table is null, the start value is lowered by the last index; the empty but
            // non-null nameTable skips this branch.
            if (table == null) {
                value += -last
            }
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // High byte 0: every byte becomes the low eight bits of one char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The position advances before each read, so the first entry used is at
                // tableStart+5.
                position++
                value += -table!![position]
                i = next
            }
        }
    }

    /**
     * Appends a decrypted label before each of the four fields, decrypting every label again on
     * each call; intern returns the canonical copy of each label.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -514460031, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(description)
        val idLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -1687320988, charArrayOf(), '\ucb67', charArrayOf(), idLabel)
        builder.append((idLabel[0] as String).intern()).append(id)
        val titleLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), titleLabel)
        builder.append((titleLabel[0] as String).intern()).append(title)
        val bannerLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -688402099, charArrayOf(), '\ufc41', charArrayOf(), bannerLabel)
        builder.append((bannerLabel[0] as String).intern()).append(shouldShowBanner)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -265299533, charArrayOf('\u816c'), '\uf86d', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * A 31-multiplier fold over the same four fields that equals compares, so equal instances get
     * equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * (31 * (31 * this.description.hashCode() + this.id.hashCode()) + this.title.hashCode()) + this.shouldShowBanner.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BannerInfo) {
            return false
        } else {
            return this.description == other.description && this.id == other.id && this.title == other.title && this.shouldShowBanner == other.shouldShowBanner
        }
    }
}
