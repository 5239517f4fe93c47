/*
 * Callback that passes a fixed event value to the function returned by owner.access001().
 */
package o

internal class shift4FinalForwardEventLambda(private val owner: shift4Final) :
        Function0<Unit> {
    override fun invoke() {
        forwardEvent()
    }

    fun forwardEvent() {
        owner.access001().invoke(GF_double.RemoteActionCompatParcelizer.write.write)
    }
}
