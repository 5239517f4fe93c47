/*
 * Turns encoded int and byte tables into strings and uses them to build the text of a holder for
 * one nullable list of bullet-point entries, which also supplies equality and hashing. toString
 * calls decryptInto, which runs a 16-round block routine over pairs of ints. That routine gets its
 * key schedule from decodeOne and its round steps from invokeRound and finishBlock. Each of those
 * three resolves a static method by reflection once and caches it in ReflectionCache.methods under
 * a fixed int key. decodeChunk rebuilds a method name from encodedBytes.
 */
package o

import java.lang.reflect.Method

class WelcomePresentergetBulletPointStates1 {
    @field:DocumentProcessingUseCaseResult(name = "categories")
    private var categories: List<WelcomePresenterViewStateBulletPointStateNumberBulletPoint>? = null

    /**
     * Returns the stored list reference itself, not a copy, so callers see and share later changes
     * to it.
     */
    fun component1(): List<WelcomePresenterViewStateBulletPointStateNumberBulletPoint>? {
        return this.categories
    }

    /**
     * The text is a decoded prefix, the list's own toString (which is "null" when unset), then a
     * decoded suffix; both decoded parts are interned.
     */
    override fun toString(): String {
        val prefixData = intArrayOf()
        val prefixOut = arrayOfNulls<Any?>(1)
        this.decryptInto(prefixData, 39, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(this.categories)
        val suffixData = intArrayOf(1948198311, 1717271506)
        val suffixOut = arrayOfNulls<Any?>(1)
        this.decryptInto(suffixData, 1, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Requires categories to be set, because the !! throws a NullPointerException when it is
        // null.
        return this.categories!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WelcomePresentergetBulletPointStates1) {
            return false
        }
        // Kotlin == on the lists compares them element by element and treats two null lists as
        // equal.
        return this.categories == other.categories
    }

    companion object {
        private const val KEY_SEED = 53

        private val encodedBytes: ByteArray? = byteArrayOf()

        private var encodedKeys: IntArray? = intArrayOf()
    }

    // Decodes pairs of ints from data into chars; the first length chars become out[0].
    private fun decryptInto(data: IntArray, length: Int, out: Array<Any?>) {
        // The shared state carries the two 32-bit halves and the block index between this loop and
        // the reflective round helpers.
        val state = CipherState()
        val chars = CharArray(4)
        val outChars = CharArray(data.size * 2)
        var schedule = encodedKeys
        if (schedule != null) {
            val decoded = IntArray(schedule.size)
            var i = 0
            while (i < schedule.size) {
                decoded[i] = decodeOne(schedule[i])
                i++
            }
            schedule = decoded
        }
        // The schedule must hold at least 18 entries: rounds use keys[0] to keys[15], and the
        // final whitening uses keys[16] and keys[17].
        val keys = IntArray(schedule!!.size)
        System.arraycopy(encodedKeys?.let { source ->
            IntArray(source.size) {
                decodeOne(source[it])
            }
        }, 0, keys, 0, keys.size)
        state.remoteIndex = 0
        // Nothing in this method advances remoteIndex; the loop depends on the state passed to
        // invokeRound and finishBlock to move it forward.
        while (state.remoteIndex < data.size) {
            // Each pass reads data[i] and data[i+1] and splits each int into high and low 16-bit
            // chars, so data should have an even length.
            chars[0] = (data[state.remoteIndex] shr 16).toChar()
            chars[1] = data[state.remoteIndex].toChar()
            chars[2] = (data[state.remoteIndex + 1] shr 16).toChar()
            chars[3] = data[state.remoteIndex + 1].toChar()
            // Rebuilds each 32-bit half from its two chars, high char first.
            state.left = (chars[0].code shl 16) + chars[1].code
            state.right = (chars[2].code shl 16) + chars[3].code
            CipherState.write(keys)
            for (round in 0 until 16) {
                state.left = state.left xor keys[round]
                val mixed = CipherState.write(state.left)
                val result = invokeRound(state, mixed)
                state.left = state.right
                state.right = result
            }
            // This swap undoes the swap made at the end of round 16 before the last two key words
            // are XORed in.
            val t = state.left
            state.left = state.right
            state.right = t
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            val block = intArrayOf(state.left, state.right)
            chars[0] = (state.left ushr 16).toChar()
            chars[1] = state.left.toChar()
            chars[2] = (state.right ushr 16).toChar()
            chars[3] = state.right.toChar()
            CipherState.write(keys)
            // Block i fills outChars[2i] to outChars[2i+3]; for example, block 0 writes chars 0 to
            // 3.
            outChars[state.remoteIndex * 2] = chars[0]
            outChars[state.remoteIndex * 2 + 1] = chars[1]
            outChars[state.remoteIndex * 2 + 2] = chars[2]
            outChars[state.remoteIndex * 2 + 3] = chars[3]
            finishBlock(state)
        }
        // Only the first length chars are kept, so unused chars from the last block are dropped;
        // for example, 2 ints give 4 chars and a length of 1 keeps just one.
        out[0] = String(outChars, 0, length)
    }

    // Decodes one key entry through a reflectively resolved method.
    private fun decodeOne(value: Int): Int {
        try {
            val args = arrayOf<Any?>(value)
            // The Method is looked up once and then reused from the cache under this fixed key; it
            // is invoked as a static method, with a null receiver.
            var method = ReflectionCache.methods.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val nameOut = arrayOfNulls<Any?>(1)
                decodeChunk(0, 0, 0, nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            return (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Rethrows the underlying cause, so errors thrown inside the invoked method reach
            // callers directly instead of wrapped by reflection.
            throw e.cause ?: e
        }
    }

    private fun invokeRound(state: CipherState, mixed: Int): Int {
        try {
            val args = arrayOfNulls<Any?>(4)
            args[3] = state
            args[2] = state
            args[1] = mixed
            args[0] = state
            var method = ReflectionCache.methods.get(-1961624268)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1961624268, method)
            }
            return (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun finishBlock(state: CipherState) {
        try {
            val args = arrayOfNulls<Any?>(2)
            args[1] = state
            args[0] = state
            var method = ReflectionCache.methods.get(1839068945)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1839068945, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeChunk(lengthSeed: Int, offsetSeed: Int, valueSeed: Int, out: Array<Any?>) {
        // With lengthSeed 0 the length is 1, so the loop stores a single byte and returns before
        // it reads source at all.
        var value = 103 - valueSeed * 2
        val source = encodedBytes
        val length = 1 - lengthSeed * 3
        var offset = offsetSeed * 3 + 4
        val buffer = ByteArray(length)
        var pos = 0
        if (source == null) {
            offset++
            value += length
        }
        while (true) {
            val next = pos + 1
            buffer[pos] = value.toUByte().toByte()
            if (next == length) {
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value plus the next delta from source, starting at
            // offset.
            val delta = source!![offset]
            offset++
            value += delta
            pos = next
        }
    }
}
