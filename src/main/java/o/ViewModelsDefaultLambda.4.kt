package o

internal class ViewModelsDefaultLambda(
    private val flagState: ValueHolder<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        SearchNumberScreen.setFlag(flagState, newValue)
    }
}
