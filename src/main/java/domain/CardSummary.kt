package domain

/** The CardSummary of package common under the name that these callers import. */
typealias CardSummary = common.CardSummary
