/*
 * Loads physical card data and submits card reorders, passing each use case result straight to the
 * matching view setter inside runOnView.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.GetPhysicalCardsDataUseCase
import domain.InjectConstructor
import domain.OrderCardsContract
import domain.OrderCardsView
import domain.ReorderCardsUseCase
import domain.ReorderRequest
import domain.runOnView

class OrderCardsViewModel
@InjectConstructor
constructor(
	private val getPhysicalCardsDataUseCase: GetPhysicalCardsDataUseCase,
	private val reorderCardsUseCase: ReorderCardsUseCase,
) : DataModelViewModel<OrderCardsView>(),
	OrderCardsContract {
	override fun getCards() {
		getPhysicalCardsDataUseCase.launch(this) { response ->
			runOnView {
				setCards(response)
			}
		}
	}

	// The orders map is wrapped unchanged in a ReorderRequest, with its String keys and Int values
	// passed through as given.
	override fun reorderCards(orders: Map<String, Int>) {
		reorderCardsUseCase(ReorderRequest(orders)).launch(this) { state ->
			runOnView {
				setReorderResult(state)
			}
		}
	}
}
