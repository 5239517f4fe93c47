package o

import shared.FieldValue

import androidx.compose.runtime.Composer

/** Restarts the outlined field composable with the arguments it was created with. */
internal class FieldValueContentLambda(
    private val value: FieldValue,
    private val onValueChange: (FieldValue) -> Unit,
    private val modifier: ElementModifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: FieldTextStyle,
    private val label: (Composer, Int) -> Unit,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val isError: Boolean,
    private val visualTransformation: ValueTransformation,
    private val keyboardOptions: KeyboardSettings,
    private val keyboardActions: KeyboardCallbacks,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val interactionSource: InteractionEvents,
    private val shape: OutlineShape,
    private val colors: FieldColors,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored, so every restart reuses the flag words captured when
     * this lambda was built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        onContent(composer)
    }
    fun onContent(composer: Composer) {
        // Arguments are positional and follow constructor order, then composer and the flag words,
        // so a new field must go at the matching slot. Only changedFlags gets its low bit forced
        // on.
        OutlinedFieldLayout.dispatch(
            arrayOf<Any?>(
                value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                interactionSource, shape, colors, composer, ChangedFlags.read(changedFlags or 1),
                ChangedFlags.read(changedFlags1), defaultFlags
            ),
            -1928376187, 1928376188, maxLines
        )
    }
}
