package domain

/** The CreditInsurancePoliciesState of package app under the name that these callers import. */
typealias CreditInsurancePoliciesState = app.CreditInsurancePoliciesState
