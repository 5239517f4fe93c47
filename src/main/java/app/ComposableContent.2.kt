package app

import androidx.compose.runtime.Composer

internal class ComposableContent(
    private val arguments: ScreenArguments,
    private val skipped: FlowSource,
    private val flow: FlowMode,
    private val impl: FlowOptions,
    private val function: (FlowEvents.Navigation.Event) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    fun recompose(composer: Composer) {
        // Sets the lowest bit of changed first; the resulting flags go both into the argument
        // array and in the last position.
        val flags = ChangedFlags.update(changed or 1)
        FlowScreens.render(
            arrayOf(
                arguments,
                skipped,
                flow,
                impl,
                function,
                composer,
                flags
            ),
            -211508171,
            211508171,
            flags
        )
    }

    /**
     * The number argument is ignored; every call renders with the changed value captured at
     * construction.
     */
    override fun invoke(composer: Composer, number: Int) {
        recompose(composer)
    }
}
