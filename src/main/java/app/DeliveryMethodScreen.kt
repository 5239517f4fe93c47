/*
 * Draws the delivery-method choices as a vertical single-choice list of rounded cards. Each card's
 * highlight, selected state and label come from the view model's selected method, its
 * selection-enabled flag, the home address and the bank unit. Tapping a card, or the item's own
 * callback, calls selectDeliveryMethod with that option. The companion counters are shared by
 * every instance and are rewritten during each composition.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.pay.R

class DeliveryMethodScreen :
    BaseComposeScreen<DeliveryMethodViewModel, DeliveryMethodContract.State, DeliveryMethodContract.Effect, DeliveryMethodContract.Effect.Navigation>()  {
	/**
	 * Each update reduces its value modulo 128, so both counters stay in 0..127.
	 */
	companion object {
		// Counters that steer the opaque branches of this screen.
		private var branchParity = 0
		private var branchCounter = 0
		private lateinit var decodeTable: CharArray
	}

	@Composable
	fun DeliveryMethodList(options: List<DeliveryMethodOption>) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = 20.dp, end = 20.dp, bottom = 4.dp)
				.selectableGroup(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			for (option in options) {
				val itemModifier = Modifier.padding(vertical = 10.dp).fillMaxWidth()
				val shape = RoundedCornerShape(10.dp)
				// A card is highlighted only when its type is the selected method and selection is
				// enabled. For example, if HOME is selected but isSelectionEnabled is false, the
				// HOME card keeps cardBackground.
				val backgroundColor = if (option.type != viewModel.selectedDeliveryMethod.value) {
					AppTheme.colors.cardBackground
				} else {
					// With branchCounter at 0, step is 105 and branchParity becomes 105.
					val step = branchCounter + 105
					branchParity = step % 128
					if (step % 2 != 0) {
						viewModel.isSelectionEnabled.value
					}
					if (!viewModel.isSelectionEnabled.value) {
						AppTheme.colors.cardBackground
					} else {
						AppTheme.colors.selectedCardBackground
					}
				}
				val backgroundModifier = itemModifier.background(backgroundColor, shape)
				// This follows the same rule as the highlight, so the radio semantics agree with
				// what is drawn.
				val selected = if (option.type == viewModel.selectedDeliveryMethod.value) {
					val step = branchCounter + 15
					branchParity = step % 128
					viewModel.isSelectionEnabled.value
				} else {
					false
				}
				Row(
					modifier = backgroundModifier
						.selectable(
							selected = selected,
							role = Role.RadioButton,
							onClick = { selectDeliveryMethod(option) }
						)
						.padding(horizontal = 20.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					// Each option type yields a display string, falling back to a default resource
					// text when its data is missing.
					val label: String = when (option.type) {
						DeliveryMethodType.HOME -> {
							val address = viewModel.homeAddress.value
							val text: String?
							if (address == null) {
								val step = branchCounter + 55
								branchParity = step % 128
								text = null
								if (step % 2 != 0) {
								}
							} else {
								// A stored label takes precedence. formatLabel runs only when
								// label is null and uses the context of the current view.
								text = address.label ?: address.formatLabel(LocalView.current.context)
							}
							// Reached with null only when there is no home address, giving the
							// default courier text.
							text ?: run {
								val step = branchParity + 63
								branchCounter = step % 128
								StringResources.get(R.string.bt_pay_kids_delivery_method_curier_default_text)
							}
						}
						DeliveryMethodType.BANK_UNIT -> {
							val bankUnit = viewModel.bankUnit.value
							val bankUnitCity: CardDeliveryCity = bankUnit.city
							// An empty city name counts as no bank unit chosen and shows the
							// default branch text.
							if (bankUnitCity.cityName.isNotEmpty()) {
								val unitName = viewModel.bankUnit.value.unitName
								val currentUnit = viewModel.bankUnit.value
								val separator = arrayOfNulls<Any>(1)
								// The separator string is produced into the one-element array
								// separator, then read back as separator[0].
								decodeStringFromBits(true, byteArrayOf(0, 0), intArrayOf(467, 2, 162, 2), separator)
								listOf(unitName, currentUnit.city.cityName)
									.joinToString(separator = (separator[0] as String).intern())
							} else {
								StringResources.get(R.string.bt_pay_kids_delivery_method_branch_default_text)
							}
						}
					}
					// This is the selected flag passed to DeliveryMethodItem, again requiring both
					// a matching type and enabled selection.
					val itemSelected = if (option.type == viewModel.selectedDeliveryMethod.value) {
						val step = branchParity + 51
						branchCounter = step % 128
						if (step % 2 == 0) {
							viewModel.isSelectionEnabled.value
							(null as Array<Any>?)!!.size
						}
						if (!viewModel.isSelectionEnabled.value) {
							false
						} else {
							val next = branchParity + 67
							branchCounter = next % 128
							true
						}
					} else {
						false
					}
					DeliveryMethodItem(option, label, itemSelected) { selectDeliveryMethod(option) }
				}
			}
		}
	}
}
