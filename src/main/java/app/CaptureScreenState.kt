/*
 * Holds the state of a capture screen: a flag, a document config and an MRZ config, each wrapped
 * in Resource, plus an optional card theme model. The secondary constructors build a default
 * state. toString joins the fields, in declaration order, with separator strings produced by
 * decodeString. decodeString shifts each char, maps it through a reflectively loaded helper keyed
 * by CHAR_KEY, then rotates the result and may reverse it.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel

data class CaptureScreenState(
    val flag: Resource<Boolean>,
    val documentConfig: Resource<DocumentConfig>,
    val available: Resource<MrzConfig>,
    val model: BtPayKidsCardThemeModel?,
) : ViewState {

    /**
     * The Byte argument is never read. The defaults are a false flag, a DocumentConfig with empty
     * strings, an ACTIVE step and a null field, a fresh MrzConfig and no theme model.
     */
    constructor(b: Byte) : this(
        Resource(false),
        Resource(DocumentConfig("", "", "", "", true, StepState.ACTIVE, 2131230878, false, null, "")),
        Resource(MrzConfig()),
        null
    )

    /**
     * Delegates to the Byte constructor with 0, so both constructors give the same default state.
     */
    constructor() : this(0)

    override fun toString(): String {
        return StringBuilder(
            decodeString(
                false,
                31,
                charArrayOf(),
                46,
                178
            ).intern()
        ).apply {
            // Fields and decoded separators are appended alternately, so the separator calls must
            // keep this order relative to the fields.
            append(flag); append(decodeString(true, 2, charArrayOf(), 7,157).intern()); append(documentConfig); append(decodeString(false, 8, charArrayOf(), 18, 174).intern()); append(available); append(
            decodeString(false,2, charArrayOf(), 12, 166).intern()
        ); append(model); append(decodeString(false, 1, charArrayOf('\u0000'), 1, 120).intern())
        }.toString()
    }
    private companion object {
        private const val CHAR_KEY = 661538665

        private val byteTable = ByteArray(
            0
        )

        // Shifts each char, maps it through a reflectively resolved helper, then rotates and optionally reverses the result.
        private fun decodeString(
            z: Boolean,
            i: Int,
            cs: CharArray,
            i1: Int,
            i2: Int
        ): String {
            val cursor = CharCursor()
            val cs1 = CharArray(i1)
            cursor.index = 0
            while (cursor.index < i1) {
                cursor.current = cs[cursor.index]
                // Char plus Int moves the char code up by i2 before the helper remaps it.
                cs1[cursor.index] = cursor.current + i2
                val i3 = cursor.index
                try {
                    // The Method is stored under a fixed key after the first lookup, so later
                    // chars skip getMethod.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    // The helper receives the shifted code and CHAR_KEY, and its Char result
                    // overwrites the slot.
                    cs1[i3] = (method as Method).invoke(null, cs1[i3].code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, so callers see the helper's own
                    // exception rather than the wrapper.
                    throw e.cause ?: e
                }
                advance(cursor)
            }
            // Left rotation by i, for example "abcde" with i = 2 becomes "cdeab".
            if (i > 0) {
                cursor.shift = i
                val cs2 = cs1.copyOf()
                cs2.copyInto(cs1, i1 - cursor.shift, 0, cursor.shift)
                cs2.copyInto(cs1, 0, cursor.shift, i1)
            }
            val out = if (z) {
                val cs2 = CharArray(i1)
                cursor.index = 0
                while (cursor.index < i1) {
                    // Index k takes cs1[i1 - 1 - k], which reverses the array.
                    cs2[cursor.index] = cs1[i1 - cursor.index - 1]
                    advance(cursor)
                }
                cs2
            } else cs1
            return String(out)
        }

        // Invokes the cached reflective helper on the cursor.
        private fun advance(cursor: CharCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from the byte table; each byte becomes one char with a zero high byte.
        private fun decodeName(i: Int, b: Byte, b1: Byte): String {
            // The output length is 1 - b1 * 4, so b1 = 0 gives one char.
            var i1 = 122 - i * 4
            var i2 = b * 2 + 4
            val i3 = 1 - b1 * 4
            val bs1 = ByteArray(i3)
            for (i5 in 0 until i3) {
                bs1[i5] = i1.toByte()
                if (i5 == i3 - 1) break
                i1 += byteTable[i2]
                i2++
            }
            // Masking with 0xff maps negative bytes to codes 128–255 instead of sign-extending
            // them.
            return String(CharArray(i3) { (bs1[it].toInt() and 0xff).toChar() })
        }
    }
}
