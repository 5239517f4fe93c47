/*
 * Backs the enrollment screen's list of unowned cards. Loading runs one use case and folds the
 * returned cards into the data model. Marking the cards as shown runs a second use case and then
 * re-publishes the model. Each use case gets this view model as its first argument.
 */
package ro.fenbeto.biometrics.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel

import common.EnrollmentUnownedCardListActions
import common.EnrollmentUnownedCardListDataModel
import common.GetUnownedCardsUseCase
import common.InjectableConstructor
import common.MarkEnrollUnownedCardsAsShownUseCase
import common.refreshDataModel
import common.updateDataModel

class EnrollmentUnownedCardListViewModel @InjectableConstructor constructor(
    private val getUnownedCardsUseCase: GetUnownedCardsUseCase,
    private val markEnrollUnownedCardsAsShownUseCase: MarkEnrollUnownedCardsAsShownUseCase
) : DataModelViewModel<EnrollmentUnownedCardListDataModel>(),
    EnrollmentUnownedCardListActions {
    override fun loadCards() {
        getUnownedCardsUseCase.execute(this) { cards ->
            updateDataModel {
                // The cards are applied through onCardsLoaded inside updateDataModel, so the list
                // change is published as a model update.
                onCardsLoaded(cards)
            }
        }
    }

    override fun markEnrollUnOwnedCardsAsShown() {
        markEnrollUnownedCardsAsShownUseCase.execute(this) {
            // Nothing in the model is changed here; it is only re-emitted after the use case
            // finishes.
            refreshDataModel()
        }
    }
}
