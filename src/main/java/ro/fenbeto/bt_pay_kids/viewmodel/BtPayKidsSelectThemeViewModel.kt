/*
 * Drives the theme-selection step of onboarding: it loads the available app and card themes plus
 * the first card's details, lets the user pick one theme of each kind, and saves the pair. Loaded
 * themes and card details are kept in private fields, while the screen state holds mapped copies.
 * The selection events and the save event read those fields, so they only work after the themes
 * callback has filled them. Every update to the card preview goes through createCardFrontState,
 * which merges the chosen card theme with whatever card details have arrived.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel
import shared.CardDetails
import shared.CardFrontState
import shared.DataState
import common.GetCardsDataUseCase
import shared.GetCardsParams
import shared.GetThemesParams
import shared.GetThemesUseCase
import shared.InjectConstructor
import shared.OnboardingStep
import shared.PrefsDataSource
import shared.SaveThemeParams
import shared.SaveThemeUseCase
import shared.SelectThemeContract
import shared.SelectThemeState
import shared.ThemeItem
import shared.ThemeScreen

class BtPayKidsSelectThemeViewModel @InjectConstructor constructor(
    private val getThemesUseCase: GetThemesUseCase,
    private val saveThemeUseCase: SaveThemeUseCase,
    private val getCardsDataUseCase: GetCardsDataUseCase,
    private val prefsDataSource: PrefsDataSource
) : ComposeViewModel<SelectThemeState, SelectThemeContract.Event, SelectThemeContract.Effect>() {

    /**
     * The screen starts in the loading state, before either request has been made.
     */
    override fun setInitialState(): SelectThemeState = SelectThemeState().copy(
        isLoading = DataState(true)
    )

    override fun onCreate() {
        super.onCreate()
        // Card data is requested before themes, but each callback rebuilds the card preview from
        // the fields. Whichever callback runs second therefore sees the value the other one
        // stored.
        handleEvent(SelectThemeContract.Event.LoadCardData)
        handleEvent(SelectThemeContract.Event.LoadThemes)
    }

    /**
     * These lists are the full theme models from the last themes load. Selection events look up
     * uuids here, so a uuid absent from these lists cannot be selected.
     */
    private var appThemes = emptyList<BtPayKidsAppThemeModel>()
    private var cardThemes = emptyList<BtPayKidsCardThemeModel>()
    /**
     * The current picks. They are null until a loaded theme has isSelected set or the user chooses
     * one, and saving needs both.
     */
    private var appTheme: BtPayKidsAppThemeModel? = null
    private var cardTheme: BtPayKidsCardThemeModel? = null
    /**
     * Holds the first card returned by the cards request, or null if there are no cards or the
     * request has not finished.
     */
    private var cardDetails: CardDetails? = null

    override fun handleEvent(event: SelectThemeContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SelectThemeContract.Event.SaveThemes -> {
                // Saving silently does nothing unless both themes are chosen. This matches
                // isSaveEnabled, which is true only when both fields are non-null.
                val theme = appTheme ?: return
                val card = cardTheme ?: return
                val appThemeState = SaveThemeParams(theme, card)
                // On success, the onboarding step is stored before ThemesSaved is emitted, so the
                // step is already recorded when the screen reacts to the effect.
                saveThemeUseCase.execute(
                    viewModel = this,
                    params = appThemeState,
                    isLoadingCondition = { !it.invoke() && !it.hasError },
                    onSuccess = {
                        prefsDataSource.saveStep(OnboardingStep.SELECT_THEME_STEP)
                        setEffect {
                            SelectThemeContract.Effect.ThemesSaved
                        }
                    }
                )
            }
            is SelectThemeContract.Event.LoadThemes -> {
                // Loading is set again here because this event can also be sent after the initial
                // load.
                setState { copy(isLoading = DataState(true)) }

                // One request fetches both theme sets, the app screen and the card screen.
                val card = GetThemesParams(ThemeScreen.PARENT_CHILD_U14_APP, ThemeScreen.PARENT_CHILD_U14_CARD)
                getThemesUseCase.execute(
                    viewModel = this,
                    params = card,
                    updateState = { themesResult ->
                        val result = themesResult.data

                        this@BtPayKidsSelectThemeViewModel.appThemes = result.appThemes
                        this@BtPayKidsSelectThemeViewModel.cardThemes = result.cardThemes
                        this@BtPayKidsSelectThemeViewModel.cardTheme =
                            this@BtPayKidsSelectThemeViewModel.cardThemes.firstOrNull { it.isSelected }
                        this@BtPayKidsSelectThemeViewModel.appTheme =
                            this@BtPayKidsSelectThemeViewModel.appThemes.firstOrNull { it.isSelected }
                        val mappedCardThemes = this@BtPayKidsSelectThemeViewModel.cardThemes.map {
                            ThemeItem(
                                uuid = it.uuid,
                                isSelected = it.isSelected,
                                imageUri = it.imagePreview
                            )
                        }
                        val mappedAppThemes = this@BtPayKidsSelectThemeViewModel.appThemes.map {
                            ThemeItem(
                                uuid = it.uuid,
                                isSelected = it.isSelected,
                                imageUri = it.imagePreview
                            )
                        }
                        copy(
                            isLoading = DataState(false),
                            cardTheme = DataState(this@BtPayKidsSelectThemeViewModel.cardTheme?.let {
                                // If card details are still null, the preview has an empty card
                                // number and name and a null currency until LoadCardData refreshes
                                // it.
                                createCardFrontState(it, cardDetails)
                            }),
                            appTheme = DataState(this@BtPayKidsSelectThemeViewModel.appTheme),
                            cardThemes = DataState(mappedCardThemes),
                            appThemes = DataState(mappedAppThemes),
                            isSaveEnabled = DataState(
                                this@BtPayKidsSelectThemeViewModel.cardTheme != null &&
                                    this@BtPayKidsSelectThemeViewModel.appTheme != null
                            )
                        )
                    },
                    // The error flag is read, but any result that is not loading counts
                    isErrorCondition = {
                        if (!it.invoke()) {
                            it.hasError
                            true
                        } else {
                            false
                        }
                    }
                )
            }
            is SelectThemeContract.Event.LoadCardData -> {
                // The only change this callback makes to the state is the card preview and the
                // loading flag. If no card theme is chosen yet, the preview becomes
                // DataState(null).
                getCardsDataUseCase.execute(
                    viewModel = this,
                    params = GetCardsParams(false),
                    updateState = { cards ->
                        cardDetails = cards.data.cards.firstOrNull()
                        copy(
                            isLoading = DataState(false),
                            cardTheme = DataState(this@BtPayKidsSelectThemeViewModel.cardTheme?.let {
                                createCardFrontState(it, cardDetails)
                            })
                        )
                    }
                )
            }
            is SelectThemeContract.Event.SelectCardTheme -> {
                setState {
                    // first throws if the uuid is not in cardThemes, for example when this event
                    // arrives before the themes load.
                    this@BtPayKidsSelectThemeViewModel.cardThemes.first { it.uuid == event.uuid }.let { selected ->
                        this@BtPayKidsSelectThemeViewModel.cardTheme = selected
                        copy(
                            cardTheme = DataState(this@BtPayKidsSelectThemeViewModel.cardTheme?.let {
                                createCardFrontState(it, cardDetails)
                            }),
                            cardThemes = DataState(this.cardThemes.data.map {
                                it.copy(
                                    isSelected = this@BtPayKidsSelectThemeViewModel.cardTheme?.uuid == it.uuid
                                )
                            })
                        )
                    }
                }
            }
            is SelectThemeContract.Event.SelectAppTheme -> {
                setState {
                    this@BtPayKidsSelectThemeViewModel.appThemes.first { it.uuid == event.uuid }.let { selected ->
                        this@BtPayKidsSelectThemeViewModel.appTheme = selected
                        copy(
                            appTheme = DataState(this@BtPayKidsSelectThemeViewModel.appTheme?.copy(isSelected = true)),
                            appThemes = DataState(this.appThemes.data.map {
                                it.copy(isSelected = this@BtPayKidsSelectThemeViewModel.appTheme?.uuid == it.uuid)
                            })
                        )
                    }
                }
            }
        }
    }

    /**
     * Text fields fall back to empty strings when details or the image are missing, but currency
     * stays null.
     */
    private fun createCardFrontState(selected: BtPayKidsCardThemeModel, details: CardDetails?) = CardFrontState(
        imageUrl = selected.image.orEmpty(),
        cardNumber = details?.cardNumber.orEmpty(),
        productCode = details?.cardName.orEmpty(),
        color = selected.textColor,
        currency = details?.product?.productCode
    )

}
