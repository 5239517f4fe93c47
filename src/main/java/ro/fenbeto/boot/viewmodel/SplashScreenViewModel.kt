/*
 * Runs the startup screen's checks: each contract method starts one use case with `bind(this)` and
 * receives the result in a callback that forwards it to the SplashScreenDataModel inside a `read {
 * }` block. onCreate reports a metric for Screen.LOGIN_APP. The other methods run whenever the
 * screen calls them, and the class enforces no order among them. Deeplink handling chains two
 * lookups: the redirect lookup and, for card-limit routes, a card lookup that builds the final
 * Redirect.
 */
package ro.fenbeto.boot.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardBackgrounds
import domain.CardInfoDispatcher
import domain.CardVariant
import domain.CheckBiometricsInitializedUseCase
import domain.CheckForAppUpdateAvailabilityUseCase
import domain.CheckForThreeDsPendingTransactionUseCase
import domain.DeeplinkUri
import domain.FastPrefsDataSource
import domain.GetCardByCardIdentifierUseCase
import domain.GetDeeplinkRedirectUseCase
import domain.IsAppDataAvailableUseCase
import domain.MarkAppUpdateShownUseCase
import domain.PromoScreenCheckParams
import domain.Redirect
import domain.ReportingMetricUseCase
import domain.Route
import domain.Screen
import domain.ScreenRequest
import domain.SetCheckForPromoScreenAtAppOpeningUseCase
import domain.ShouldAuthenticateUserParams
import domain.ShouldAuthenticateUserUseCase
import domain.ShouldCheckForAppUpdateAvailabilityUseCase
import domain.SplashScreenDataModel
import domain.SplashScreenViewModelContract
import domain.ViewModelInject
import domain.read

