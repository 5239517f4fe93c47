package domain

/** The GetCurrentSubscriptionAndBillPaymentLimitsUseCase of package common under the name that these callers import. */
typealias GetCurrentSubscriptionAndBillPaymentLimitsUseCase = common.GetCurrentSubscriptionAndBillPaymentLimitsUseCase
