package o

internal class ReadLambda(
    private val action: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        action()
    }
}
