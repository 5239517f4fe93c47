/*
 * Click callback that first consumes the held ActionState and only then calls
 * SendMoneyDetailsScreen.read on the screen.
 */
package app

internal class SendMoneyDetailsScreenRead53(
    private val actionState: ActionState,
    private val valRead: SendMoneyDetailsScreen
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        ActionState.consume(actionState)
        SendMoneyDetailsScreen.read(valRead)
    }
}
