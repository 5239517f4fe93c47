/*
 * Adapts a three-argument selection callback: index, label and value are ignored, and only the
 * bound fund is passed on.
 */
package o

internal class FundItemClick(private val onFundSelected : (PensionFund) -> Unit, private val fund : PensionFund) : ((Int, String, String) -> Unit) {

  override fun invoke(index: Int, label: String, value: String) {
    select(label, value)
  }

  fun select(label: String, value: String) {
    onFundSelected(fund);
  }

}
