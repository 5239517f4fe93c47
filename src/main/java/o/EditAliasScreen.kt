package o

/** What the pieces of the alias editor read from it: the callback that takes the editor's outputs. */
class EditAliasScreen(private val onOutput: (EditAliasContract.Output) -> Unit) {
    fun eventCallback(): (EditAliasContract.Output) -> Unit = onOutput
}
