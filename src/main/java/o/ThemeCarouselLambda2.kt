/*
 * Draws the carousel header, then a theme carousel over the given list with a string-resource
 * label and a SlotSelector remembered per state.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ThemeCarouselLambda2(
	private val state: ThemeSelection,
	private val list: List<CardTheme>
) {

	@Composable
	fun Content(scope: ContentScope) {
		CarouselHeader.Draw()
		// The selection callback is recreated only when the state changes
		val slotSelector: (CardTheme) -> Unit = remember(state) {
			SlotSelector(state)
		}
		ThemeSelection.ThemeCarousel(
			state,
			ro.fenbeto.pay.R.string.bt_pay_kids_select_theme_card_theme_carousel_label,
			list,
			slotSelector
		)
	}

	@Composable
	operator fun invoke(scope: ContentScope) {
		Content(scope)
	}
}
