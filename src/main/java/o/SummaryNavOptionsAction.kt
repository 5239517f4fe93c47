/*
 * Navigate callback popping back to the Summary route inclusively via SummaryInclusiveAction.
 */
package o

object SummaryNavOptionsAction : Function1<NavigateOptions, Unit> {
    override fun invoke(options: NavigateOptions): Unit {
        options.popUpTo(FlowDestinations.Summary.route(), SummaryInclusiveAction)
    }
}
