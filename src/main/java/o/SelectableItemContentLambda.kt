/*
 * Draws the save button in a selection screen's slot and, when it is pressed, sends the choice
 * back. invoke passes the scope, composer and change mask to render. render skips when nothing
 * changed; otherwise it pads the button by 20, labels it with the save string and enables it only
 * while selectedItem is a different object from initialItem. The click action is a SaveAction
 * remembered against the screen and the selected item; it reports the selection to the screen's
 * event callback and then publishes a result bundle. The companion counters are static, so every
 * instance and every call advances the same values.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * initialItem is only compared by identity with selectedItem; screen and selectedItem also key the
 * remembered action.
 */
internal class SelectableItemContentLambda(
    private val initialItem: SelectableItem,
    private val selectedItem: SelectableItem,
    private val screen: SelectionScreen,
) : Lambda<Unit>(4), ComposableSlot<SlotScope, Boolean, Composer, Int, Unit> {

    /**
     * The selected flag is not passed on; render works from selectedItem alone.
     */
    override fun invoke(scope: SlotScope, selected: Boolean, composer: Composer, changed: Int) {
        val step = stateCounter + 61
        stateCounterAlt = step % 128
        render(scope, composer, changed)
        if (step % 2 == 0) {
            val quotient = 83 / 0
        }
        val next = stateCounterAlt + 111
        stateCounter = next % 128
    }

    fun render(scope: SlotScope, composer: Composer, changed: Int) {
        // With changed = 128, 128 and 0x281 gives 128, so the group may skip. With 129 or 640
        // other masked bits stay set, which forces a recomposition.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = stateCounter + 47
                stateCounterAlt = step % 128
                val encoded = charArrayOf()
                // decodeString fills out[0], which is interned as the trace section's name.
                val out = arrayOfNulls<Any>(1)
                decodeString(encoded, 1, out)
                traceEventStart(-1097294314, changed, -1, (out[0] as String).intern())
            }
            val modifier = PaddingModifiers.withPadding(UiModifier.EMPTY, SizeUnits.of(20.0f))
            val label = Strings.resolve(ro.fenbeto.pay.R.string.save, composer, 0)
            // The save button is only enabled once the selection differs from the initial one
            val style = if (initialItem !== selectedItem) ButtonStyle.Enabled else ButtonStyle.Disabled
            // The replaceable group brackets the remember step and is closed by
            // endReplaceableGroup before the button is drawn; the two calls must stay paired.
            composer.startReplaceableGroup(-1308252511)
            // Both changed calls run on every pass, in this order, because each one records its
            // argument in the composer for the next comparison.
            val screenChanged = composer.changed(screen)
            val itemChanged = composer.changed(selectedItem)
            val host = screen
            val item = selectedItem
            var remembered = composer.rememberedValue()
            val inputsChanged = screenChanged or itemChanged
            if (!inputsChanged) {
                val step = stateCounterAlt + 85
                stateCounter = step % 128
            }
            // A new SaveAction is built on first composition, when nothing is remembered yet, or
            // when screen or selectedItem changed. Otherwise the old action, which holds the same
            // screen and item, is reused.
            if (inputsChanged || remembered === Composer.Empty) {
                remembered = SaveAction(host, item)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onSave = remembered as () -> Unit
            composer.endReplaceableGroup()
            ActionButtons.render(label, modifier, style, onSave, composer, 48, 0)
            if (isTraceInProgress()) {
                val step = stateCounterAlt + 5
                stateCounter = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    val length = (null as Array<Any>?)!!.size
                }
            }
        }
    }

    companion object {
        // Branch counters updated on every call
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var stateCounter = 0
        private var stateCounterAlt = 1
        /**
         * SEED_KEY is xored with a second constant to seed prepare, and it is also passed
         * unchanged to the per-character helper.
         */
        private const val SEED_KEY = 2920490838913718663L

        // Decrypts an obfuscated string literal into out[0]
        private fun decodeString(encoded: CharArray, count: Int, out: Array<Any?>) {
            // The prepared array carries four header characters before the text. Each later
            // character is xored with the header char at position % 4, handed to a helper together
            // with its offset past the header and SEED_KEY, and replaced by the char the helper
            // returns.
            val cursor = StreamCursor()
            val decoded = StreamCursor.prepare(SEED_KEY xor 0xc2633718d77256e4UL.toLong(), encoded, count)
            cursor.position = 4
            // Nothing in the loop body moves cursor.position except the second helper, which
            // receives the cursor; the loop ends only once that call has carried the position past
            // the end of the array.
            while (cursor.position < decoded.size) {
                val step = decodeCounterAlt + 59
                decodeCounter = step % 128
                // offset counts from the first text character: position 4 gives offset 0, and
                // position 9 gives 5.
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = SEED_KEY
                val charValue: Char
                try {
                    // Helpers are looked up once and kept in ReflectionCache.methodCache under
                    // fixed keys; later calls reuse the stored Method.
                    var method = ReflectionCache.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    var method = ReflectionCache.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounter + 115
                decodeCounterAlt = next % 128
            }
            // The header is dropped, so an array of 10 chars yields a 6-char string.
            val result = String(decoded, 4, decoded.size - 4)
            val endStep = decodeCounter + 31
            decodeCounterAlt = endStep % 128
            if (endStep % 2 == 0) {
                val quotient = 26 / 0
            }
            out[0] = result
        }
    }

    /**
     * The click action that render remembers. It keeps the screen and item it was built with,
     * which is why render replaces it when either of them changes.
     */
    internal class SaveAction(
        private val screen: SelectionScreen,
        private val item: SelectableItem,
    ) : Lambda<Unit>(0), () -> Unit {

        override fun invoke() {
            val step = callCounterAlt + 39
            callCounter = step % 128
            deliverSelection()
            val next = callCounter + 105
            callCounterAlt = next % 128
        }

        /**
         * The selection is first sent as a Saved event through the screen's event callback, then
         * published as a one-entry bundle whose key comes from decodeString and whose value is
         * item.resultValue().
         */
        fun deliverSelection() {
            val onEvent = screen.access001()
            val selected = item
            onEvent.invoke(ScreenEvent.Selection.Saved(selected))
            val host = screen
            val value = item.resultValue()
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(encoded, 18, out)
            val key = (out[0] as String).intern()
            val pairs = arrayOf<Pair<String, Any?>>(Pair(key, value))
            SelectionScreen.publishResult(host, BundleFactory.fromPairs(*pairs))
            val step = callCounter + 21
            callCounterAlt = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        companion object {
            /**
             * NAME_BYTES holds the differences that decodeName subtracts between successive name
             * bytes.
             */
            private val NAME_BYTES = byteArrayOf()
            private const val NAME_BASE = 21

            // Branch counters updated on every call
            private var decodeCounter = 0
            private var decodeCounterAlt = 1
            private var callCounter = 0
            private var callCounterAlt = 1

            /**
             * All four key chars go to the round helper; FIRST_KEY and THIRD_KEY are first xored
             * with KEY_MASK and cut to a char.
             */
            private const val FIRST_KEY = '\ua132'
            private const val SECOND_KEY = '\u9207'
            private const val THIRD_KEY = '\ue2bc'
            private const val FOURTH_KEY = '\u48bc'
            private val KEY_MASK = 0xbe1ed7534af03308UL.toLong()

            // Decrypts an obfuscated string literal into out[0], two chars per block over 16 rounds
            private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
                // Works on pairs of chars. Each pair goes through 16 rounds, and each round
                // replaces block[1] from a value mixed out of block[0], then block[0] from the new
                // block[1]. sum falls by 40503 per round, from 58224 to 58224 - 16 * 40503 =
                // -589824 at the end.
                val cursor = BlockCursor()
                val decoded = CharArray(encoded.size)
                cursor.position = 0
                val block = CharArray(2)
                while (cursor.position < encoded.size) {
                    val step = decodeCounter + 29
                    decodeCounterAlt = step % 128
                    if (step % 2 != 0) {
                        block[0] = encoded[cursor.position]
                        block[1] = encoded[cursor.position + 1]
                    } else {
                        block[0] = encoded[cursor.position]
                        block[0] = encoded[cursor.position - 1]
                    }
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val roundStep = decodeCounterAlt + 79
                        decodeCounter = roundStep % 128
                        val previous = block[1]
                        // Each half is mixed as (x + sum) xor ((x shl 4) + key). The helper is
                        // given this value, x ushr 5 and a second key, and returns the new value
                        // of the other half.
                        val mixedLow = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (THIRD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedLow = block[0].code ushr 5
                        val lowValue: Char
                        try {
                            var method = ReflectionCache.methodCache[1430812162]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1430812162, method)
                            }
                            lowValue = (method as Method).invoke(null, previous.code, mixedLow, shiftedLow, FOURTH_KEY.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[1] = lowValue
                        val current = block[0]
                        val mixedHigh = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (FIRST_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedHigh = block[1].code ushr 5
                        val highValue: Char
                        try {
                            var method = ReflectionCache.methodCache[1430812162]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1430812162, method)
                            }
                            highValue = (method as Method).invoke(null, current.code, mixedHigh, shiftedHigh, SECOND_KEY.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = highValue
                        sum -= 40503
                        round++
                        val nextStep = decodeCounter + 45
                        decodeCounterAlt = nextStep % 128
                    }
                    // The finished pair goes back to the same two positions. Only the cursor
                    // helper below moves position on, and each block reads position + 1, so that
                    // index must stay inside encoded.
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    try {
                        var method = ReflectionCache.methodCache[-1313859182]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val advanceStep = decodeCounterAlt + 77
                    decodeCounter = advanceStep % 128
                }
                // length trims the output: 18, as deliverSelection passes, keeps the first 18
                // chars, so encoded must hold at least that many.
                val result = String(decoded, 0, length)
                val endStep = decodeCounterAlt + 113
                decodeCounter = endStep % 128
                if (endStep % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                out[0] = result
            }

            // Builds a method name from NAME_BYTES into out[0]
            private fun decodeName(seed: Short, offset: Short, base: Short, out: Array<Any?>) {
                // Builds the name as a falling running sum: the first byte is base * 3 + 72, the
                // size is 1 - seed * 3, and each later byte subtracts a NAME_BYTES entry read from
                // offset * 2 + 4 upward. For example, seed -1 and base 1 give four bytes starting
                // at 75.
                var value = base * 3 + 72
                var index = offset * 2 + 4
                val source = NAME_BYTES
                val size = 1 - seed * 3
                val result = ByteArray(size)
                var position: Int
                if (source == null) {
                    index++
                    value = size + -value
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    if (next == size) {
                        // Each byte is masked with 0xff, so negative bytes map to chars 128 to 255
                        // instead of being sign-extended.
                        out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val delta = source[index]
                    index++
                    value += -delta
                    position = next
                }
            }
        }
    }
}
