/*
 * Draws an action label in Compose, with invoke handing the composer to Content. Content either
 * skips the group or shows the label through ValidationBubbleComponents.ActionLabel, with a click
 * callback remembered in the composition for the current observable. The companion's counters are
 * shared by every instance and advanced on each call, and their parity picks branches. When
 * tracing is on, the trace section name is built at run time by companion helpers that call
 * methods resolved by reflection and cached in ReflectionCache.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class CaptureValidationBubblePresenterliveCaptureObservable1Label(
    private val label: String,
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Function2<Composer, Int, Unit> {
    /**
     * Called with the composer and its change flags. With tracing off and flowCounter at 1, before
     * is 10 and Content sets flowCounterMod to 4, so after is 125 and flowCounter becomes 125.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val before = flowCounter + 9
        flowCounterMod = before % 128
        this.Content(p1, p2)
        val after = flowCounterMod + 121
        flowCounter = after % 128
    }

    @Suppress("UNCHECKED_CAST")
    fun Content(composer: Composer, i: Int) {
        val step = flowCounter + 3
        flowCounterMod = step % 128
        // The body runs when the masked change flags differ from the expected value or the
        // composer is not skipping. The parity of step chooses the mask: flowCounter 1 gives step
        // 4, so the 0xb mask is tested, and i = 2 with a skipping composer takes the skip branch.
        if ((if (step % 2 != 0) (i and 0x3d) != 4 else (i and 0xb) != 2) || !composer.skipping) {
            if (isTraceInProgress()) {
                val traceStep = flowCounter + 31
                flowCounterMod = traceStep % 128
                // The section name is written into traceName[0], and the parity of traceStep picks
                // which arguments decodeString gets.
                val traceName = arrayOfNulls<Any>(1)
                if (traceStep % 2 != 0) {
                    decodeString(37, 14, charArrayOf(), traceName)
                } else {
                    decodeString(10, 95, charArrayOf(), traceName)
                }
                traceEventStart(-1919226120, i, -1, (traceName[0] as String).intern())
            }
            val text = label
            // The remember logic sits in its own group so its slot keeps a stable place;
            // endReplaceableGroup must close it before ActionLabel is called.
            composer.startReplaceableGroup(917556218)
            // This is true when the observable differs from the one recorded at the last
            // composition, which forces a new callback.
            val changed = composer.changed(observable)
            val target = observable
            var remembered = composer.rememberedValue()
            var create = changed
            if (!changed) {
                val rememberStep = flowCounterMod + 81
                flowCounter = rememberStep % 128
                if (rememberStep % 2 == 0) {
                    // Obfuscation trap: this path always fails
                    throw NullPointerException()
                }
                // When the observable is unchanged, a callback is built only if the slot is still
                // empty, as on first composition.
                create = remembered === Composer.Empty
            }
            if (create) {
                // The callback passes the captured observable and its identity hash code to
                // dispatch, casts the result to a one-argument function and calls it with the Done
                // click event.
                val onLabelAction: Function0<Unit> = {
                    (BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any?>(target), 1598841046, -1598841035, System.identityHashCode(target)
                    ) as Function1<Any?, Any?>)
                        .invoke(CaptureValidationBubblePresenterliveCaptureObservable31.LabelEvent.Button.Click.Done)
                }
                // The callback is stored so later recompositions hand ActionLabel the same
                // instance.
                composer.updateRememberedValue(onLabelAction)
                remembered = onLabelAction
            }
            val onClick = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            ValidationBubbleComponents.ActionLabel(text, 0, 0.0f, null, onClick, composer, 0, 14)
            // This closes the trace section opened above, and only when tracing is still in
            // progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the group's earlier output is kept.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * This is the byte source that decodeName reads after its first byte.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_BASE = 74
        /**
         * These are mod-128 counters shared by all calls; their parity picks branches in Content
         * and decodeString.
         */
        private var decodeCounter = 0
        private var decodeCounterMod = 1
        private var flowCounterMod = 0
        private var flowCounter = 1
        /**
         * Each character is passed through convertChar before use as the lookup grid. When this is
         * null, the alphabet stays null.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Passed through convertChar, this gives the grid's row width, so a cell is found at row *
         * width + column.
         */
        private var tableWidth = '\u54b2'

        // Decodes an obfuscated string into out[0].
        private fun decodeString(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The decoded characters go into result, which is XORed and stored as a String in
            // out[0]; state carries the current pair with its rows and columns.
            var count = length
            val state = CipherPairState()
            val table = cipherTable
            val alphabet: CharArray?
            if (table != null) {
                // The table is copied character by character through convertChar, so cipherTable
                // itself is left unchanged.
                val step = decodeCounter + 109
                decodeCounterMod = step % 128
                val size = table.size
                val copy = CharArray(size)
                var index = 0
                while (index < size) {
                    val loopStep = decodeCounter + 97
                    decodeCounterMod = loopStep % 128
                    copy[index] = convertChar(table[index])
                    if (loopStep % 2 == 0) {
                        index *= 1
                    } else {
                        index++
                    }
                }
                alphabet = copy
            } else {
                alphabet = table
            }
            val width = convertChar(tableWidth).code
            val result = CharArray(count)
            // With an odd count, the last character is handled on its own so the pair loop covers
            // an even prefix. For example, length 5 on the else path gives count 4 and result[4] =
            // encoded[4] - shift.
            if (count % 2 != 0) {
                val oddStep = decodeCounterMod + 7
                decodeCounter = oddStep % 128
                if (oddStep % 2 != 0) {
                    count += 25
                    result[count] = (encoded[count].code shl shift.toInt()).toChar()
                } else {
                    count--
                    result[count] = (encoded[count].code - shift).toChar()
                }
            }
            // This walks the encoded characters two at a time, writing two result characters per
            // step.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    val pairStep = decodeCounterMod + 5
                    decodeCounter = pairStep % 128
                    state.first = encoded[state.index]
                    state.second = if (pairStep % 2 != 0) encoded[state.index shr 0] else encoded[state.index + 1]
                    if (state.first == state.second) {
                        val sameStep = decodeCounterMod + 27
                        decodeCounter = sameStep % 128
                        if (sameStep % 2 != 0) {
                            result[state.index] = (state.first.code * shift).toChar()
                            result[state.index shl 0] = (state.second.code / shift).toChar()
                        } else {
                            result[state.index] = (state.first.code - shift).toChar()
                            result[state.index + 1] = (state.second.code - shift).toChar()
                        }
                        val doneStep = decodeCounterMod + 89
                        decodeCounter = doneStep % 128
                    } else if (locatePair(state, width) == state.secondColumn) {
                        // locatePair's result is compared with secondColumn to choose this case.
                        // Here the first character comes from the cell that shiftedIndex returns,
                        // and the second comes from its own row and column.
                        val firstIndex = shiftedIndex(state, width)
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = alphabet!![firstIndex]
                        result[state.index + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // For a pair in the same row, each column moves one place left with
                        // wraparound. For example, with width 5, column 0 becomes (0 + 5 - 1) % 5
                        // = 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = alphabet!![firstIndex]
                        result[state.index + 1] = alphabet[secondIndex]
                    } else {
                        // Otherwise the two columns are swapped, so each character is taken from
                        // the opposite corner of their rectangle.
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.index] = alphabet!![firstIndex]
                        result[state.index + 1] = alphabet[secondIndex]
                    }
                    state.index += 2
                }
            }
            for (position in result.indices) {
                // Every result character, including the odd last one, is XORed with 0x359a before
                // the String is built.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Resolves a reflective method once and keeps it in the shared cache.
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Short,
            vararg parameterTypes: Class<*>
        ): Method {
            // On a cache miss the owner class is loaded, the name decoded and the method looked up
            // by its parameter types, then stored under key. Later calls with the same key skip
            // reflection, so each key must always come with the same arguments.
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, -1, nameBase, name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        private fun convertChar(value: Char): Char = try {
            // The method is invoked statically with a null receiver on the character's code. On
            // failure the cause is rethrown, so callers see the target's own exception instead of
            // the reflection wrapper.
            cachedMethod(592732776, '\ud32b', 419, 37, 53, Int::class.java).invoke(null, value.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun locatePair(state: CipherPairState, width: Int): Int = try {
            val objectType = Any::class.java
            val intType = Int::class.java
            // The list of parameter types must match the argument list below position by position,
            // or getMethod or invoke fails.
            cachedMethod(
                -40273166, '\ue776', 1352, 16, 0,
                objectType, objectType, intType, objectType, objectType, intType, objectType,
                objectType, intType, objectType, objectType, intType, objectType
            ).invoke(
                null, state, state, width, state, state, width, state,
                state, width, state, state, width, state
            ) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun shiftedIndex(state: CipherPairState, width: Int): Int = try {
            val objectType = Any::class.java
            val intType = Int::class.java
            // This works like locatePair, using its own key and its own argument order, and
            // unwraps failures the same way.
            cachedMethod(
                2034981593, '\u0000', 147, 14, 2,
                objectType, objectType, intType, intType, objectType, objectType,
                intType, intType, objectType, intType, objectType
            ).invoke(
                null, state, state, width, width, state, state,
                width, width, state, width, state
            ) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Builds a reflective member name from the encoded byte table.
        private fun decodeName(seed: Short, offset: Short, base: Short, out: Array<Any?>) {
            var value = base + 65
            // Here seed is 0, so length is 1 and the loop writes one byte and returns before
            // source is ever read.
            val length = seed * 3 + 1
            var position = offset + 4
            val source = nameBytes
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a high byte of zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source[position]
            }
        }
    }
}
