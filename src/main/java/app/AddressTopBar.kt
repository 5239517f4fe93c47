/*
 * Draws the address screen's top bar through AppTopBar.render, picking the title string from the
 * address scope and wiring in a navigation click handler and an actions lambda that both wrap the
 * screen. The navigation handler is kept in the composer's remembered slot and rebuilt only when
 * the screen changes. While a trace is running, the trace label comes from the companion's decode
 * routine. That routine offsets each character, maps it through a reflectively loaded method keyed
 * by charKey, then optionally rotates and reverses the array.
 */
package app

import o.AppTopBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class AddressTopBar(
    private val addressScope: AddressScope,
    private val screen: AddressScreen
) : Function3<TopBarScope, Composer, Int, Unit> {

    /**
     * Delegates to content so an instance can be passed wherever a (TopBarScope, Composer, Int)
     * lambda is expected.
     */
    override fun invoke(scope: TopBarScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: TopBarScope, composer: Composer, changed: Int) {
        // Skips only when the masked bits equal exactly 16 and the composer allows skipping; for
        // example changed = 16 skips, while changed = 17 masks to 17 and recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace label is stored encoded
            val label = arrayOfNulls<Any>(1)
            decode(true, 80, charArrayOf(), 119, 128, label)
            traceEventStart(-950444406, changed, -1, (label[0] as String).intern())
        }
        // Scopes are compared by identity; any scope other than the two listed falls back to the
        // delivery address title.
        val i: Int = if (addressScope === AddressScope.LEGAL_ADDRESS_ONB_SCOPE) {
            R.string.onboarding_address_legal_address
        } else if (addressScope === AddressScope.EDIT_SCREEN_ADDRESS_ONB_SCOPE) {
            R.string.onboarding_address_choose_mailing_address
        } else {
            R.string.onboarding_delivery_address_top_bar_title
        }

        composer.startReplaceableGroup(68795008)
        val screenChanged = composer.changed(screen)
        var remembered = composer.rememberedValue()
        // A new AddressTopBarNavigationClick is built on first composition, when the slot is
        // Empty, or when screen differs from the last composition; otherwise the stored instance
        // is reused so the top bar receives a stable callback.
        if (screenChanged || remembered === Composer.Empty) {
            val click = AddressTopBarNavigationClick(screen)
            composer.updateRememberedValue(click)
            remembered = click
        }
        @Suppress("UNCHECKED_CAST")
        val onNavigationIconClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()

        AppTopBar.render(
            i, null, 0.0f, onNavigationIconClick,
            ComposableLambdas.create(composer, -612022757, AddressTopBarActions(screen)),
            0, 0L, null, 0L, 0L, 0, 0,
            composer, 24576, 0, 4070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_TABLE: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 98

        private var charKey: Int = 661538566

        // Decodes an encoded string; the result is stored in out[0]
        private fun decode(reversed: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so the second reflective call,
            // which receives state, is what moves the loop forward.
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted: Char
                try {
                    // The method is looked up once and cached in ReflectionCache.methods under a
                    // fixed key; later passes reuse it.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toByte(), 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    shifted = (method as Method).invoke(null, result[position].code, charKey) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = shifted
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab"; a
            // rotation larger than length would make arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the array, so "cdeab" becomes "baedc"; this loop also depends on the
            // reflective call to advance state.index.
            if (reversed) {
                val reversedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversedChars[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversedChars
            }
            out[0] = String(result)
        }

        // Builds a method name from NAME_TABLE; the result is stored in out[0]
        private fun decodeName(seed: Int, length: Byte, start: Int, out: Array<Any?>) {
            // Writes value first, then subtracts successive NAME_TABLE bytes starting at position
            // 4 - start * 4; size is length * 3 + 1, so a length of 0 yields one byte and returns
            // before the table is read.
            var value = 122 - seed * 4
            val size = length * 3 + 1
            val table = NAME_TABLE
            var position = 4 - start * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                index++
                position++
                value -= step
            }
        }
    }
}
