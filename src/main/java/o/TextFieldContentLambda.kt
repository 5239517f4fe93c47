package o

import shared.FieldValue

import androidx.compose.runtime.Composer

/** Restarts the outlined field layout composable with the arguments it was created with. */
internal class TextFieldContentLambda(
    private val modifier: ElementModifier,
    private val value: FieldValue,
    private val onValueChange: (FieldValue) -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardSettings,
    private val keyboardActions: KeyboardCallbacks,
    private val textStyle: FieldTextStyle,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val visualTransformation: ValueTransformation,
    private val interactionSource: InteractionEvents,
    private val placeholder: Function3<ElementModifier, Composer, Int, Unit>,
    private val label: (Composer, Int) -> Unit,
    private val leading: (Composer, Int) -> Unit,
    private val trailing: (Composer, Int) -> Unit,
    private val leadingColor: Long,
    private val trailingColor: Long,
    private val labelProgress: Float,
    private val indicatorWidth: Float,
    private val indicatorColor: Long,
    private val cursorColor: Long,
    private val labelSize: Long,
    private val shape: OutlineShape,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is unused, so every restart reuses the flag words captured when this
     * lambda was built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        onContent(composer)
    }
    fun onContent(composer: Composer) {
        // Elements are positional and follow constructor order up to shape, then composer and
        // three flag words, so a new field must be inserted at the matching slot. Only
        // changedFlags has its low bit forced on. changedFlags1 and changedFlags2 pass through
        // unchanged, and defaultFlags is passed raw.
        OutlinedFieldLayout.dispatch(
            arrayOf<Any?>(
                modifier, value, onValueChange, enabled, readOnly, keyboardOptions, keyboardActions, textStyle,
                singleLine, maxLines, visualTransformation, interactionSource, placeholder, label, leading,
                trailing, leadingColor, trailingColor, labelProgress, indicatorWidth, indicatorColor, cursorColor,
                labelSize, shape, composer, ChangedFlags.read(changedFlags or 1), ChangedFlags.read(changedFlags1),
                ChangedFlags.read(changedFlags2), defaultFlags
            ),
            60109881, -60109881, maxLines
        )
    }
}
