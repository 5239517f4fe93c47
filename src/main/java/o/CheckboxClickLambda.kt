/*
 * Click handler that asks the module to perform a NavigateLambda bound to the screen.
 */
package o

internal class CheckboxClickLambda(private val module: SecurityPolicyKeyModule, private val screen: TravelInsuranceScreen) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    public fun onClick() {
        module.perform(NavigateLambda(screen))
    }
}
