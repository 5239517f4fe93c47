/*
 * Drives virtual card and kids dashboard presentation by collecting four use cases scoped to this
 * ViewModel. Three of them store each emitted value in the view data through update. Marking the
 * tooltip as seen writes no value itself and instead calls refresh whenever its use case emits.
 * Each collection starts only when the matching contract method is called.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardPresentmentContract
import domain.CardPresentmentViewData
import domain.CheckVirtualCardActiveUseCase
import domain.GetKidsDashboardDisplayedFlagUseCase
import domain.Inject
import domain.MarkVirtualCardTooltipAsSeenUseCase
import domain.ShouldShowVirtualCardTooltipUseCase
import domain.refresh
import domain.update

/**
 * ViewModel responsible for:
 * - Virtual card tooltip
 * - Virtual card status
 * - Kids dashboard display flag
 */
class CardPresentmentViewModel
    @Inject
    constructor(
        private val shouldShowVirtualCardTooltipUseCase: ShouldShowVirtualCardTooltipUseCase,
        private val markVirtualCardTooltipAsSeenUseCase: MarkVirtualCardTooltipAsSeenUseCase,
        private val checkVirtualCardActiveUseCase: CheckVirtualCardActiveUseCase,
        private val getKidsDashboardDisplayedFlagUseCase: GetKidsDashboardDisplayedFlagUseCase,
    ) : DataModelViewModel<CardPresentmentViewData>(),
        CardPresentmentContract {
        // ================= TOOLTIP =================
        override fun checkIfVirtualCardTooltipWasShown() {
            // Collects the use case directly, with no request object, and stores each emitted
            // value through setTooltipShown.
            shouldShowVirtualCardTooltipUseCase
                .collectIn(scope = this) { shouldShow ->
                    update { setTooltipShown(shouldShow) }
                }
        }

        override fun checkIfVirtualCardIsActive() {
            checkVirtualCardActiveUseCase
                .collectIn(scope = this) { isActive ->
                    update { setVirtualCardActive(isActive) }
                }
        }

        override fun markVirtualCardTooltipAsShown() {
            markVirtualCardTooltipAsSeenUseCase
                .collectIn(scope = this) {
                    // The emitted value is ignored; each emission calls refresh, so no view data
                    // field is set here directly.
                    refresh()
                }
        }

        // ================= KIDS DASHBOARD =================
        override fun getKidsDashboardDisplayedFlag() {
            getKidsDashboardDisplayedFlagUseCase
                .collectIn(scope = this) { displayed ->
                    update { setKidsDashboardDisplayed(displayed) }
                }
        }
    }
