/*
 * Zero-argument callback that sends a Back action to the owning fragment's event handler each time
 * it is invoked.
 */
package o

internal class ActivityViewModelsLambda(private  val owner: SalaryPortingFragment ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(
    0 ) , kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch(): Unit {
        owner.eventHandler().invoke(DocumentTypeSelectionScreen.Action.Back.INSTANCE)
    }
}
