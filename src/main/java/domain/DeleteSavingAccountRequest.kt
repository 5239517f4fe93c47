package domain

/** The DeleteSavingAccountRequest of package shared under the name that these callers import. */
typealias DeleteSavingAccountRequest = shared.DeleteSavingAccountRequest
