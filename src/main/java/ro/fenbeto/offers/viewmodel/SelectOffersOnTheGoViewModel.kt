/*
 * Backs the offer selection screen's health account actions: the Fitbit login URL, saving the
 * health login state, Google Play Services availability and a Google sign-in request. Each method
 * launches its use case with this view model and forwards the outcome to the view through read.
 * None of them is called automatically here.
 */
package ro.fenbeto.offers.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.IsGooglePlayServicesAvailableUseCase
import o.LoginFitbitUseCase
import o.HealthLoginParams
import o.RequestAccountAndOptionsUseCase
import o.SelectOffersContract
import o.SelectOffersView
import o.UpdateHealthLoginStateUseCase
import o.read
import ro.fenbeto.repository.model.HealthLogin

class SelectOffersOnTheGoViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val updateHealthLoginStateUseCase: UpdateHealthLoginStateUseCase,
    private val loginFitbitUseCase: LoginFitbitUseCase,
    private val isGooglePlayServicesAvailableUseCase: IsGooglePlayServicesAvailableUseCase,
    private val requestAccountAndOptionsUseCase: RequestAccountAndOptionsUseCase
) : DataModelViewModel<SelectOffersView>(),
    SelectOffersContract {

    override fun retrieveFitbitLoginUrl() {
        loginFitbitUseCase.launch(this) {
            read { view -> view.showFitbitLoginUrl(it) }
        }
    }

    override fun updateHealthLoginState(healthLogin: HealthLogin) {
        // The use case's result is ignored. In the result callback, the view is shown the
        // healthLogin argument that was passed in, not a value returned by the update.
        updateHealthLoginStateUseCase(HealthLoginParams(healthLogin)).launch(this) { _ ->
            read { view -> view.showHealthLogin(healthLogin) }
        }
    }

    override fun checkGooglePlayServicesAvailable() {
        isGooglePlayServicesAvailableUseCase.launch(this) {
            read { view -> view.showGooglePlayServicesAvailable(it) }
        }
    }

    override fun requestGoogleSignInExtension() {
        // Whatever this request yields is passed to the view unchanged.
        requestAccountAndOptionsUseCase.launch(this) {
            read { view -> view.showGoogleSignInExtension(it) }
        }
    }
}
