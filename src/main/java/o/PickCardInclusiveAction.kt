/*
 * Pop-up callback marking the popUpTo target inclusive for pick-card navigation.
 */
package o

object PickCardInclusiveAction : Function1<PopUpToOptions, Unit> {
    override fun invoke(options: PopUpToOptions): Unit {
        options.inclusive()
    }
}
