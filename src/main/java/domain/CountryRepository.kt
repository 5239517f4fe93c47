package domain

/** The CountryRepository of package common under the name that these callers import. */
typealias CountryRepository = common.CountryRepository
