/*
 * Returns the negation of recipient.invoke(), so it is true exactly when that call returns false.
 */
package ro.fenbeto.p2p.viewmodel

import o.Recipient
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelInitiateTransaction1 : (Wrapped<Recipient>) -> Boolean {
  public override operator fun invoke(recipient: Wrapped<Recipient>): Boolean {
    return !recipient.invoke()
  }
}
