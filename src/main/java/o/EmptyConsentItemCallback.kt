/*
 * A single shared callback that takes a ConsentItem and does nothing.
 */
package o

import common.ConsentItem

internal object EmptyConsentItemCallback :
    Function1<ConsentItem, Unit> {
  override operator fun invoke(it: ConsentItem) {
  }
}
