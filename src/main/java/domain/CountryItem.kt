package domain

/** The CountryItem of package common under the name that these callers import. */
typealias CountryItem = common.CountryItem
