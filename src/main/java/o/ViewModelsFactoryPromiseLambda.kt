/*
 * Forwards each string to RechargeSimScreen.setResult so that it is stored in the held string
 * state holder.
 */
package o

class ViewModelsFactoryPromiseLambda(
    private val result: StateHolder<String>,
) : Function1<String, Unit> {

    override fun invoke(value: String) = emit(value)

    fun emit(value: String) = RechargeSimScreen.setResult(result, value)

}
