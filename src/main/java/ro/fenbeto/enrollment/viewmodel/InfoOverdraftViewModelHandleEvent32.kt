/*
 * Takes no input and returns InfoOverdraftEvents.Read.Instance on every call.
 */
package ro.fenbeto.enrollment.viewmodel

import common.InfoOverdraftEvents

internal object InfoOverdraftViewModelHandleEvent32 : () -> InfoOverdraftEvents.Read {
  override fun invoke(): InfoOverdraftEvents.Read = InfoOverdraftEvents.Read.Instance
}
