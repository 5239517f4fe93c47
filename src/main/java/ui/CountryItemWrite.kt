/*
 * Click callback that ignores its argument and sends a PrimaryAction event for the captured item
 * to the screen's handler.
 */
package ui

import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel

public class CountryItemWrite(
  private val domain: CountryListScreen,
  private val countryItem: UpdateUserDataCountryItemModel,
) : Function1<UpdateUserDataCountryItemModel, Unit> {
  public override operator fun invoke(p1: UpdateUserDataCountryItemModel) {
    domain.eventHandler().`invoke`(CountryStrings.ItemEvent.PrimaryAction(countryItem))
  }
}
