/*
 * Drives the payment methods settings screen: events enter handleEvent, which either calls an
 * injected use case or updates PaymentMethodsState directly through setState. Each use case
 * receives this view model plus lambdas that fold its result into state or map it to a one-shot
 * effect. Every resume re-reads the stored payment experience. Init chains further events back
 * through handleEvent, so the defaults it applies follow the same path as UI events.
 */
package ro.fenbeto.settings.viewmodel

import javax.inject.Inject
import common.CheckNfcSupportedUseCase
import app.DisableNfcCheckUseCase
import o.Flag
import o.GetPaymentExperienceUseCase
import o.PaymentMethod as PaymentAction
import o.PaymentExperience
import o.PaymentMethodsContract.PaymentMethodsEffect
import o.PaymentMethodsContract.PaymentMethodsEvent
import o.PaymentMethodsState
import o.PosPaymentMethod
import domain.SendPosPaymentMethodUseCase
import domain.SetPaymentExperienceUseCase
import app.ShouldDisplayNfcDialogUseCase

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Each use case is called with viewModel = this and its return value is ignored, so results come
 * back only through the reducer and mapEffect lambdas given at each call site.
 */
class PaymentMethodsViewModel1 @Inject constructor(
    private val shouldDisplayNfcDialogUseCase: ShouldDisplayNfcDialogUseCase,
    private val disableNfcCheckUseCase: DisableNfcCheckUseCase,
    private val setPaymentExperienceUseCase: SetPaymentExperienceUseCase,
    private val getPaymentExperienceUseCase: GetPaymentExperienceUseCase,
    private val checkNfcSupportedUseCase: CheckNfcSupportedUseCase,
    private val sendPosPaymentMethodUseCase: SendPosPaymentMethodUseCase
) : ComposeViewModel<PaymentMethodsState, PaymentMethodsEvent, PaymentMethodsEffect>() {
    /**
     * aboveApp keeps its default until a Resume or SetPaymentExperience result is reduced into it.
     */
    override fun setInitialState(): PaymentMethodsState = PaymentMethodsState()

    override fun onResume() {
        super.onResume()

        // Dispatching through handleEvent instead of calling the use case directly lets
        // super.handleEvent see Resume like any other event.
        handleEvent(PaymentMethodsEvent.Resume)
    }

    override fun handleEvent(event: PaymentMethodsEvent) {
        // The base implementation runs first for every event, including the nested ones that Init
        // dispatches.
        super.handleEvent(event)

        // The else branch ignores any event not listed, so a new PaymentMethodsEvent subclass does
        // nothing until it gets a branch here.
        when (event) {
            is PaymentMethodsEvent.SetPaymentExperience -> {
                /* stores the payment experience setting */
                setPaymentExperienceUseCase(
                    viewModel = this,
                    args = PaymentExperience(isAboveBiometricEnabled = event.value),
                    mapEffect = { PaymentMethodsEffect.PaymentExperienceUpdated }
                ) { s, r ->
                    s.copy(aboveApp = r)
                }
            }

            is PaymentMethodsEvent.Resume -> {
                /* retrieves the payment experience setting */
                getPaymentExperienceUseCase(viewModel = this) { s, r ->
                    s.copy(aboveApp = r)
                }
            }

            is PaymentMethodsEvent.CheckNfc -> {
                /* check if NFC is supported, then return value through effect */
                checkNfcSupportedUseCase(
                    viewModel = this,
                    filter = { flag -> Flag.isSet(flag) },
                    mapEffect = { flag -> PaymentMethodsEffect.NfcSupported(flag.value()) }
                )
            }

            is PaymentMethodsEvent.Init -> {
                /* checks whether the NFC dialog should be displayed */
                shouldDisplayNfcDialogUseCase(
                    viewModel = this,
                    filter = { flag -> Flag.isSet(flag) },
                    mapEffect = { flag -> PaymentMethodsEffect.NfcEnabled(flag.value()) }
                )

                // Init always stores isAboveBiometricEnabled = true, replacing whatever value the
                // user saved before. Going through handleEvent also lets the base class see this
                // nested event.
                handleEvent(
                    PaymentMethodsEvent.SetPaymentExperience(value = true)
                )

                /* selects unlock-and-pay as the POS payment method */
                handleEvent(
                    PaymentMethodsEvent.Pay(value = PaymentAction.UNLOCK_AND_PAY.toString())
                )
            }

            is PaymentMethodsEvent.DisableNfc -> {
                // This call site supplies no reducer or effect mapping.
                disableNfcCheckUseCase(viewModel = this)
            }

            is PaymentMethodsEvent.Pay -> {
                // The string is wrapped unchanged. From Init it is UNLOCK_AND_PAY.toString(), so
                // the sent value depends on that constant's toString.
                sendPosPaymentMethodUseCase(
                    viewModel = this,
                    args = PosPaymentMethod(value = event.value)
                )
            }

            is PaymentMethodsEvent.ShowNfcDialog -> {
                // Show and Hide write absolute Flag values instead of toggling, so a repeated Show
                // keeps the dialog visible.
                setState { it.copy(nfcDialogVisible = Flag(true)) }
            }

            is PaymentMethodsEvent.HideNfcDialog -> {
                setState { it.copy(nfcDialogVisible = Flag(false)) }
            }

            is PaymentMethodsEvent.ShowLoading -> {
                // The same absolute-value rule applies here, so calling ShowLoading twice then
                // HideLoading once leaves isLoading false.
                setState { it.copy(isLoading = Flag(true)) }
            }

            is PaymentMethodsEvent.HideLoading -> {
                setState { it.copy(isLoading = Flag(false)) }
            }

            is PaymentMethodsEvent.ShowError -> {
                setState { it.copy(isError = Flag(true)) }
            }

            is PaymentMethodsEvent.HideError -> {
                setState { it.copy(isError = Flag(false)) }
            }
            else -> {
            }
        }
    }
}
