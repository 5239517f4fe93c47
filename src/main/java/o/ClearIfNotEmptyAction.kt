package o

import shared.TextTransforms

/**
 * [ClearIfNotEmptyAction]
 *
 * Replaces a stored string value with its transformed form,
 * but only if the value is not empty.
 */
internal class ClearIfNotEmptyAction(
    private val holder: ValueHolder<String>,
) : () -> Unit {

    /**
     * [invoke]
     *
     * Delegates directly to [clearIfNotEmpty].
     */
    override fun invoke() {
        clearIfNotEmpty()
    }

    /**
     * [clearIfNotEmpty]
     *
     * Behavior:
     * - If the stored value is not empty: writes back the value
     *   passed through [TextTransforms.transform].
     * - If the stored value is empty: does nothing.
     */
    fun clearIfNotEmpty() {
        // An empty value is left untouched, and TextTransforms.transform is never called for it.
        if (holder.read().length > 0) {
            // The holder is read again to get the transform input, separately from the read used
            // for the check.
            holder.read(TextTransforms.transform(holder.read()))
        }
    }
}
