package domain

/** The CarSummaryDirections of package common under the name that these callers import. */
typealias CarSummaryDirections = common.CarSummaryDirections
