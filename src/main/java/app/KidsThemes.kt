/*
 * KidsThemes holds a list of app themes and a list of card themes, with equality and hashing taken
 * over both lists. Its toString text is built from three strings that the companion's decode
 * writes into one-element arrays. decode produces one character per input character. Each step
 * runs methods it finds through reflection, caches by integer key in
 * ReflectionRegistry.methodCache, and calls with a single CipherState. decodeMethodName builds the
 * names for two of those lookups from NAME_DATA and its arguments.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel

/**
 * Value holder whose equals and hashCode both use only the two lists, in the same order.
 */
class KidsThemes(
    private val appThemes: List<BtPayKidsAppThemeModel>,
    private val cardThemes: List<BtPayKidsCardThemeModel>
) {

    override fun toString(): String {
        // decode returns nothing; it writes its string into index 0 of this array, so the cast
        // below needs decode to have finished without throwing.
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -669711884, charArrayOf(), '\u6a15', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(appThemes)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -573876019, charArrayOf(), '\uf2bb', charArrayOf(), separator)
        val withCards = builder.append((separator[0] as String).intern()).append(cardThemes)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1845632314, charArrayOf('\ufb38'), '\u3cc3', charArrayOf(), suffix)
        return withCards.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier combination. For example, list hashes 1 and 2 give 31 * 1 + 2 =
     * 33.
     */
    override fun hashCode(): Int {
        var result = appThemes.hashCode()
        result = 31 * result + cardThemes.hashCode()
        return result
    }

    /**
     * Returns the stored list itself; no copy is made here.
     */
    fun cardThemes() = cardThemes

    fun appThemes() = appThemes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KidsThemes) return false

        // List equality compares element by element, so the same themes in a different order are
        // not equal.
        if (appThemes != other.appThemes) return false
        if (cardThemes != other.cardThemes) return false

        return true
    }

    companion object {

        private val NAME_DATA: ByteArray? = byteArrayOf()

        private const val CIPHER_LONG = 9091969481185780490L

        private const val CIPHER_INT = 1657103114

        private const val CIPHER_CHAR = '\u68ae'

        private const val CIPHER_MASK = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(
            stateChars: CharArray,
            shift: Int,
            input: CharArray,
            seed: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            // index drives the loop and nextKey supplies the replacement key.
            val state = CipherState()
            // Works on copies, so the caller's arrays are never changed.
            val keys = CharArray(keyChars.size)
            val work = CharArray(stateChars.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(stateChars, 0, work, 0, work.size)
            keys[0] = (keys[0].code xor seed.code).toChar()
            // Needs stateChars to hold at least three chars.
            work[2] = (work[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // first is the slot of work read below; it is returned by a cached reflective call
                // on state.
                val first: Int = try {
                    // The method is looked up once per cache key; later iterations and calls reuse
                    // the cached Method.
                    var method = ReflectionRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), next.toInt(), (next + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the underlying cause is
                    // rethrown instead.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionRegistry.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four keys, so keyChars must hold at least four chars
                // once the input is that long.
                val mixedKey = keys[state.index % 4].code * 32718
                val currentChar = work[first]
                try {
                    var method = ReflectionRegistry.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, currentChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixedKey = keys[second].code * 32718
                val nextChar = work[first]
                val replacement: Char = try {
                    var method = ReflectionRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), next.toInt(), next.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextMixedKey, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back changes work and keys for every later character of this input.
                work[second] = replacement
                keys[second] = state.nextKey
                // Every term is cut to Int and then to Char, so only the low 16 bits reach the
                // output char.
                val mixed = input[state.index].code.toLong() xor keys[second].code.toLong() xor
                    (CIPHER_LONG xor CIPHER_MASK) xor
                    (CIPHER_INT.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (CIPHER_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()
                result[state.index] = mixed.toInt().toChar()
                state.index++
            }
            // out[0] is set only after the whole loop; if a step throws, it stays null.
            out[0] = String(result)
        }

        // Builds a reflective method name from NAME_DATA and stores it in out[0].
        private fun decodeMethodName(offset: Short, lengthSeed: Int, start: Int, out: Array<Any?>) {
            // Starting byte value. start 0 gives 121, start 1 gives 114.
            var current = 121 - start * 7
            val data = NAME_DATA
            // Both callers pass lengthSeed 0, so size is 1, last is 0, and the loop stores one
            // byte and returns before reading data.
            val size = 1 - lengthSeed * 4
            // position is raised before each read, so the first byte read is data[offset + 5].
            var position = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var written = 0
            if (data == null) {
                current += -last
            }
            while (true) {
                bytes[written] = current.toByte()
                if (written == last) {
                    // high byte 0: every byte becomes the low byte of one char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                written++
                current += -data!![position]
            }
        }
    }
}
