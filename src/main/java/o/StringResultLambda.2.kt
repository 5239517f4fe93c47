package o

import java.math.BigDecimal

internal class StringResultLambda(
    private val screen: AmountScreen,
): kotlin.jvm.internal.Lambda<Unit>(1), (String) -> Unit {

    override operator fun invoke(text: String) {
        submit(text)
    }

    fun submit(text: String) {
        if (!(ScreenContract.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as AmountModel as AmountModelImpl).blockedCheck().invoke()) {
            val function = screen.eventHandler()
            val decimal = (ScreenContract.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as AmountModel as AmountModelImpl).amount().value() as BigDecimal
            function.invoke(ScreenEvents.Amount.Entered(text, decimal))
        }
    }

}
