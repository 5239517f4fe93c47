package domain

/** The GetMatrixHceCardParams of package common under the name that these callers import. */
typealias GetMatrixHceCardParams = common.GetMatrixHceCardParams
