package domain

/** [o.PolicyMappings], what the pay bills onboarding screen asks of its view model, under the name that these callers import. */
typealias PayBillsOnboardingActions = o.PolicyMappings
