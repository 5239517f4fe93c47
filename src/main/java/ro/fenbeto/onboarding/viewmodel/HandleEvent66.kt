/*
 * Builds the info-screen destination for the place-of-birth error flow, using the open-account
 * error title and the payload message. A reinstall button is added only when the current
 * verification status code equals a string built at runtime by the companion's decode routine.
 * Decode fills a long array through methods that are looked up by reflection and cached in
 * ReflectionCache under integer keys. It then narrows each long to a character. The CipherState
 * index is moved forward only through a reflective call.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method

import shared.CipherState
import shared.InfoScreenFlow
import shared.OnboardingError
import shared.OnboardingNavigation
import shared.Outcome
import shared.ReflectionCache
import shared.StringProvider
import shared.VerificationViewState

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

internal class HandleEvent66(
    private val available: Outcome<OnboardingError>,
    private val viewModel: OnboardingProgressVerificationViewModel
) : () -> Any {

    /**
     * The function type returns Any, but the value is always the Destination built below.
     */
    override fun invoke(): Any = buildConfiguration()

    fun buildConfiguration(): OnboardingNavigation.Destination {
        val flowName =
            InfoScreenFlow.ONBOARDING_PLACE_OF_BIRTH_ERROR

        val fascicle = available.payload().message() ?: ""
        val title =
            StringProvider.getString(R.string.onboarding_open_account_error_title)

        // The cast fails with ClassCastException if the current view state is not a
        // VerificationViewState. When the status code does not match, takeIf gives null, so
        // primaryCTA is null and no reinstall button is set.
        val primaryCta = (viewModel.viewState.current() as VerificationViewState)
            .status()
            .statusCode()
            .takeIf { it == decode(29, '\u0000', 0).intern() }
            ?.let { R.string.reinstall }

        return OnboardingNavigation.Destination.InfoScreen(
            InfoScreenWithActionsConfiguration(
                flowName = flowName,
                title = title,
                message = fascicle,
                primaryCTA = primaryCta
            )
        )
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val CIPHER_KEY = 6886853846388714323L

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The first pass takes the code of encodedChars[index + offset], runs it through one
            // cached method to get a long, then mixes that long with the index, CIPHER_KEY and the
            // key character's code through a second cached method.
            val state = CipherState()
            val values = LongArray(length)
            state.index = 0
            // Both loops end only when the helper behind advance moves state.index up to length.
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[state.index + offset]
                val mixed = invokeCached(-1906896943, arrayOf<Any?>(encoded.code)) {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                values[position] = invokeCached(
                    -1618389283,
                    arrayOf<Any?>(mixed, state.index.toLong(), CIPHER_KEY, key.code)
                ) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                } as Long
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits of each long are kept, through toInt().toChar().
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * The same CipherState object is passed as both arguments to the reflective helper.
         */
        private fun advance(state: CipherState) {
            invokeCached(-583565890, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
            }
        }

        /**
         * Each method is looked up once per cache key and then reused. It is invoked with a null
         * receiver, so it must be static.
         */
        private inline fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // passes the helper's own exception up to the caller.
                throw e.cause ?: e
            }
        }

        /**
         * The result has third * 2 + 1 characters. The first byte is second * 4 + 112, and each
         * later byte adds the next table entry, reading from index 4 - first * 2. For (0, 0, 0)
         * the size is 1, so the loop writes the single byte 112 and returns without reading the
         * table.
         */
        private fun methodName(first: Int, second: Int, third: Int): String {
            val table = nameBytes
            var value = second * 4 + 112
            val size = third * 2 + 1
            val out = ByteArray(size)
            var written = 0
            var position = 4 - first * 2
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps each signed byte to a character code from 0 to 255.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = table[position]
                written = next
                position++
                value += step
            }
        }
    }
}
