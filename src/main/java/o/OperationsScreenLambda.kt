/*
 * Wraps each Int it receives together with DhSigStatic.OPERATIONS_SCREEN in an
 * ActivityViewModelLazyKt value and forwards that to the stored callback.
 */
package o

internal class OperationsScreenLambda(
    private val function: (getPublicKeyMAC.IconCompatParcelizer) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(amount: Int) {
        function.invoke(
            getPublicKeyMAC.IconCompatParcelizer.ActivityViewModelLazyKt(
                DhSigStatic.OPERATIONS_SCREEN,
                amount,
            )
        )
    }
}
