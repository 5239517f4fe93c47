package o

internal class ViewModelsDefaultAction(
    private val onComplete: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() {
        onComplete()
    }
}
