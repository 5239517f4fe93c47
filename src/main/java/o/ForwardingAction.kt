package o

internal class ForwardingAction(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
