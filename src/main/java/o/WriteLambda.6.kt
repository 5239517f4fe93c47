package o

import androidx.compose.runtime.Composer

internal class WriteLambda(
    private val list: List<String>,
    private val searchQuery: String,
    private val command: (String) -> Unit,
) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        return Content(p1, p2, p3)
    }

    fun Content(p1: ContentScope, composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged and skipping is allowed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val state = SelectionState(list.contains(searchQuery), null, false, null, false, 30)
        val horizontalPadding = Dimensions.dp(10.0f)
        val verticalPadding = Dimensions.dp(10.0f)
        val text = searchQuery
        composer.startReplaceableGroup(-921080055)
        val commandChanged = composer.changedInstance(command)
        val queryChanged = composer.changed(searchQuery)
        var onClick: Any? = composer.rememberedValue()
        if ((commandChanged or queryChanged) || onClick === Composer.Empty) {
            val callback: (String) -> Unit = SelectionCallback(command, searchQuery)
            composer.updateRememberedValue(callback)
            onClick = callback
        }
        @Suppress("UNCHECKED_CAST")
        val selectionCallback = onClick as (String) -> Unit
        composer.endReplaceableGroup()
        OpenAccountTncViews.SelectableOption(
            text,
            horizontalPadding,
            verticalPadding,
            0.0f,
            0.0f,
            state,
            selectionCallback,
            composer,
            (SelectionState.stability shl 15) or 0x1b0,
            24
        )
    }
}
