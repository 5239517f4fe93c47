package domain

/** The PensionContributionsParams of package shared under the name that these callers import. */
typealias PensionContributionsParams = shared.PensionContributionsParams
