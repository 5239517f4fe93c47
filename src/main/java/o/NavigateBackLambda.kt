package o

internal class NavigateBackLambda(private val configuration: EditAliasScreen) : () -> Unit {

    override fun invoke() {
        configuration.eventCallback().invoke(EditAliasContract.Output.NavigateBack)
    }
}
