/*
 * View model for a policy summary screen that starts from a default SummaryState and sends itself
 * Load each time it resumes. Load runs inside noInternetCheckWrapper and reads a request string
 * through reflection. It passes that string to the use case with a validator, and with a reducer
 * that clears the loading flag and stores the selected option. Hide and Show only toggle
 * shouldShowRemainingTime, and any other event leaves the state unchanged.
 */
package ro.fenbeto.feature_travel.viewmodel

import java.lang.reflect.Method
import javax.inject.Inject
import domain.FieldState
import o.FlowRequest
import domain.GetTravelInsurancePolicyDetailsUseCase
import domain.PolicyOption
import domain.ReflectionHelper
import domain.SummaryPolicyContract.SummaryEffect
import domain.SummaryPolicyContract.SummaryEvent
import domain.SummaryState
import ro.fenbeto.commons.components.ComposeViewModel

class TravelInsuranceSummaryPolicyViewModel @Inject constructor(private val getTravelInsurancePolicyDetailsUseCase: GetTravelInsurancePolicyDetailsUseCase) : ComposeViewModel<SummaryState, SummaryEvent, SummaryEffect>() {
    override fun setInitialState() : SummaryState {
        return SummaryState()
    }

    override fun onResume() {
        super.onResume()
        // Because Load is dispatched on every resume, the details are requested again after each
        // return to the screen.
        handleEvent(SummaryEvent.Load)
    }

    override fun handleEvent(event: SummaryEvent) {
        // The superclass handling runs first, for every event, before the branch below.
        super.handleEvent(event)
        when {
            (event is SummaryEvent.Load) -> {
                noInternetCheckWrapper {
                    // The request parameter is read through reflection on classes resolved at runtime
                    val holder = (ReflectionHelper.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getField("IconCompatParcelizer").get(null)
                    val params: String
                    try {
                        // Looked-up methods are cached under integer keys, so each one is resolved
                        // once; on a miss the class is loaded and the Method is stored.
                        var ownerGetter = ReflectionHelper.methodCache.get(1846808193)
                        if (ownerGetter == null) {
                            ownerGetter = (ReflectionHelper.loadClass('\u0000', 3390, 54) as Class<*>)
                                .getMethod("ActivityViewModelLazyKt")
                            ReflectionHelper.methodCache.put(1846808193, ownerGetter)
                        }
                        // The first getter is called on the static holder, and its result becomes
                        // the receiver of the second getter, whose return value is cast to String.
                        val owner = (ownerGetter as Method).invoke(holder)
                        var valueGetter = ReflectionHelper.methodCache.get(-277584086)
                        if (valueGetter == null) {
                            valueGetter = (ReflectionHelper.loadClass('\u0000', 3360, 30) as Class<*>)
                                .getMethod("setTheme")
                            ReflectionHelper.methodCache.put(-277584086, valueGetter)
                        }
                        params = (valueGetter as Method).invoke(owner) as String
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // validate checks the loaded option with FieldState.isValid; transform clears
                    // isLoading and stores the option as selectedPolicyOptionCode.
                    getTravelInsurancePolicyDetailsUseCase.load(
                        viewModel = this,
                        request = FlowRequest(params),
                        validate = { available: FieldState<PolicyOption> ->
                            FieldState.isValid(available)
                        },
                        transform = { state: SummaryState, available: FieldState<PolicyOption> ->
                            state.copy(
                                isLoading = FieldState(false),
                                selectedPolicyOptionCode = available,
                            )
                        },
                    )
                }
            }

            (event is SummaryEvent.Hide) -> {
                setState { it.copy(shouldShowRemainingTime = FieldState(false)) }
            }

            (event is SummaryEvent.Show) -> {
                setState { it.copy(shouldShowRemainingTime = FieldState(true)) }
            }

            else -> {}
        }
    }
}
