/*
 * Asks a use case whether a card's overdraft increase is enabled and stores each emitted answer in
 * this ViewModel's view data.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardInfoContract
import domain.CardInfoViewData
import domain.CardNumberRequest
import domain.CheckIsIncreaseOvdEnabledUseCase
import domain.Inject
import common.modify as update

/**
 * ViewModel responsible for card information display.
 *
 * Handles:
 * - Increase Overdraft enabled status
 */
class CardInfoViewModel
    @Inject
    constructor(
        private var checkIsIncreaseOVDEnabledUseCase: CheckIsIncreaseOvdEnabledUseCase,
    ) : DataModelViewModel<CardInfoViewData>(),
        CardInfoContract {
        override fun getViewData(): CardInfoViewData = CardInfoViewData()

        // Wraps the card id in a CardNumberRequest, and each value the use case emits triggers its
        // own update call with setIncreaseOverdraftEnabled.
        fun hasCardIncreaseOverdraftEnabled(actualCardId: String) {
            checkIsIncreaseOVDEnabledUseCase
                .execute(CardNumberRequest(actualCardId))
                .collectIn(this) { isEnabled ->
                    update { setIncreaseOverdraftEnabled(isEnabled) }
                }
        }
    }
