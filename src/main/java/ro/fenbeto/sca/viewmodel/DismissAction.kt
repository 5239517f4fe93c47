/*
 * Always yields the Dismiss navigation action and takes no input.
 */
package ro.fenbeto.sca.viewmodel

import app.Navigation

internal object DismissAction : () -> Navigation.Action {
  override fun invoke(): Navigation.Action  = Navigation.Action.Dismiss
}
