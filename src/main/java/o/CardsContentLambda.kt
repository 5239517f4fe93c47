/*
 * Draws a delete icon for the card screen when the current CardScreenState reports a delete
 * action, and emits nothing otherwise. The class is itself a Compose content function: invoke
 * forwards to content, which honours the skip flags, brackets its work in optional trace events,
 * and remembers a CardDeleteClick wrapper around onCardSelected so the handler survives
 * recomposition. The companion holds the string routine that builds the trace label by stepping
 * through helper methods looked up by reflection and cached in CipherRegistry.methodCache. A
 * byte-table routine produces some of those helpers' method names.
 */
package o

import app.PainterResources
import app.ImageComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * cardsState is read anew on every composition, so a state change shows or hides the icon on the
 * next recomposition; onCardSelected is only ever passed on inside the remembered click wrapper.
 */
internal class CardsContentLambda internal constructor(
    internal val cardsState: StateHolder<CardScreenState>,
    internal val onCardSelected: (CardEvents.Event) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // When the masked change bits equal 2 and the composer allows skipping, the whole body is
        // skipped, so no trace event is started and none has to be ended.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1278636034,
                changed,
                -1,
                decodeString(charArrayOf(), -1331962448, charArrayOf(), '\u0000', charArrayOf()).intern()
            )
        }
        // If no delete action is shown, the method only closes the trace, and no group or
        // remembered slot is created.
        if (cardsState.current().showsDeleteAction()) {
            val baseModifier = IconModifier.BASE as IconModifier
            // The replaceable group keeps the remembered slot at a fixed position, so the
            // conditional branch cannot shift later slots.
            composer.startReplaceableGroup(1327893043)
            val changedInstance = composer.changedInstance(onCardSelected)
            val callback = onCardSelected
            var remembered = composer.rememberedValue()
            // The click handler is recreated only when the callback changed or nothing was remembered yet
            if (changedInstance || remembered === Composer.Empty) {
                remembered = CardDeleteClick(callback) as Function0<*>
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.endReplaceableGroup()
            // The route result is cast to IconModifier, so any other return type fails here with a
            // ClassCastException before anything is drawn.
            val modifier = InvocationHub.route(
                arrayOf<Any?>(baseModifier, onClick),
                -156989080,
                156989080,
                System.currentTimeMillis().toInt()
            ) as IconModifier
            // The painter is loaded from the delete drawable, and no content description is
            // passed.
            ImageComposables.image(
                PainterResources.load(R.drawable.ic_icon_delete, composer, 0),
                null,
                modifier,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
        }
        // This ends the trace section opened above, under the same isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val CIPHER_SEED = 2961428906199710263L
        private const val CIPHER_SALT = 1657103114
        private const val CIPHER_CHAR = '\u630a'
        private const val CIPHER_MASK = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string; each step mixes the key tables through reflectively resolved helpers
        private fun decodeString(key: CharArray, offset: Int, data: CharArray, seed: Char, table: CharArray): String {
            // The key and table are copied first, so the caller's arrays are never changed by the
            // mixing below.
            val state = CipherState()
            val mix = CharArray(table.size)
            val shifted = CharArray(key.size)
            System.arraycopy(table, 0, mix, 0, mix.size)
            System.arraycopy(key, 0, shifted, 0, shifted.size)
            mix[0] = (mix[0].code xor seed.code).toChar()
            shifted[2] = (shifted[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // Each pass writes exactly one output character at state.index, so the result is
            // always as long as data.
            while (state.index < length) {
                val first = invokeCached(-818761910, arrayOf<Any?>(state)) {
                    val owner = CipherRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                    val zero: Byte = 0
                    owner.getMethod(decodeMethodName(zero.toShort(), zero, zero.toShort()), Any::class.java)
                } as Int
                val second = invokeCached(-1356573093, arrayOf<Any?>(state)) {
                    (CipherRegistry.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                } as Int
                // first and second, returned by the helpers, index into shifted and mix, so they
                // must stay within those arrays' bounds.
                val product = mix[state.index % 4].code * 32718
                val picked = shifted[first]
                invokeCached(1813657188, arrayOf<Any?>(state, product, picked.code)) {
                    (CipherRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                }
                val nextProduct = mix[second].code * 32718
                val nextPicked = shifted[first]
                val mixed = invokeCached(-1139470247, arrayOf<Any?>(nextProduct, nextPicked.code)) {
                    val owner = CipherRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                    val zero: Byte = 0
                    owner.getMethod(
                        decodeMethodName(zero.toShort(), zero, (zero + 1).toShort()),
                        Int::class.java,
                        Int::class.java
                    )
                } as Char
                shifted[second] = mixed
                // mix[second] is refreshed from state.value, which the earlier helper call sets,
                // and it then feeds the XOR on the next line.
                mix[second] = state.value
                // Each output char is the data char XORed with the fresh mix entry and three
                // constants, each folded against CIPHER_MASK, then cut to 16 bits.
                result[state.index] = (data[state.index].code.toLong() xor
                        mix[second].code.toLong() xor
                        (CIPHER_SEED xor CIPHER_MASK) xor
                        (CIPHER_SALT.toLong() xor CIPHER_MASK).toInt().toLong() xor
                        (CIPHER_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Resolves a helper method once, caches it and invokes it statically; reflective failures surface their cause
        private fun invokeCached(cacheKey: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // A lookup only runs on a cache miss, and the cache is shared by all calls with
                // the same key.
                var method = CipherRegistry.methodCache[cacheKey]
                if (method == null) {
                    method = lookup()
                    CipherRegistry.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // If the failure has no cause, the original Throwable is rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(start: Short, size: Byte, base: Short): String {
            var position = -1
            val table = NAME_TABLE
            // With size 0, length is 1 and last is 0, so the loop writes one byte of base*7+114,
            // returns at once and never reads the table.
            val length = size * 3 + 1
            // The index is incremented before each read, so with start 0 the first table entry
            // read is index 4.
            var tableIndex = 3 - start * 4
            var value = base * 7 + 114
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                tableIndex++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the previous value minus the next table entry, so the
                // bytes form a running difference.
                value += -table[tableIndex]
            }
        }
    }
}
