/*
 * Holds a nullable color and a nullable Boolean flag, with equality and hashing over both.
 * toString builds its text from three encoded character arrays placed around the color and flag
 * values. decodeString turns each array into a string using the companion key and two methods
 * found by reflection, which are cached in ReflectionCache. The no-argument and Byte constructors
 * leave both fields null.
 */
package domain

import java.lang.reflect.Method

class ColorSetting {

    // Decodes an obfuscated character array and stores the resulting string in output[0].
    private fun decodeString(
        ArrayOfChar: CharArray,
        len: Int,
        output: Array<Any?>
    ) {
        val state = DecoderState()
        // The key is XORed with a fixed constant before prepare. The first four chars of c act as
        // a mixing prefix, since the loop starts at 4 and the result skips them.
        val c: CharArray = DecoderState.prepare(key xor 0xc2633718d77256e4uL.toLong(), ArrayOfChar, len)
        state.offset = 4
        // The loop body never changes offset directly, so the loop ends only if the reflected step
        // call updates state.
        while (state.offset < c.size) {
            // index is the position in the output, e.g. offset 4 gives index 0.
            state.index = state.offset - 4
            val position = state.offset
            // Each char is XORed with one of the first four chars, chosen by offset % 4; e.g.
            // offset 6 uses c[2].
            val mixed = (c[state.offset].code xor c[state.offset % 4].code).toLong()
            try {
                // The Method is looked up once and stored under a fixed key, so later passes skip
                // reflection.
                var charMethod = ReflectionCache.methods[-1783642377]
                if (charMethod == null) {
                    charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod(
                            "u",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1783642377] = charMethod
                }
                // position was captured before the reflected calls, so the write goes to the slot
                // read above.
                c[position] = (charMethod as Method).invoke(null, mixed, state.index.toLong(), key) as Char
                var stepMethod = ReflectionCache.methods[-551961777]
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("w", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-551961777] = stepMethod
                }
                (stepMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, such as the target exception from a failed
                // invoke, or the throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }
        // Drops the four-char prefix, so the string holds c.size - 4 chars.
        output[0] = String(c, 4, c.size - 4)
    }

    companion object {
        private val key: Long = -5832998684088396229L
    }

    var flag: Boolean? = null

    var color: color? = null

    override fun toString(): String {
        val ArrayOfChar = charArrayOf(
            '\u785c', '\u4f34', '\uf04c', '\u44a0', '\u7813', '\u0f9d', '\u7197', '\u864f', '\u7b44',
            '\u0b1d', '\u7517', '\u82df', '\u7ed0', '\u08aa', '\u7894', '\u8d56', '\u725a', '\u0402',
            '\u7c1f', '\u89c2', '\u75c9', '\u01b7', '\u7f8b', '\u9440', '\u6959', '\u1d0b', '\u6322',
            '\u90c8', '\u6cc0', '\u1a92', '\u66bf', '\u9355', '\u605c', '\u1616', '\u6a1a', '\u9fc4',
            '\u63ef', '\u13fe', '\u6db1', '\u9abe', '\u6765', '\u2f7c', '\u5125', '\ua50f', '\u5aed',
            '\u2ce6', '\u54ad', '\ua191', '\u5e69', '\u2873', '\u583f', '\uac79', '\u51ef', '\u25ee',
            '\u5bb0', '\ua8bf', '\u5575', '\u2171', '\u5f32', '\uab1a', '\u48e0', '\u3ef6', '\u42ba',
            '\ub7f8'
        )
        val prefix = arrayOfNulls<Any>(1)
        decodeString(ArrayOfChar, 1, prefix)
        // A null color is appended as "null".
        val builder = StringBuilder((prefix[0] as String).intern()).append(color)
        val ArrayOfChar2 = charArrayOf(
            '\u13d1', '\u4974', '\u0d1c', '\uf0c9', '\u13fd', '\u098b', '\u8ccb', '\u3227', '\u10fd',
            '\u0d4a', '\u8854', '\u36a3', '\u1546', '\u0ecd', '\u85cb', '\u3930', '\u19e1', '\u0246',
            '\u815a', '\u3db9', '\u1e62', '\u07d4', '\u82df', '\u2034', '\u02dc', '\u1b4d', '\u9e53',
            '\u24a4', '\u0704'
        )
        val separator = arrayOfNulls<Any>(1)
        decodeString(ArrayOfChar2, 1, separator)
        builder.append((separator[0] as String).intern()).append(flag)
        val ArrayOfChar3 = charArrayOf('\u33ab', '\u1b19', '\u50ea', '\u8fc1', '\u3382')
        val suffix = arrayOfNulls<Any>(1)
        decodeString(ArrayOfChar3, 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so two null fields give 0.
        return (color?.hashCode() ?: 0) * 31 + (flag?.hashCode() ?: 0)
    }

    override fun equals(another: Any?): Boolean {
        if (this === another) return true
        if (another !is ColorSetting) return false
        // color is compared by reference, so two distinct but equal color instances make the
        // settings unequal.
        if (color !== another.color) return false
        if (flag != another.flag) return false
        return true
    }

    /**
     * The Byte argument is ignored.
     */
    constructor(bool: Byte) : this(null, null)

    constructor(color: color?, bool: Boolean?) {
        this.color = color
        this.flag = bool
    }

    constructor() : this(0.toByte())
}
