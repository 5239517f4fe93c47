package common

import shared.BaseUseCase
import shared.CardBalance

/**
 * Check payment availability: gives the balance available for a payment from the card of [PaymentAvailabilityParams]
 * (the default card when none is given). Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run].
 */
interface CheckPaymentAvailabilityUseCase : BaseUseCase<PaymentAvailabilityParams, CardBalance, Throwable>
