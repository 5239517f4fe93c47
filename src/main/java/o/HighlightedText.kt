/*
 * Renders a composable label in which each match of a pattern in a template string is replaced by
 * the next entry of a value list, drawn in a highlight color. HighlightedTemplateText fills in
 * defaulted arguments from its defaults bitmask, builds a StyledString by walking the pattern
 * matches, passes it to StyledLabel.render, and registers itself for recomposition with the
 * resolved values. The pattern and the trace name are built at run time by decodeString, which
 * reaches a per-character transform through reflection. advance and decodeName support that
 * lookup, and RuntimeClasses.methodCache keeps each reflected method so it is resolved only once.
 */
package o

import common.RuntimeClasses
import shared.TextPattern

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object HighlightedText {
    /**
     * Source bytes that decodeName adds up, one at a time, into a name.
     */
    private val NAME_DATA = byteArrayOf()
    /**
     * Passed as the second argument, together with each character code, to the reflected transform
     * in decodeString.
     */
    private const val STRING_KEY = 661538726

    // Bits of [defaults] mark the parameters that take their default value.
    @JvmStatic
    public fun HighlightedTemplateText(
        modifier: TextModifier?,
        content: String,
        values: List<String>,
        appearance: TextAppearance?,
        color: Long,
        highlightColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var modifierValue = modifier
        // The same group key is passed to traceEventStart, so trace events line up with this
        // group.
        val restartComposer = composer.startRestartGroup(1251031447)
        if ((defaults and 1) != 0) {
            modifierValue = TextModifier.DEFAULT as TextModifier
        }
        val appearanceValue: TextAppearance?
        if ((defaults and 8) != 0) {
            appearanceValue = TextAppearances.defaultAppearance()
        } else {
            appearanceValue = appearance
        }
        var colorValue = color
        val changedFlags: Int
        if ((defaults and 0x10) != 0) {
            // The default text color comes from the current theme palette, which is why the
            // composer is needed here.
            val palette = ThemePalettes.current(ThemeDefaults.THEME, restartComposer, ThemeDefaults.FLAGS)
            colorValue = ColorPalette.dispatch(
                arrayOf<Any?>(palette),
                -262854451,
                262854453,
                System.identityHashCode(palette)
            ) as Long
            // Color is the fifth parameter, and its three change bits sit at 0xe000. They are
            // cleared because the value now comes from the theme and not from the caller.
            changedFlags = 0xe000.inv() and changed
        } else {
            changedFlags = changed
        }
        var highlightValue = highlightColor
        if ((defaults and 0x20) != 0) {
            highlightValue = HighlightColors.defaultHighlight()
        }
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decodeString(true, 3, charArrayOf(), 62, 222, traceInfo)
            traceEventStart(1251031447, changedFlags, -1, (traceInfo[0] as String).intern())
        }
        val builder = StyledString.Builder(0.toByte())
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\'', '\uffd9'), 2, 204, patternOut)
        val pattern = (patternOut[0] as String).intern()
        // Each match of the pattern is replaced by the next value, drawn in the highlight color.
        val matches = TextPattern.findAll(TextPattern(pattern), content).iterator()
        // indexIn is the first content index not yet copied, and valueIndex is the next value to
        // insert.
        var indexIn = 0
        var valueIndex = 0
        while (matches.hasNext()) {
            val it = matches.next() as PatternMatch

            val rangeStart = it.range().first
            val rangeEnd = it.range().last
            builder.append(content.substring(indexIn, rangeStart))
            // Once the values run out, any further match is dropped: its text is neither copied
            // nor replaced.
            if (valueIndex < values.size) {
                builder.pushStyle(
                    SpanAppearance(
                        highlightValue, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534
                    )
                )
                builder.append(values[valueIndex])
                builder.pop()
                valueIndex++
            }
            // range().last is inclusive, so copying resumes just past the match. For example,
            // content "Hi X!" with a match at 3..3 gives "Hi ", then the value, then "!" from
            // index 4 on.
            indexIn = rangeEnd + 1
        }
        // With no matches, this appends the whole content unchanged.
        builder.append(content.substring(indexIn))
        StyledLabel.render(
            builder.build(),
            TextModifiers.from(modifierValue),
            colorValue,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            appearanceValue,
            restartComposer,
            changedFlags shr 6 and 0x380,
            changedFlags shl 12 and 0x1c00000,
            131064
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }

        // endRestartGroup returns null when the group needs no restart. Otherwise the lambda
        // reruns this function with the already resolved arguments and still passes defaults.
        val scopeUpdateScope = restartComposer.endRestartGroup()
        if (scopeUpdateScope != null) {
            val finalModifier = modifierValue
            val finalAppearance = appearanceValue
            val finalColor = colorValue
            val finalHighlight = highlightValue
            scopeUpdateScope.updateScope { nextComposer, _ ->
                HighlightedTemplateText(
                    finalModifier,
                    content,
                    values,
                    finalAppearance,
                    finalColor,
                    finalHighlight,
                    nextComposer,
                    ChangedFlags.update(changed or 1),
                    defaults
                )
            }
        }

    }

    // Decodes an encoded string literal into out[0].
    private fun decodeString(
        reverse: Boolean,
        rotation: Int,
        input: CharArray,
        length: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        val state = CipherState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = input[state.index]
            // Each character is first raised by offset, and then the reflected transform replaces
            // it.
            chars[state.index] = (state.current.code + offset).toChar()
            val position = state.index
            val value = chars[position]
            val key = STRING_KEY
            val decoded: Char
            try {
                // The reflected method is looked up once and kept in the shared cache under this
                // key.
                var method = RuntimeClasses.methodCache.get(2055536084)
                if (method == null) {
                    val target = RuntimeClasses.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero.toShort(), zero - 1, name)
                    method = target.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeClasses.methodCache.put(2055536084, method)
                }
                decoded = (method as Method).invoke(null, value.code, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the underlying cause is rethrown to
                // callers.
                throw e.cause ?: e
            }
            chars[position] = decoded
            advance(state)
        }
        // Rotates left by rotation: the first rotation characters move to the end. For example,
        // with length 5 and rotation 2, abcde becomes cdeab. rotation must not exceed length, or
        // arraycopy fails.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        // Reversal is applied after the rotation, so rotating abcde by 2 and then reversing gives
        // baedc.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                advance(state)
            }
            chars = reversed
        }
        out[0] = String(chars)
    }

    // Moves the decoding state on to the next character.
    private fun advance(state: CipherState) {
        try {
            // Uses the same cache-then-reflect pattern as decodeString, with its own cache key,
            // and passes the state object as both arguments.
            var method = RuntimeClasses.methodCache.get(-508744446)
            if (method == null) {
                method = (RuntimeClasses.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                RuntimeClasses.methodCache.put(-508744446, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a short name from NAME_DATA into out[0].
    private fun decodeName(s: Short, s1: Short, i: Int, out: Array<Any?>) {
        // size is 1 - 3*s, so the call with s = 0 writes one byte and returns before reading any
        // data. A larger size would add data bytes to value in turn, starting at index i + 5.
        var source = i + 4
        var value = s1 * 4 + 122
        val size = 1 - s * 3
        val data = NAME_DATA
        val result = ByteArray(size)
        var position = 0
        while (true) {
            source++
            result[position] = value.toByte()
            if (++position == size) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += data[source]
        }
    }
}
