package domain

/** [o.PolicyInformation], the data model of the pay bills onboarding screen, under the name that these callers import. */
typealias PayBillsOnboardingState = o.PolicyInformation
