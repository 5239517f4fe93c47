/*
 * Wraps a rid string in a value object whose equality and hash depend only on rid. toString puts
 * rid between two decoded pieces. decodeString gets a character buffer from MRTDData.unpack, using
 * the companion key XORed with a constant, and then rewrites every character from index 4 onward.
 * Each rewrite uses methods found by reflection once and kept in ReflectionCache.methods under
 * fixed keys.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

class BitmapFromUri(private val rid: String) {
    override fun toString(): String {
        val value = rid
        val prefixChars = CharArray(0)
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixChars, 1, prefixOut)
        val prefix = (prefixOut[0] as String?)!!.intern()
        val suffixChars = CharArray(0)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixChars, 1, suffixOut)
        return StringBuilder().append(prefix).append(value).append((suffixOut[0] as String?)!!.intern()).toString()
    }

    override fun hashCode(): Int {
        return rid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapFromUri) return false

        if (rid != other.rid) return false

        return true
    }

    companion object {
        private var key: Long = -5079868968300531883L

        private fun decodeString(
            source: CharArray, count: Int, out: Array<Any?>
        ) {
            // The MRTDData instance carries the loop's index and offset, and the reflective step
            // method receives it to move index forward.
            val data = MRTDData()
            val chars = MRTDData.unpack(
                key xor 0xc2633718d77256e4uL.toLong(), source, count
            )
            // Starts at 4 because the first four characters act as a mixing key: each later
            // character is XORed with chars[index % 4], and only characters from 4 onward go into
            // the result.
            data.index = 4
            while (true) {
                if (data.index < chars.size) {
                    // offset is the character's position in the output; for example, index 6 gives
                    // offset 2 and is mixed with chars[2].
                    data.offset = data.index - 4
                    val position = data.index
                    val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                    val offset = data.offset.toLong()
                    try {
                        var transform = ReflectionCache.methods.get(-1783642377)
                        if (transform == null) {
                            transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(-1783642377, transform)
                        }
                        // The new character is computed from the XOR result, the output position
                        // and the companion key, all passed as longs.
                        chars[position] = (transform as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        // The loop never increments index itself, so ending the loop depends on
                        // this step call moving data.index forward.
                        var step = ReflectionCache.methods.get(-551961777)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, step)
                        }
                        (step as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    os@ run {
                        // Skips the four leading key characters, so the output holds only the
                        // rewritten part.
                        out[0] = String(chars, 4, chars.size - 4)
                    }
                    return
                }
            }
        }
    }
}
