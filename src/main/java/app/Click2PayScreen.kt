/*
 * Shows the click-to-pay screen: a renderer draws state from a Hilt-provided Click2PayViewModel
 * and passes each emitted effect back here, where back and navigate effects become calls on
 * NavigatorActions with this screen's navigator. The navigate effect's argument key comes from
 * StringDecoder, which shifts each character by an offset, transforms it through a reflectively
 * loaded method, then may rotate and mirror the result. Reflected methods are cached in
 * ReflectionCache under integer keys, so lookup happens only on a cache miss.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.clicktopay.viewmodel.Click2PayViewModel

/**
 * The navigator passed in here is the target of every navigation call made from Content.
 */
class Click2PayScreen(
    val impl: Navigator
) : ComposeScreen() {

    /**
     * Built once per screen instance, and getIssuers hands back this same list each time.
     */
    private val issuers: List<Issuer> = listOf(
        Issuer.CLICK_TO_PAY
    )

    @Composable
    override fun Content() {
        val renderer: ScreenRenderer<
            Click2PayState,
            Click2PayContract.Input,
            Click2PayContract.Output,
            Click2PayContract.Output.Effect
            > = Click2PayScreenRenderer()

        // Effects other than NavigateBack and Navigate fall to the else branch and are ignored.
        renderer.Render(hiltViewModel<Click2PayViewModel>()) { effect ->
            when (effect) {
                is Click2PayContract.Output.Effect.NavigateBack -> {
                    NavigatorActions.navigateBack(impl, null, null, 3)
                }

                is Click2PayContract.Output.Effect.Navigate -> {
                    // The effect's value is converted and paired with a key from
                    // StringDecoder.decrypt, and that single pair becomes the Arguments sent with
                    // the navigator.
                    NavigatorActions.updateNavStateAndFinishDefaults(
                        arrayOf(
                            impl,
                            Arguments.factory.create(
                                arrayOf(
                                    PairFactory.of(
                                        StringDecoder.decrypt(true, 4, "".toCharArray(), 19, 121),
                                        ArgumentConverter.convert(effect.value),
                                    ),
                                ),
                            ),
                            false,
                            false,
                            false,
                            false,
                            510,
                        ),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }

                else -> Unit
            }
        }
    }

    override fun getIssuers(): List<Issuer> = issuers

    /**
     * As a singleton object, its counter fields are shared by every decrypt call in the process.
     */
    private object StringDecoder {
        private var counter: Int = 0
        private var nextCounter: Int = 1
        /**
         * Passed as the second argument to the per-character transform method.
         */
        private var keyValue: Int = 661538614
        private val encodedBytes: ByteArray = byteArrayOf()

        // Restores an obfuscated string literal from its encoded characters.
        fun decrypt(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
        ): String {
            val state = DecryptState()
            var result = CharArray(length)
            state.index = 0
            // The loop body has no increment of its own, so it ends only because the reflected
            // call below advances state.index.
            while (state.index < length) {
                nextCounter = (counter + 93) % 128
                state.current = chars[state.index]
                // For example, a char code of 10 with offset 121 gives 131 before the transform.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val original = result[position]
                val transformed = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(decodeString(0, 0, 0), Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, original.code, keyValue) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the invoked method's exception, so its cause is rethrown to
                    // surface the real error.
                    throw e.cause ?: e
                }
                result[position] = transformed
                // Moves state.index on to the next character.
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shift, so with length 5 and shift 2, "abcde" becomes "cdeab"; shift
            // must not exceed length.
            if (shift > 0) {
                state.shift = shift
                val buffer = CharArray(length)
                result.copyInto(buffer, 0, 0, length)
                buffer.copyInto(result, length - state.shift, 0, state.shift)
                buffer.copyInto(result, 0, state.shift, length)
            }

            // counter is never assigned in this object, so it stays 0 and step is always 9. That
            // is odd, so each character comes from the mirrored index, for example "abc" to "cba".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                nextCounter = (counter + 113) % 128
                while (state.index < length) {
                    val step = counter + 9
                    nextCounter = step % 128
                    reversed[state.index] = if (step % 2 == 0) {
                        result[(length shr state.index) + 1]
                    } else {
                        result[length - state.index - 1]
                    }
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // result now points at the mirrored copy, and that copy is the array turned into
                // the returned String.
                result = reversed
            }

            return String(result)
        }

        /**
         * Builds count times two plus one bytes. The first is seed times three plus 122, and each
         * later byte is the previous value minus the next encodedBytes entry, read from a start
         * position set by offset. Bytes are masked to 0 to 255 before becoming chars.
         */
        private fun decodeString(
            seed: Int,
            offset: Byte,
            count: Int,
        ): String {
            val encoded = encodedBytes
            var position = 4 - offset * 3
            val size = count * 2 + 1
            var value = seed * 3 + 122
            var index = -1
            val buffer = ByteArray(size)
            val last = size - 1
            if (encoded == null) {
                value = position + -value
                position++
            }

            while (true) {
                index++
                buffer[index] = value.toByte()
                // Returning here once the last slot is filled stops the next read of encoded past
                // the needed range.
                if (index == last) {
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                }
                value += -encoded[position]
                position++
            }
        }
    }
}
