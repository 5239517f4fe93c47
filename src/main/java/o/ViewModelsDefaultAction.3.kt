package o

internal class ViewModelsDefaultAction(
    private val text: String?,
    private val onValue: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        text?.let(onValue)
    }
}
