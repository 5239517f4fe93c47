/*
 * Renders the select-account step as Compose content. invoke unpacks four untyped arguments and
 * forwards them to write. write either skips the group when Compose reports unchanged input, or
 * asks StateHolder.dispatch about accountsState. When that answer is false, it draws a padded,
 * string-labelled button whose click handler is built from the constructor's holders. Trace event
 * names are produced at runtime by decode, which builds a character grid through reflectively
 * looked-up methods cached in ReflectionCache, maps encoded character pairs through it and XORs
 * the result. The companion counters are shared by every instance and updated modulo 128 on each
 * call.
 */
package o

import common.ButtonState

import domain.AccountItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Content for the select-account step: renders the select-account button
 * while the accounts state check returns false, in a state that depends on
 * whether any accounts are available.
 */
internal class PensionAccountSelectionLambda(
    val accountsState: StateHolder<List<AccountItem>>,
    val callbacks: SelectionCallbacks,
    val screen: PensionAccountSelectionScreen,
    val selectionState: StateHolder<AccountSelection>,
    val navigator: FlowNavigator,
) : Lambda<Unit>(4), ContentLambda {

    /**
     * The arguments are, in order, the content scope, a Boolean that is cast but not otherwise
     * used, the Composer, and the changed bitmask boxed as a Number. The branch taken decides what
     * happens after write returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The counter arithmetic chooses the branch by parity. For example, stepMarker 1 gives
        // 122, stored as stepCounter 122, which is even, so the first branch runs.
        val step = stepMarker + 121
        stepCounter = step % 128
        if (step % 2 == 0) {
            val scope = p1 as ContentScope
            p2 as Boolean
            write(scope, p3 as Composer, (p4 as Number).toInt())
        } else {
            val scope = p1 as ContentScope
            p2 as Boolean
            write(scope, p3 as Composer, (p4 as Number).toInt())
            (null as Any?)!!.hashCode()
        }
        val next = stepCounter + 107
        stepMarker = next % 128
        return Unit
    }

    /**
     * changed carries Compose's change flags from the caller, and the group can be skipped only
     * when the bits under mask 0x281 equal exactly 128. For example, changed 128 gives 128, so
     * skipping is possible if the composer allows it, while changed 129 gives 129, so the body
     * always runs.
     */
    fun write(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = stepMarker + 49
        stepCounter = entry % 128
        if ((changed and 0x281) == 128) {
            val check = stepCounter + 83
            stepMarker = check % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val skipped = stepMarker + 25
                stepCounter = skipped % 128
                return
            }
        }
        // The trace start is paired with traceEventEnd at the bottom under the same
        // isTraceInProgress condition, so begin and end stay balanced. The parity of trace only
        // selects which decode arguments produce the event name.
        if (isTraceInProgress()) {
            val trace = stepMarker + 73
            stepCounter = trace % 128
            if (trace % 2 != 0) {
                val name = arrayOfNulls<Any>(1)
                decode(89.toByte(), 16715, charArrayOf(), name)
                traceEventStart(-1390887875, changed, -1, (name[0] as String).intern())
            } else {
                val name = arrayOfNulls<Any>(1)
                decode(107.toByte(), 141, charArrayOf(), name)
                traceEventStart(-1390887875, changed, -1, (name[0] as String).intern())
            }
        }
        // The dispatch result, computed from the holder and its identity hash, gates the whole
        // button. When it returns true, nothing is drawn apart from the trace bookkeeping.
        val available = accountsState
        if (!(StateHolder.dispatch(
                arrayOf<Any?>(available),
                324526967,
                -324526966,
                System.identityHashCode(available)
            ) as Boolean)
        ) {
            // Applies 20 dp padding to the empty base modifier.
            val modifier = PaddingModifiers.padding(LayoutModifier.EMPTY, Dimensions.dp(20.0f))
            val label = ResourceTexts.string(
                ro.fenbeto.pay.R.string.pensions_select_account_button,
                composer,
                0
            )
            val state: ButtonState
            // With no accounts the button is still shown, but disabled. Any non-empty list enables
            // it.
            if (accountsState.current().isEmpty()) {
                state = ButtonState.Disabled
            } else {
                val enabled = stepCounter + 105
                stepMarker = enabled % 128
                state = ButtonState.Enabled
            }
            // The click handler receives the same callbacks, screen and state holders this lambda
            // was built with. A click therefore sees the holders' current values, not a copy taken
            // at composition time.
            ActionButtons.render(
                label,
                modifier,
                state,
                SelectAccountClick(callbacks, screen, selectionState, accountsState, navigator),
                composer,
                48,
                0
            )
            val shown = stepCounter + 119
            stepMarker = shown % 128
        }
        // This only ends the event when a trace is running, matching the condition under which it
        // was started.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Every field here is shared by all instances. The counters are plain mutable vars read and
     * written without synchronisation.
     */
    private companion object {
        val nameBytes = byteArrayOf()
        const val NAME_SEED = 115
        var decodeCounter = 0
        var decodeMarker = 1
        var stepCounter = 0
        var stepMarker = 1
        val alphabet = charArrayOf()
        const val encodedWidth = '\u54b2'

        /**
         * Decodes an obfuscated string: character pairs are mapped through a
         * character table, an odd trailing character is shifted by [key], and
         * every result character is XORed afterwards.
         */
        fun decode(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // length sets the output size, so encoded must hold at least length characters.
            var remaining = length
            val position = CipherPosition()
            val source = alphabet
            val size = source.size
            val table = CharArray(size)
            // Each table entry is the Char returned by a reflective static method given the
            // alphabet character's code. The Method is looked up on the first call only and stored
            // in ReflectionCache under a fixed key, and later calls reuse it.
            for (index in 0 until size) {
                val decoded = try {
                    val args = arrayOf<Any?>(source[index].code)
                    var method = ReflectionCache.methods[592732776]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seed.toInt() or 0x35, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[592732776] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception, so rethrowing the cause surfaces
                    // the original exception to the caller.
                    throw e.cause ?: e
                }
                table[index] = decoded
            }
            val tableStep = decodeCounter + 37
            decodeMarker = tableStep % 128

            // width is the same reflective mapping applied to encodedWidth's code. It acts as the
            // row length of the table grid, where the cell for a row and column is row * width +
            // column.
            val width = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toInt(), seed.toInt() or 0x35, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(remaining)
            // An odd length has its last character handled alone, by subtracting key, so the pair
            // loop only sees an even prefix. For example, length 5 reduces remaining to 4, sets
            // result[4], and then processes pairs 0–1 and 2–3.
            if (remaining % 2 != 0) {
                val oddStep = decodeMarker + 41
                decodeCounter = oddStep % 128
                remaining--
                result[remaining] = (encoded[remaining].code - key).toChar()
            }
            if (remaining > 1) {
                val pairStep = decodeCounter + 45
                decodeMarker = pairStep % 128
                position.index = 0
                while (position.index < remaining) {
                    position.first = encoded[position.index]
                    position.second = encoded[position.index + 1]
                    // Identical characters in a pair skip the grid and are each shifted down by
                    // key.
                    if (position.first == position.second) {
                        result[position.index] = (position.first.code - key).toChar()
                        result[position.index + 1] = (position.second.code - key).toChar()
                    } else {
                        // The row and column fields of position read below are not assigned in
                        // this method before this call. This reflective method is the only thing
                        // given position, together with width.
                        val located = try {
                            val args = arrayOf<Any?>(
                                position, position, width, position, position, width, position,
                                position, width, position, position, width, position
                            )
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), seed.toInt(), seed.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value equals the second column, the first index comes
                        // from a further reflective call. The second index is computed directly
                        // from the second row and column.
                        if (located == position.secondColumn) {
                            val sameStep = decodeCounter + 79
                            decodeMarker = sameStep % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    position, position, width, width, position, position,
                                    width, width, position, width, position
                                )
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed: Byte = 0
                                    val shifted = (seed + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed.toInt(), shifted.toInt(), (shifted - 2).toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = position.secondRow * width + position.secondColumn
                            result[position.index] = table[firstIndex]
                            result[position.index + 1] = table[secondIndex]
                        } else if (position.firstRow == position.secondRow) {
                            position.firstColumn = (position.firstColumn + width - 1) % width
                            position.secondColumn = (position.secondColumn + width - 1) % width
                            val firstIndex = position.firstRow * width + position.firstColumn
                            val secondIndex = position.secondRow * width + position.secondColumn
                            result[position.index] = table[firstIndex]
                            result[position.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = position.firstRow * width + position.secondColumn
                            val secondIndex = position.secondRow * width + position.firstColumn
                            result[position.index] = table[firstIndex]
                            result[position.index + 1] = table[secondIndex]
                        }
                    }
                    // The loop advances one pair at a time, so remaining must be even here. The
                    // odd-length adjustment above guarantees that.
                    position.index += 2
                    val loopStep = decodeMarker + 9
                    decodeCounter = loopStep % 128
                }
            }
            // The XOR runs after the pair mapping and also covers the odd trailing character set
            // earlier.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The single-element out array serves as the return slot, and callers read index 0 and
            // cast it to String.
            out[0] = String(result)
        }

        /** Builds a reflective method name from running sums over [nameBytes]. */
        fun decodeName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            // The name length is third * 3 + 1, the first byte is second + 65, and each following
            // byte adds the next nameBytes entry from offset first * 2 + 4 to a running sum. For
            // example, third 0 gives size 1, and the loop stores one byte and returns without
            // reading nameBytes.
            var offset = first * 2 + 4
            val size = third * 3 + 1
            var value = second + 65
            val source = nameBytes
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Masking with 0xff turns each byte into a character from 0 to 255, instead of
                    // sign-extending negative bytes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // offset advances once per extra byte, so nameBytes must have at least size - 1
                // entries after the starting offset, or this read throws.
                val step = source[offset]
                index = next
                value += step
                offset++
            }
        }
    }
}
