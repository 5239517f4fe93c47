package ro.fenbeto.enrollment.viewmodel

import o.Screens

/**
 * Returns the [Screens.Destination.Primary] destination.
 */
internal object HandleEvent11 : () -> Screens.Destination {

    /**
     * Takes no state, so it always yields the same destination.
     */
    override fun invoke(): Screens.Destination = Screens.Destination.Primary
}
