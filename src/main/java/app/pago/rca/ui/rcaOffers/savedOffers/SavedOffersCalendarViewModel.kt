/*
 * Builds the rows for a saved-offers calendar screen. On creation it requests the offers calendar
 * for one car, owner and legal entity from the repository. Loading and error results are handed to
 * the shared activity view model, which also carries out navigation and intro display. A success
 * result becomes a fixed leading row for the current offers, whose click goes back, followed by
 * one row per calendar entry, whose click opens that entry's saved offers list. The title and the
 * rows are exposed as state flows for the screen to collect.
 */
package app.pago.rca.ui.rcaOffers.savedOffers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.rca.savedOffers.OffersCalendarModel
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersCalendarItemModel
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersCalendarListItem
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersListModel

import common.IntroModel
import common.IntroScreen
import domain.NavigationMapper
import domain.RcaOffersRepository
import domain.StringWrapper
import domain.toDate

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ro.fenbeto.pay.R

class SavedOffersCalendarViewModel(
    private val offersCalendarModel: OffersCalendarModel,
    private val activityViewModel: PagoActivityViewModel,
    private val stringWrapper: StringWrapper,
    private val rcaOffersRepository: RcaOffersRepository
) : ViewModel() {

    /**
     * Seeded with the registration number. A null number is passed to the title format as an empty
     * string.
     */
    private val _screenTitle: MutableStateFlow<String?> = MutableStateFlow(offersCalendarModel.registrationNumber)
    /**
     * Formatted only while a collector is subscribed, and it reads null until the first formatted
     * value arrives.
     */
    val screenTitle: StateFlow<String?> = _screenTitle.map {
        stringWrapper.getString(
            R.string.pago_rca_offers_calendar_title,
            it ?: ""
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Null means no success result has been handled yet, which is different from an empty list.
     */
    private val _calendarList = MutableStateFlow<List<SavedOffersCalendarListItem>?>(null)
    val calendarList = _calendarList.asStateFlow()

    /**
     * The fetch starts as soon as the view model is created, so the screen does not have to
     * trigger it.
     */
    init {
        getCalendar()
    }

    private fun getCalendar() {
        viewModelScope.launch {
            // collectLatest cancels the handling of a result if a newer one arrives, so an older
            // success cannot finish building after a newer emission.
            rcaOffersRepository.getOffersCalendar(
                offersCalendarModel.carUuid,
                offersCalendarModel.ownerUuid,
                offersCalendarModel.legalEntityUuid
            ).collectLatest { result ->
                when (result) {
                    is PagoResult.Error -> activityViewModel.handlePagoError(result)
                    is PagoResult.Loading -> activityViewModel.displayLoading(result.isLoading)
                    is PagoResult.Success -> {
                        // The current-offers row always comes first. It has a fixed id and an
                        // empty subtitle, and its click returns to the previous screen.
                        val items = mutableListOf<SavedOffersCalendarListItem>()
                        items.add(
                            SavedOffersCalendarListItem(
                                id = "2132022257",
                                title = stringWrapper.getString(R.string.pago_rca_offers_history_current),
                                subtitle = "",
                                date = offersCalendarModel.currentOffersStartDate.toDate(),
                                onClick = {
                                    navigateUp()
                                }
                            )
                        )

                        // Each entry is mapped in its own async child of this coroutine. awaitAll
                        // returns the results in input order, so the rows follow the repository's
                        // order whichever mapping finishes first.
                        val calendarItems = result.data.map {
                            async {
                                it.toListItem {
                                    navigateToSavedOffersList(it)
                                }
                            }
                        }
                        items.addAll(calendarItems.awaitAll())
                        // Each success replaces the whole list, leading row included.
                        _calendarList.emit(items)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun navigateUp() {
        viewModelScope.launch {
            activityViewModel.navigateUp()
        }
    }

    /**
     * Combines the tapped entry's request id, date, period and start date with the registration
     * number and owner email from this screen's own model.
     */
    private fun navigateToSavedOffersList(model: SavedOffersCalendarItemModel) {
        val savedOffersListModel = SavedOffersListModel(
            requestUuid = model.requestUuid,
            date = model.date,
            period = model.period,
            registrationNumber = offersCalendarModel.registrationNumber,
            offersStartDate = model.offersStartDate,
            ownerEmail = offersCalendarModel.ownerEmail
        )
        viewModelScope.launch {
            val info = NavigationMapper.toSavedOffersList(savedOffersListModel)
            activityViewModel.navigateTo(info)
        }
    }

    /**
     * Public entry point for the screen. The intro uses the default style, a named image resource
     * and a continue button.
     */
    fun displaySavedOffersIntro() {
        val intro = IntroModel(
            introStyle = IntroScreen.IntroStyle.DEFAULT,
            img = "img_history_offers",
            title = stringWrapper.getString(R.string.pago_rca_offers_history_intro_title),
            subtitle = stringWrapper.getString(R.string.pago_rca_offers_history_intro_message),
            primaryCtaLabel = stringWrapper.getString(R.string.pago_continue)
        )
        viewModelScope.launch {
            activityViewModel.displayIntro(intro)
        }
    }
}
