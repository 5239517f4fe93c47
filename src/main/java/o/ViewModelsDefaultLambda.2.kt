package o

internal class ViewModelsDefaultLambda(
    private val action: () -> Unit,
) : () -> Unit {
    override operator fun invoke() = run()

    fun run() {
        action()
    }
}
