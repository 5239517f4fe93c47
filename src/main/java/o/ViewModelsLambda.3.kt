package o

internal class ViewModelsLambda(
    private val textState: ValueHolder<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        SearchNumberScreen.setText(textState, value)
    }
}
