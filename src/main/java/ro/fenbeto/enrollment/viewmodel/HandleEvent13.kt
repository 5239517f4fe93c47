/*
 * Always yields the secondary destination, taking no input and keeping no state.
 */
package ro.fenbeto.enrollment.viewmodel

import o.Screens

/**
 * Returns the [Screens.Destination.Secondary] destination.
 */
internal object HandleEvent13 : () -> Screens.Destination {

    override fun invoke(): Screens.Destination = Screens.Destination.Secondary
}
