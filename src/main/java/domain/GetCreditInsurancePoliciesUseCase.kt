package domain

/** The GetCreditInsurancePoliciesUseCase of package common under the name that these callers import. */
typealias GetCreditInsurancePoliciesUseCase = common.GetCreditInsurancePoliciesUseCase
