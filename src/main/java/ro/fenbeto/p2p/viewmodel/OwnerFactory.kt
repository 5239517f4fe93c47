/*
 * Builds a navigation command that targets the screen destination in standard mode, freshly on
 * each invocation.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Destination
import domain.NavigationContract

private object OwnerFactory : () -> NavigationContract.Command {

  override fun invoke(): NavigationContract.Command {
    val id = Destination.Screen(Destination.Screen.Mode.Standard)
    return NavigationContract.Command.Navigate.ToDestination(id)
  }
}
