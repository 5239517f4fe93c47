/*
 * Shows tag as styled text inside a composable body, using an emphasis weight and a color resolved
 * from the current palette. invoke forwards to content, which skips all work when the composer
 * reports nothing to redo. When tracing is on, the text call is wrapped in a trace section, and
 * decodeString produces that section's name. decodeString builds a string from a char array by
 * shifting each char, passing it through a method found by reflection and cached in
 * ReflectionCache, then optionally rotating and reversing the result. The first time that method
 * is looked up, decodeKey produces its name from encodedBytes.
 */
package core

import o.Texts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.alt1.DecodeState

internal class StyledTextContent(
    private val tag: String
) : (ContentScope, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: ContentScope,
        composer: Composer,
        composableStack: Int
    ) {
        content(scope, composer, composableStack)
    }

    fun content(
        memoizedAccess: ContentScope,
        activity2Canonical: Composer,
        mapValue: Int
    ) {
        // When the masked flags equal 16 and the composer is skipping, the group is closed at once
        // and nothing below runs, tracing included.
        if ((mapValue and 0x51) == 16 && activity2Canonical.skipping) {
            activity2Canonical.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The name is read back from traceName[0] and interned before the event starts;
            // traceEventEnd at the bottom closes it under the same check.
            decodeString(false, 54, charArrayOf(), 82, 123, traceName)
            traceEventStart(-1880603916, mapValue, -1, (traceName[0] as String).intern())
        }
        val weight = TextWeight.Companion.emphasis()
        val color = PaletteColors.resolve(
            ThemePalette.current,
            activity2Canonical,
            ThemePalette.changedFlags
        ).colorValue()
        // Only tag, the resolved color, the weight and the composer vary here; every other
        // argument is a fixed value.
        Texts.text(
            tag, null, color, 0L, null, weight, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, activity2Canonical, 196608, 0, 131034
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal companion object {
        /**
         * Read only by decodeKey, which subtracts its bytes one by one.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Passed, along with each char, to the cached method; no shown code changes it.
         */
        private var mixKey = 661538619

        /**
         * Decodes [uBound] characters of [zipStorage] into a string stored in result[0].
         */
        @JvmStatic
        private fun decodeString(
            value: Boolean,
            currentSplit: Int,
            zipStorage: CharArray,
            uBound: Int,
            shiftStart: Int,
            result: Array<Any?>
        ) {
            val state = DecodeState()
            var buffer = CharArray(uBound)
            state.index = 0
            // Inside the loop, advance is the only call that can change state.index, so the loop
            // ends only through it.
            while (state.index < uBound) {
                state.current = zipStorage[state.index].code
                // Each char is first offset by shiftStart and then replaced with the char the
                // cached method returns for that value and mixKey.
                buffer[state.index] = (state.current + shiftStart).toChar()
                val position = state.index
                val mixed: Char
                try {
                    // The Method is looked up once, then cached under a fixed key, so later chars
                    // and later calls reuse it.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.classAt('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeKey(zero.toShort(), zero.toInt(), zero.toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[2055536084] = method
                    }
                    mixed = (method as Method).invoke(null, buffer[position].code, mixKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when there is
                    // one.
                    throw e.cause ?: e
                }
                buffer[position] = mixed
                advance(state)
            }

            // This is a left rotation, and currentSplit must not exceed uBound. For "abcde" and 2,
            // the first two chars move to the end, giving "cdeab".
            if (currentSplit > 0) {
                state.shift = currentSplit
                val tempBytesCopy = buffer.copyOf(buffer.size)
                System.arraycopy(tempBytesCopy, 0, buffer, buffer.size - currentSplit, currentSplit)
                System.arraycopy(tempBytesCopy, currentSplit, buffer, 0, buffer.size - currentSplit)
            }

            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (value) {
                val reversed = CharArray(uBound)
                state.index = 0
                while (state.index < uBound) {
                    reversed[state.index] = buffer[uBound - state.index - 1]
                    advance(state)
                }
                buffer = reversed
            }

            result[0] = String(buffer)
        }

        /**
         * Moves the decoding state on to the next character.
         */
        @JvmStatic
        private fun advance(state: DecodeState) {
            // Calls the cached static method with state passed as both arguments; decodeString's
            // loops rely on this call to change state.index.
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.classAt('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes 1 + computedIndex * 4 bytes, starting from 122 + size * 4; each later byte is the
         * previous one minus the next byte of encodedBytes. The bytes are then widened to chars
         * and stored in result[0]. With the zero arguments decodeString passes, the length is 1,
         * so the starting value is stored once and encodedBytes is never read.
         */
        @JvmStatic
        private fun decodeKey(
            size: Short,
            computedIndex: Int,
            value: Short,
            result: Array<Any?>
        ) {
            var index: Int = 122 + size * 4
            var localComparator: Int = 3 - value * 4
            val byteArray = encodedBytes
            val length: Int = 1 + computedIndex * 4
            run {
                val buffer = ByteArray(length)
                val max = length - 1
                var cursor = 0
                if (byteArray == null) index += -max
                while (true) {
                    val nextIndex = cursor
                    // Because this increment comes first, the first array byte is read from
                    // position 4 - value * 4.
                    localComparator++
                    buffer[nextIndex] = index.toByte()
                    // The loop stops after writing position max, before reading a byte it would
                    // not use.
                    if (nextIndex == max) break
                    val nextChar = byteArray!![localComparator]
                    index += -nextChar
                    cursor = nextIndex + 1
                }
                // Each byte becomes one char with a zero high byte.
                result[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
            }
        }
    }
}