internal class SplashScreenViewModel @ViewModelInject constructor(
    private val mIsAppDataAvailableUseCase: IsAppDataAvailableUseCase,
    private val mCheckForAppUpdateAvailabilityUseCase: CheckForAppUpdateAvailabilityUseCase,
    private val mShouldCheckForAppUpdateAvailabilityUseCase: ShouldCheckForAppUpdateAvailabilityUseCase,
    private val mMarkAppUpdateShownUseCase: MarkAppUpdateShownUseCase,
    private val checkBiometricsInitializedUseCase: CheckBiometricsInitializedUseCase,
    private val setCheckForPromoScreenAtAppOpeningUseCase: SetCheckForPromoScreenAtAppOpeningUseCase,
    private val checkForThreeDsPendingTransactionUseCaseUseCase: CheckForThreeDsPendingTransactionUseCase,
    private val shouldAuthenticateUserUseCase: ShouldAuthenticateUserUseCase,
    private val fastPrefsDataSource: FastPrefsDataSource,
    private val reportingMetricUseCase: ReportingMetricUseCase,
    private val getDeeplinkRedirectUseCase: GetDeeplinkRedirectUseCase,
    private val getCardByCardIdentifierUseCase: GetCardByCardIdentifierUseCase,
) : DataModelViewModel<SplashScreenDataModel>(),
    SplashScreenViewModelContract {

    /**
     * This flag and the two below are only stored here. No method in this class reads or sets
     * them, so callers decide their meaning and when to reset them.
     */
    override var allowAuth: Boolean = false

    override var isAuthInProgress: Boolean = false

    override var userAuthenticated: Boolean = false

    override fun onCreate() {
        super.onCreate()
        reportingMetricUseCase
            .read(ScreenRequest(Screen.LOGIN_APP))
            .bind(this)
    }

    /**
     * The callback value is negated before it is passed on, so the model gets true when data is
     * present: a dataMissing of false becomes true.
     */
    override fun checkIfAppDataIsAvailable() {
        mIsAppDataAvailableUseCase.bind(this) { dataMissing ->
            read { write(!dataMissing) }
        }
    }

    override fun checkUpdateAvailability() {
        mCheckForAppUpdateAvailabilityUseCase.bind(this) {
            read { read(it) }
        }
    }

    /**
     * Pairs with checkUpdateAvailability, since both use the same use case instance and this view
     * model as the binding.
     */
    override fun cancelCheckUpdateAvailability() {
        mCheckForAppUpdateAvailabilityUseCase.cancel(this)
    }

    override fun shouldCheckForUpdateAvailability() {
        // The boolean result reaches the data model through its dispatch call, together with the
        // model itself and this object's identity hash, rather than through a named setter.
        mShouldCheckForAppUpdateAvailabilityUseCase.bind(this) { shouldCheck ->
            read {
                // The data model is updated through its indexed dispatcher
                SplashScreenDataModel.dispatch(
                    arrayOf<Any?>(this, shouldCheck),
                    160219428,
                    -160219427,
                    System.identityHashCode(this)
                )
            }
        }
    }

    override fun markAppUpdateShown() {
        // The use case result is ignored, and the callback only calls read() with no argument.
        mMarkAppUpdateShownUseCase.bind(this) { read() }
    }

    override fun checkIfBiometricsIsInitialized() {
        checkBiometricsInitializedUseCase.bind(this) { biometricsInitialized ->
            read {
                // The data model is updated through its indexed dispatcher
                SplashScreenDataModel.dispatch(
                    arrayOf<Any?>(this, biometricsInitialized),
                    928663299,
                    -928663297,
                    System.identityHashCode(this)
                )
            }
        }
    }

    override fun setCheckForPromoScreenAtAppOpening() {
        // A new PromoScreenCheckParams with its default values is built on every call.
        setCheckForPromoScreenAtAppOpeningUseCase
            .read(PromoScreenCheckParams())
            .bind(this) { read() }
    }

    /**
     * allowBackgroundAuth may be null and is wrapped unchanged in ShouldAuthenticateUserParams;
     * the use case result goes straight to setShouldAuthenticateUser.
     */
    override fun shouldAuthenticateUser(allowBackgroundAuth: Boolean?) {
        shouldAuthenticateUserUseCase
            .read(ShouldAuthenticateUserParams(allowBackgroundAuth))
            .bind(this) {
                read { setShouldAuthenticateUser(it) }
            }
    }

    override fun checkForThreeDsPendingTransaction() {
        checkForThreeDsPendingTransactionUseCaseUseCase.bind(this) { pendingTransaction ->
            read { showTransaction(pendingTransaction) }
        }
    }

    /**
     * Loads through fastPrefsDataSource.load, while the matching setter below stores through save
     * on the same data source.
     */
    override fun getDisplayedTransactionAuthorizationId(): String? =
        fastPrefsDataSource.load()

    override fun setDisplayedTransactionAuthorizationId(transactionAuthorizationId: String?) =
        fastPrefsDataSource.save(transactionAuthorizationId)

    /**
     * Uses write, not save, on the same fastPrefsDataSource that holds the authorization id.
     */
    override fun saveSelectedAppThemeModeAccordingToFeatureFlag(selectedAppThemeMode: String) {
        fastPrefsDataSource.write(selectedAppThemeMode)
    }

    override fun getDeeplinkRedirect(input: DeeplinkUri.Request) {
        getDeeplinkRedirectUseCase
            .read(input.write())
            .bind(this) { response ->
                read {
                    // Only two actions are handled. Any other action matches no branch, and
                    // nothing is passed to the data model for that response.
                    when (response.action()) {
                        Route.CARD_LIMITS.read() -> {
                            // Card-limit links need the card itself, so a second lookup must
                            // finish before any redirect is emitted.
                            getCardAndRedirectToMireLix(response.cardIdentifier())
                        }
                        Route.DASHBOARD.read() -> {
                            read(Redirect(Route.DASHBOARD.read()))
                        }
                    }
                }
            }
    }

    /**
     * Resolves a possibly null cardIdentifier to a card. A found card gives a CARD_LIMITS redirect
     * with its background and ownership, and a missing card falls back to DASHBOARD.
     */
    fun getCardAndRedirectToMireLix(cardIdentifier: String?) {
        getCardByCardIdentifierUseCase
            .read(cardIdentifier)
            .bind(this) { card ->
                read {
                    // Ownership is true only when the dispatcher's result, taken as a CardVariant,
                    // equals OWNED. Any other variant gives false.
                    val redirect = if (card != null) {
                        Redirect(
                            redirect = Route.CARD_LIMITS.read(),
                            cardDomainBackground = CardBackgrounds.from(card),
                            hasOwner = (CardInfoDispatcher.dispatch(
                                arrayOf<Any?>(card),
                                1348995994,
                                -1348995965,
                                System.currentTimeMillis().toInt()
                            ) as CardVariant) == CardVariant.OWNED
                        )
                    } else {
                        // hasOwner is left out here, so Redirect's default value for it applies.
                        Redirect(
                            redirect = Route.DASHBOARD.read(),
                            cardDomainBackground = null
                        )
                    }
                    // Both branches end in this single call, so each card lookup emits exactly one
                    // redirect.
                    read(redirect)
                }
            }
    }
}
