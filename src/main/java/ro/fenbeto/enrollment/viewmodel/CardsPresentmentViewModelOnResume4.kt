/*
 * Takes no input and produces a navigation Open effect whose destination is a Screen with the
 * Default target.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentContract
import shared.Destination

val cardsPresentmentViewModelOnResume4: () -> CardsPresentmentContract.Effect = {
    val destination = Destination.Screen(Destination.Screen.Target.Default)
    CardsPresentmentContract.Effect.Navigation.Open(destination)
}
