/*
 * Pop-up callback marking the popUpTo target inclusive for summary navigation.
 */
package o

object SummaryInclusiveAction : Function1<PopUpToOptions, Unit> {
    override fun invoke(options: PopUpToOptions): Unit {
        options.inclusive()
    }
}
