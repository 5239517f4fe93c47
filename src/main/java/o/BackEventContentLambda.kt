/*
 * Renders a search top bar inside Compose when invoked as a two-argument lambda, wiring its close
 * click and query callbacks to the `$onNavBackClick` screen. `invoke` casts its arguments and
 * hands off to `BackEventContent`. `BackEventContent` may skip, brackets its work with trace
 * events, remembers two callbacks keyed on the screen instance, and passes them to
 * `SearchTopBar.render`. The companion holds two flow counters that each path advances modulo 128.
 * It also holds the state used by `decodeString` and `decodeName` to build the trace section name
 * at run time through reflectively cached methods.
 */
package o

import shared.StringResolver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds the screen instance whose identity decides when the remembered callbacks are rebuilt; the
 * arity of 2 matches the composer and change-flag pair that Compose passes in.
 */
internal class BackEventContentLambda(
    @JvmField internal val `$onNavBackClick`: BankUnitSearchScreen
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * `p1` must be a `Composer` and `p2` a `Number`, otherwise the casts throw
     * `ClassCastException`; the counter updates stay in 0..127, so with `flowCounterA` at 0
     * `flowCounterB` becomes 49.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowCounterA + 49
        flowCounterB = step % 128
        val composer = p1 as Composer
        BackEventContent(composer, (p2 as Number).toInt())
        val unit = Unit
        val nextStep = flowCounterB + 105
        flowCounterA = nextStep % 128
        return unit
    }

    /**
     * Runs once per composition or recomposition of this content; `$changed` carries the change
     * bits Compose supplied to `invoke`.
     */
    fun BackEventContent(`$composer`: Composer, `$changed`: Int) {
        // Masking with `0xb` keeps the force bit and the first slot's state bits; a result of 2
        // means nothing changed and no recomposition is forced, so when the composer also allows
        // skipping the whole group is skipped.
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
            val step = flowCounterA + 23
            flowCounterB = step % 128
            `$composer`.skipToGroupEnd()
            return
        }
        // The trace start is only emitted while a trace is recording, and the matching
        // `traceEventEnd` below uses the same check so the events stay paired.
        if (isTraceInProgress()) {
            val step = flowCounterB + 41
            flowCounterA = step % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), -678232960, charArrayOf(), '\uab31', charArrayOf(), traceName)
            traceEventStart(-105837537, `$changed`, -1, (traceName[0] as String).intern())
            if (step % 2 != 0) {
                // Opaque branch: dereferences null and throws a NullPointerException
                val missing: Array<Any?>? = null
                val size = missing!!.size
            }
        }
        // Resolved on every run that is not skipped, so it follows the current string resources.
        val contentDescription = StringResolver.resolve(R.string.bt_pay_kids_select_bank_unit_search_hint)

        // Remember pattern: `rememberedValue` yields `Composer.Empty` on first composition, so a
        // click callback is created then, or whenever `changed` reports a different screen, and
        // otherwise the stored lambda is reused with the same identity.
        `$composer`.startReplaceableGroup(-1734249660)
        val screenChanged = `$composer`.changed(`$onNavBackClick`)
        val screen = `$onNavBackClick`
        var clickValue = `$composer`.rememberedValue()
        val createClick = if (screenChanged) {
            true
        } else {
            val step = flowCounterB + 65
            flowCounterA = step % 128
            if (step % 2 != 0) {
                val empty = Composer.Empty
                // Opaque branch: divides by zero and throws an ArithmeticException
                val zero = 0
                val quotient = 47 / zero
                clickValue === empty
            } else {
                clickValue === Composer.Empty
            }
        }
        // Storing the new lambda in the slot lets the next recomposition find it instead of
        // `Composer.Empty`.
        if (createClick) {
            val created = BackEventContentClick(screen) as Function0<*>
            `$composer`.updateRememberedValue(created)
            clickValue = created
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickValue as Function0<Unit>
        `$composer`.endReplaceableGroup()

        // Mirrors the click group with its own key, so the query callback is cached in a separate
        // slot and rebuilt under the same conditions.
        `$composer`.startReplaceableGroup(-1734249426)
        val screenChangedAgain = `$composer`.changed(`$onNavBackClick`)
        val screenAgain = `$onNavBackClick`
        var queryValue = `$composer`.rememberedValue()
        if (screenChangedAgain || queryValue === Composer.Empty) {
            val created = BackEventContentQueryChange(screenAgain) as Function1<*, *>
            `$composer`.updateRememberedValue(created)
            queryValue = created
        }
        @Suppress("UNCHECKED_CAST")
        val onQueryChange = queryValue as Function1<String, Unit>
        `$composer`.endReplaceableGroup()

        // Both callbacks and the resolved `contentDescription` are passed positionally, with the
        // composer and the two trailing integers as the last three arguments.
        SearchTopBar.render(
            R.string.onboarding_my_bt_unit,
            0.0f,
            onClick,
            null,
            R.drawable.ic_close,
            null,
            false,
            0,
            contentDescription,
            onQueryChange,
            `$composer`,
            0,
            234
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * The counters stay within 0..127 through the modulo on every update.
         */
        private val nameData: ByteArray? = byteArrayOf()
        private val nameOffset = 115
        private var decodeCounter = 0
        private var decodeStep = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        private var cipherMaskLong = 9091969481185780490L
        private var cipherMaskInt = -1572603065
        private var cipherMaskChar = '\u630a'

        /**
         * The seed arrays are copied first so callers' arrays are never changed. `key[0]` is mixed
         * with `keyChar` and `data[2]` is shifted by `offset`. Each loop pass then produces one
         * output char for the matching input char, and the text comes back through `result[0]`
         * because the function returns nothing.
         */
        private fun decodeString(
            dataSeed: CharArray,
            offset: Int,
            input: CharArray,
            keyChar: Char,
            keySeed: CharArray,
            result: Array<Any?>
        ) {
            val state = CipherState()
            val key = CharArray(keySeed.size)
            val data = CharArray(dataSeed.size)
            System.arraycopy(keySeed, 0, key, 0, key.size)
            System.arraycopy(dataSeed, 0, data, 0, data.size)
            key[0] = (key[0].code xor keyChar.code).toChar()
            data[2] = (data[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val step = decodeStep + 29
                decodeCounter = step % 128

                // Reflective calls rethrow the underlying cause when there is one
                val first = try {
                    // Each reflective method is looked up once under its numeric id and cached in
                    // `ReflectionCache.methods`, so later characters reuse the stored `Method`.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toByte(), 0.toShort(), 0.toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause lets the exception raised inside the invoked method
                    // propagate instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key is read at `position % 4`, so key indexes 0 to 3 cycle as the position
                // advances.
                val scrambled = key[state.position % 4].code * 32718
                val seedChar = data[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scrambled, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixed = key[second].code * 32718
                val dataChar = data[first]
                val replacement = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toByte(), 0.toShort(), (0 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, dataChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into `data` and `key` makes each later character depend on the ones
                // already processed.
                data[second] = replacement
                key[second] = state.lastChar
                // The output char is the input char XORed with the updated key char and with the
                // three companion masks, each first combined with the same long constant.
                output[state.position] = (input[state.position].code.toLong()
                    xor key[second].code.toLong()
                    xor (cipherMaskLong xor 0x7e2d2a1262c5630aL)
                    xor (cipherMaskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (cipherMaskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            val text = String(output)
            val step = decodeStep + 45
            decodeCounter = step % 128
            if (step % 2 != 0) {
                // Opaque branch: dereferences null and throws a NullPointerException
                val missing: Array<Any?>? = null
                val size = missing!!.size
            }
            // Only reached after the loop, so `result[0]` always holds the complete string.
            result[0] = text
        }

        /**
         * Builds `size` bytes, starting from a value derived from `valueSeed` and adding one delta
         * from `nameData` per further byte. With `countSeed` 0 the size is 1, so a single byte is
         * stored and `nameData` is never read.
         */
        private fun decodeName(countSeed: Byte, indexSeed: Short, valueSeed: Byte, result: Array<Any?>) {
            var index = indexSeed * 4 + 4
            val size = 1 - countSeed * 3
            val source = nameData
            var value = valueSeed * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // When there is no source the first value is taken from the index instead of
            // `valueSeed`.
            if (source == null) {
                value = index + last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                // The loop ends only after the byte at the last position is written, so the string
                // length equals `size`.
                if (position == last) {
                    // Same as String(bytes, 0): every byte becomes a char with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source!![index]
                position++
                value += delta
                index++
            }
        }
    }
}
