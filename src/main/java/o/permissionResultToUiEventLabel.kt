/*
 * Draws the label inside the validated text field: full-width text resolved from labelRes through
 * the current Context, aligned by textAlign, in the supporting text style. The color is the error
 * color while the state is in error and a theme color otherwise. invoke delegates to content,
 * which skips when its inputs are unchanged, opens a trace section with a name rebuilt at run
 * time, picks the color inside a replaceable group, and draws the text. The companion's counters
 * are shared by every instance.
 */
package o

import domain.InputFieldState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

// Label of the validated text field
internal class permissionResultToUiEventLabel(
    private val state: InputFieldState,
    private val labelRes: Int,
    private val textAlign: Int,
) : (Composer, Int) -> Unit {

    /**
     * All drawing happens in content; the counters are updated around it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val entry = labelCounterB + 87
        labelCounterA = entry % 128
        if (entry % 2 != 0) {
            content(composer, changed)
            throw NullPointerException()
        } else {
            content(composer, changed)
        }
        val exit = labelCounterA + 57
        labelCounterB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Under mask 0xb, the value 2 means the inputs are unchanged, and the group is then skipped
     * when the composer permits.
     */
    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val counter = labelCounterA + 93
            labelCounterB = counter % 128
            if (counter % 2 == 0) {
                val skipping = composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeTraceName(charArrayOf(), 1, out)
            traceEventStart(-572453749, changed, -1, (out[0] as String).intern())
            val counter = labelCounterB + 77
            labelCounterA = counter % 128
        }
        val modifier = ModifierSizes.fillWidth(UiModifier.EMPTY as UiModifier)
        composer.startReplaceableGroup(-357062980)
        val labelColor: Long
        // Only the theme branch reads composition locals, so the replaceable group keeps the slot
        // table consistent when isError flips between compositions.
        if (state.isError) {
            labelColor = AppColors.errorColor()
            val counter = labelCounterA + 91
            labelCounterB = counter % 128
        } else {
            val themeColors = Themes.colors(AppTheme.THEME, composer, AppTheme.FLAGS)
            labelColor = ThemeColors.dispatch(
                arrayOf<Any?>(themeColors),
                333131969, -333131966, System.identityHashCode(themeColors)
            ) as Long
        }
        composer.endReplaceableGroup()
        // The string is resolved on each composition from the Context consumed out of the
        // composition local, so it follows configuration changes.
        val label = composer.consume(ContextLocals.localContext()).getString(labelRes)
        val style = TextAppearances.supporting()
        TextLabels.draw(
            label, modifier, labelColor, 0L, null, null, null, 0L, null,
            TextAlignBox.of(textAlign), 0L, 0, false, 0, 0, null, style, composer, 48,
            0, 65016
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private var labelCipherA = 0
        private var labelCipherB = 1
        private var labelCounterA = 0
        private var labelCounterB = 1
        private val nameKey = -1560804458587996857L

        // Rebuilds the trace label of this lambda
        private fun decodeTraceName(data: CharArray, offset: Int, out: Array<Any?>) {
            // data is unpacked with a key derived from nameKey. The first four chars act as a
            // rolling XOR key for the rest (chars[index % 4]), and each mixed value is passed with
            // its offset and nameKey to a reflected method whose char replaces it in place. No
            // statement here advances holder.index except possibly the second reflected call,
            // which receives holder. The four-char header is dropped from the result.
            val holder = MRTDData()
            val chars = MRTDData.unpack(nameKey xor 0xc2633718d77256e4uL.toLong(), data, offset)
            holder.index = 4
            while (holder.index < chars.size) {
                val counter = labelCipherA + 1
                labelCipherB = counter % 128
                val position = holder.index
                holder.offset = position - 4
                val target = holder.index
                val mixed = (chars[holder.index].code xor chars[holder.index % 4].code).toLong()
                val shiftValue = holder.offset.toLong()
                val keyValue = nameKey
                val decoded: Char
                try {
                    var method = ReflectCache.METHODS.get(-1783642377)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                            )
                        ReflectCache.METHODS.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, shiftValue, keyValue) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method = ReflectCache.METHODS.get(-551961777)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.METHODS.put(-551961777, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val exit = labelCipherB + 11
                labelCipherA = exit % 128
            }
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
