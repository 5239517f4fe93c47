/*
 * Holds one UiState of ContentModel as an immutable view state, with equality and hashing based
 * only on that value. The two secondary constructors build a default model, and withAvailable
 * returns a fresh instance rather than changing this one. toString builds its text from two char
 * arrays turned into strings at runtime by the companion's decoder, which calls helper methods
 * loaded through ReflectionBridge and caches them by integer id.
 */
package app

import java.lang.reflect.Method

class ContentViewState(val available: UiState<ContentModel>) : ViewState {

    /**
     * The marker byte is never read; it only gives this constructor its own signature. The model
     * gets empty strings, true flags, StepStatus.ACTIVE and the integer literal as written.
     */
    constructor(marker: Byte) : this(
        UiState(
            ContentModel(
                "", "", "", "", true, StepStatus.ACTIVE, 2131230878,
                label = "",
                visible = true
            )
        )
    )

    constructor() : this(0.toByte())

    override fun toString(): String {
        // Interning returns one shared instance for equal decoded text.
        val label = decodeObfuscatedString(
            charArrayOf(
                '\u3c8e', '\u0fb7', '\u1d55', '\u3cdc', '\u5eef', '\ua03a', '\u42f4', '\u5122', '\u834b', '\u604c',
                '\u0251', '\u91f4', '\u43af', '\u20ed', '\uc221', '\ud055', '\u0202', '\ue110', '\u8386', '\u101c',
                '\uc267', '\ua1b1', '\u4362', '\u5081', '\u82c7', '\u61da', '\u00d2', '\u9373', '\u412f', '\u226b',
                '\uc0a4', '\ud3bf', '\u018d', '\ue29e', '\u8017', '\u1393', '\uc1b3'
            ), 0
        ).intern()
        val closeChar = decodeObfuscatedString(
            charArrayOf('\u2620', '\ue156', '\u3646', '\u2609', '\u0a82'), 0
        ).intern()
        // The output is the first decoded text, then available's own toString, then the second
        // decoded text.
        return StringBuilder(label).append(available).append(closeChar).toString()
    }

    override fun hashCode(): Int {
        return available.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only available is compared, matching hashCode, so equal states hash alike.
        return (other is ContentViewState && available == other.available)
    }

    fun withAvailable(available: UiState<ContentModel>): ContentViewState {
        return ContentViewState(available)
    }

    companion object {
        private var key = 30402458559445260L

        // Decodes an encrypted string: every char from index 4 on is mixed through reflectively loaded helpers.
        private fun decodeObfuscatedString(chars: CharArray, offset: Int): String {
            // Nothing in the loop body changes pos except through helper "w", so the loop ends
            // only if that call moves pos forward.
            val writeBuffer = DecodeCursor()
            val cs = DecodeCursor.decode(key xor 0xC2633718D77256E4UL.toLong(), chars, offset)
            writeBuffer.pos = 4
            while (writeBuffer.pos < cs.size) {
                writeBuffer.offset = writeBuffer.pos - 4
                val wb = writeBuffer.pos
                // Each char from index 4 on is XORed with one of the first four chars; at pos 6 it
                // uses cs[2], and offset is 2.
                val mixed = (cs[writeBuffer.pos].code xor cs[writeBuffer.pos % 4].code).toLong()
                cs[wb] = try {
                    var method = ReflectionBridge.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionBridge.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "u",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionBridge.methodCache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, writeBuffer.offset.toLong(), key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, such as the one wrapped by a failed
                    // reflective invoke, instead of the wrapper.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionBridge.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionBridge.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionBridge.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, writeBuffer, writeBuffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four chars are only used for mixing and are left out of the result.
            return String(cs, 4, cs.size - 4)
        }
    }
}
