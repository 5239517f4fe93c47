/*
 * Wraps a composable's captured arguments so it can be invoked as a (Composer, Number) -> Unit
 * lambda, ignoring the number and passing everything through render to BindsModule.dispatch.
 */
package o

import androidx.compose.runtime.Composer

internal class ComposableBlock(
    private val enabled: Boolean,
    private val items: List<KeyModule>,
    private val selected: Boolean,
    private val expanded: Boolean,
    private val visible: Boolean,
    private val onChange: (KeyModule) -> Unit,
    private val mask: Int,
    private val changed: Int,
) : (Composer, Number) -> Unit {
    override fun invoke(composer: Composer, value: Number) = render(composer)

    fun render(composer: Composer) {
        // Forces the lowest bit of mask on before computing the flags, so mask 4 is passed as 5
        // and mask 5 stays 5.
        val updatedChanged = ChangedBits.changed(mask or 1)
        // Forwards the captured arguments, the composer and the change flags to the composable entry point.
        BindsModule.dispatch(
            arrayOf<Any?>(
                enabled,
                items,
                selected,
                expanded,
                visible,
                onChange,
                composer,
                updatedChanged,
                changed,
            ),
            783080495,
            -783080495,
            updatedChanged,
        )
    }
}
