package domain

/** What the ANAF signing page asks of its view model: common.AnafSignWebPageActions under the name these callers import. */
typealias AnafSignWebPageContract = common.AnafSignWebPageActions
