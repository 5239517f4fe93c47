/*
 * Navigate callback popping back to the Summary route inclusively via PickCardInclusiveAction.
 */
package o

object PickCardNavOptionsAction : Function1<NavigateOptions, Unit> {
    override fun invoke(options: NavigateOptions): Unit {
        options.popUpTo(FlowDestinations.Summary.route(), PickCardInclusiveAction)
    }
}
