package o

internal class TextChangeHandler(private val host: ScreenHost) : (String) -> Unit {
    @Override
    override fun invoke(text: String) {
        host.eventHandler().invoke(BranchContract.Action.TextChanged(text))
    }
}
