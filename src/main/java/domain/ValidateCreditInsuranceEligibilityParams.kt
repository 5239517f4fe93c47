package domain

/** The ValidateCreditInsuranceEligibilityParams of package shared under the name that these callers import. */
typealias ValidateCreditInsuranceEligibilityParams = shared.ValidateCreditInsuranceEligibilityParams
