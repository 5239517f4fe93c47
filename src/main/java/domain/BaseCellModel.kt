package domain

/** The BaseCellModel of package common under the name that these callers import. */
typealias BaseCellModel = common.BaseCellModel
