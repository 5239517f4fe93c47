package domain

/** The DeleteCardParams of package common under the name that these callers import. */
typealias DeleteCardParams = common.DeleteCardParams
