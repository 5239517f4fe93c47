/*
 * Holds the keyboard settings for a text input and turns them into ImeOptions, with the
 * single-line flag given by the caller. The companion object sets cipherKey when the class is
 * initialised, before Default is built. toString assembles its text from the fields plus one
 * segment that decode produces at run time from a char array.
 */
package o

import common.PlatformImeOptions

import java.lang.reflect.Method

/**
 * Keyboard configuration of a text input: capitalization, auto-correction, input type,
 * IME action and platform IME options.
 */
data class KeyboardOptions private constructor(
    val capitalization: Capitalization,

    val autoCorrect: Boolean,

    val inputType: InputType,

    val imeAction: ImeAction,

    val platformImeOptions: PlatformImeOptions?
) {
    /**
     * Every instance built through this constructor has platformImeOptions set to null.
     */
    constructor(
        capitalization: Capitalization = Capitalization.Default,
        autoCorrect: Boolean = true,
        inputType: InputType = InputType.Default,
        imeAction: ImeAction = ImeAction.Default
    ) : this(capitalization, autoCorrect, inputType, imeAction, null)

    fun toImeOptions(singleLine: Boolean): ImeOptions =
        ImeOptions(singleLine, capitalization, autoCorrect, inputType, imeAction, platformImeOptions)

    companion object {
        // Stays 0 until the init block below runs; companion initialisers run in declaration
        // order, so the key is set before Default is created.
        private var cipherKey: Long = 0

        init {
            initCipherKey()
        }

        // Uses every constructor default: Default capitalization, auto-correct on, Default input
        // type and IME action.
        val Default: KeyboardOptions = KeyboardOptions(
        )

        internal fun initCipherKey() {
            cipherKey = 59771677288408108L
        }

        /**
         * Decodes an encoded string into [out]. After unpacking, the first four chars are key
         * material; every following char is replaced through the reflective helper "u".
         */
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            val text = CipherState.unpack(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.position = 4
            // The first four unpacked chars are only read as key material; output starts at
            // position 4.
            while (state.position < text.size) {
                state.index = state.position - 4
                val position = state.position
                // Each char is mixed with one of the first four by position modulo 4, so position
                // 6 uses text[2] and has index 2.
                val mixed = (text[state.position].code xor text[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = cipherKey
                val next = try {
                    // The Method is looked up by an integer id and reflected only on a cache miss;
                    // later calls reuse the cached entry.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "u",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so its cause is rethrown to surface the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                // Written back at the position saved before the helper call.
                text[position] = next
                try {
                    // No other line in the loop changes state.position, so the loop's progress
                    // depends on this call receiving the state.
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key-material chars and returns the rest through out[0].
            out[0] = String(text, 4, text.size - 4)
        }
    }

    override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(
                '\u6323', '\ude1c', '\u7a9f', '\u630f', '\u6215', '\u2cf4', '\u9f64', '\uba28', '\ua87a', '\u6396',
                '\uca40', '\uc10c', '\uf511', '\u5770', '\u011b', '\u0cf4', '\u0233', '\u8a51', '\u3c52'
            ),
            0,
            decoded
        )
        // The decoded segment is inserted between the autoCorrect value and the inputType value. A
        // null platformImeOptions prints as "null".
        return "KeyboardOptions(" + "capitalization=" + (capitalization).toString() +
            ", " + "autoCorrect=" + (autoCorrect).toString() + (decoded[0] as String).intern() + (
                inputType).toString() + ", " + "imeAction=" +
            (imeAction).toString() +
            ", " + "platformImeOptions=" + (platformImeOptions) + ")"
    }
}
