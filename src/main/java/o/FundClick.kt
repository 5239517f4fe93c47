/*
 * Binds one fund to a callback; invoking it passes that fund on.
 */
package o

internal class FundClick(private val onFundClick : (PensionFund) -> Unit, private val fund : PensionFund) : (() -> Unit) {

  override fun invoke() {
    click();
  }

  fun click() {
    onFundClick(fund);
  }

}
