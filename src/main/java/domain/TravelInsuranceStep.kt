package domain

/** The TravelInsuranceStep of package common under the name that these callers import. */
typealias TravelInsuranceStep = common.TravelInsuranceStep
