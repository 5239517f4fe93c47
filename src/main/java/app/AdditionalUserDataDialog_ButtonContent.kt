/*
 * Renders one dialog button as a composable lambda. It picks the label resource by comparing
 * selectionType with three decoded strings and styles the button Enabled or Disabled from
 * checkedState. The click handler it passes to AppButtons.button is built from the same dialog,
 * lists and item. The companion object rebuilds strings from char arrays by sending each character
 * through static methods found by reflection and cached in ReflectionCache.methodCache under fixed
 * integer keys.
 */
package app

import o.ButtonStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the composable lambda shape of a Composer plus an Int flags argument.
 */
internal class AdditionalUserDataDialog_ButtonContent(
    private val selectionType: String,
    private val checkedState: StateHolder<Boolean>,
    private val dialog: AdditionalUserDataDialog,
    private val stateList: SnapshotStateList<String>,
    private val extraStateList: SnapshotStateList<String>,
    private val item: DialogItem,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        body(p1, p2)
    }

    fun body(
        composer: Composer,
        i: Int,
    ) {
        // Nothing changed since the last composition: keep the existing group.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // Start and end share the same guard so they stay paired, and the early return above
            // comes before any start, so no end is owed.
            traceEventStart(-1248344691, i, -1, decodedText(CharArray(0), 0))
        }
        val modifier = ModifierSizes.withSize(BaseModifier.INSTANCE, DpValues.of(20.0f))
        // Any of the three decoded values selects the check box label; every other selectionType
        // falls back to the radio button label.
        val raw =
            if (selectionType == decodedText(CharArray(0), 0) ||
                selectionType == decodedText(CharArray(0), 0) ||
                selectionType == decodedText(CharArray(0), 0)
            ) {
                TextResources.getString(
                    ro.fenbeto.pay.R.string.onboarding_additional_user_data_dialog_check_box_button,
                )
            } else {
                TextResources.getString(
                    ro.fenbeto.pay.R.string.onboarding_additional_user_data_dialog_radio_button,
                )
            }
        // Enabled only while checkedState holds true; AdditionalUserDataDialog_OptionRemoved sets
        // such a holder to false.
        val checkBoxValues =
            if (
                checkedState.get()
            ) {
                ButtonStyle.Enabled
            } else {
                ButtonStyle.Disabled
            }

        AppButtons.button(
            raw,
            modifier,
            checkBoxValues,
            AdditionalUserDataDialog_ButtonContent_OnClick(
                dialog,
                selectionType,
                stateList,
                extraStateList,
                item,
            ),
            composer,
            48,
            0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var key = 8273661213847003748L

        @JvmStatic
        private fun decodedText(
            encoded: CharArray,
            offset: Int,
        ): String {
            // A one-slot array serves as the out parameter; intern() makes equal results share a
            // single String instance.
            val os = arrayOfNulls<Any>(1)
            decryptString(encoded, offset, os)
            return (os[0] as String).intern()
        }

        // Restores an obfuscated string into out[0]; each character step runs through a reflectively resolved method.
        @JvmStatic
        private fun decryptString(
            encoded: CharArray,
            offset: Int,
            out: Array<Any?>,
        ) {
            val data = DecryptState()
            val chars = DecryptState.prepare(key xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            // The first four prepared chars act as a key: each later char is XORed with
            // chars[index % 4], so index 5 uses chars[1].
            data.index = 4
            while (data.index < chars.size) {
                // Offset counts from the start of the output text, so index 4 gives offset 0.
                data.offset =
                    (
                        data.index - 4
                    )
                val position = data.index
                val value =
                    (
                        chars[data.index].code.toLong()
                            xor chars[data.index % 4].code.toLong()
                    )
                chars[position] = decodeChars(
                    value,
                    data.offset.toLong(),
                    key,
                )
                // Index is not advanced in this loop, so it only ends if decodeStep moves
                // data.index forward.
                decodeStep(data)
            }
            // The four leading key chars are dropped, so the result has chars.size - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        private fun decodeChars(
            a: Long,
            b: Long,
            c: Long,
        ): Char {
            try {
                // Cache first; on a miss it loads the class, resolves a static method taking three
                // longs and stores it so later calls skip the lookup.
                var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                    ReflectionCache.methodCache.put(-1783642377, method)
                }
                // A null receiver means the target must be static; its boxed result is cast to
                // Char.
                return (method as Method).invoke(null, a, b, c) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap failures, so the cause is rethrown to surface the target's
                // own exception, or the throwable itself when there is none.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeStep(
            a: DecryptState,
        ) {
            try {
                // Same cache-then-resolve pattern under its own key, for a method taking two
                // Object parameters; the state object is passed as both.
                var method: Any? = ReflectionCache.methodCache.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-551961777, method)
                }
                (method as Method).invoke(null, a, a)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
