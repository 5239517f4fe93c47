package domain

/** The AccountModel of package common under the name that these callers import. */
typealias AccountModel = common.AccountModel
