/*
 * Callback that returns how many entries the observed account list holds at call time.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AccountScreenItemCount(private val items: Observed<AccountList>) : Lambda<Int>(0), Function0<Int> {

  override operator fun invoke() = count()

  fun count(): Int {
    return this.items.current().entries().size
  }
}
