/*
 * Turns a click into a ProvinceSelected event carrying the province's value, sent through onEvent.
 */
package o

internal class ProvinceSelectAction internal constructor(
  private val onEvent: (ProvincesContract.Event) -> Unit,
  private val province: ProvinceItem,
) : () -> Unit {
  override fun invoke() = select()
  fun select() = onEvent(
    ProvincesContract.Event.ProvinceSelected(
      province.getValue(),
    ),
  )
}
